package com.obdavia.neonkeyboardtheme;

import android.content.res.AssetFileDescriptor;
import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The input-method framework's part under Robolectric: creates SimpleIME, binds it to an
 * EditText's InputConnection and starts its input view.
 */
class KeyboardHost {
    static EditText field;

    static SimpleIME start() throws Exception {
        return start(new EditorInfo());
    }

    static SimpleIME start(EditorInfo info) throws Exception {
        AssetFileDescriptor click = RuntimeEnvironment.getApplication().getResources().openRawResourceFd(R.raw.kbd);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(click.getFileDescriptor(), click.getStartOffset(), click.getLength()),
                new ShadowMediaPlayer.MediaInfo());
        SimpleIME ime = Robolectric.setupService(SimpleIME.class);
        ime.onCreateInputView();
        field = new EditText(RuntimeEnvironment.getApplication());
        ((InputMethodService.InputMethodImpl) ime.onCreateInputMethodInterface())
                .startInput(field.onCreateInputConnection(info), info);
        ime.onStartInputView(info, false);
        return ime;
    }
}
