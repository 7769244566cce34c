/*
 * Test harness that stands in for the system: start builds SimpleIME, puts a single-line EditText
 * in a plain Activity, and feeds the keyboard an InputConnection that records key events. It
 * mounts the input view under the field and calls onStartInputView, like a real host. field and
 * keyEvents are static and are replaced or cleared on every start, so tests must read them after
 * their last start. idle and nextScreen drive the clock and read navigation for every test class.
 */
package com.obdavia.neonkeyboardtheme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.InputMethodService;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The hosts' part under Robolectric: the input-method framework, which creates SimpleIME, binds it
 * to an EditText's InputConnection, puts its input view in a window and starts it; and the clock.
 */
class KeyboardHost {
    /**
     * Replaced on each start; tests read the typed text from it.
     */
    static EditText field;
    /** The key events that the keyboard sent to the field. */
    static final List<KeyEvent> keyEvents = new ArrayList<>();

    static SimpleIME start() {
        return start(EditorInfo.IME_NULL);
    }

    static SimpleIME start(int imeOptions) {
        // Media info for raw/kbd, so that MediaPlayer.create answers
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        SimpleIME ime = Robolectric.setupService(SimpleIME.class);
        Activity window = Robolectric.setupActivity(Activity.class);
        field = new EditText(window);
        field.setSingleLine();
        // Set before onCreateInputConnection, which copies the field's options into the EditorInfo
        // passed to the keyboard.
        field.setImeOptions(imeOptions);
        EditorInfo info = new EditorInfo();
        // Cleared before startInput, so only events from this keyboard instance are counted.
        keyEvents.clear();
        ((InputMethodService.InputMethodImpl) ime.onCreateInputMethodInterface()).startInput(
                new InputConnectionWrapper(field.onCreateInputConnection(info), false) {
                    @Override
                    public boolean sendKeyEvent(KeyEvent event) {
                        keyEvents.add(event);
                        // Still forwarded, so the key also reaches the field.
                        return super.sendKeyEvent(event);
                    }
                }, info);
        LinearLayout content = new LinearLayout(window);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(field);
        content.addView(ime.onCreateInputView());
        window.setContentView(content);
        // Called after the input view is attached, in the order a host uses.
        ime.onStartInputView(info, false);
        return ime;
    }

    static void idle(long millis) {
        // Advances the main looper's clock and runs every task that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The class of the next activity started, or null. */
    static String nextScreen() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Each call takes the next intent off the queue, so repeated calls read starts in order.
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
