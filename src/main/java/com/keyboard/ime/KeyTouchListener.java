/*
 * Returns true for every event, so the view keeps receiving the rest of the gesture; only
 * ACTION_DOWN sends the code, with null as the key codes.
 */
package com.keyboard.ime;

import android.view.MotionEvent;
import android.view.View;

import com.obdavia.neonkeyboardtheme.SimpleIME;

/** A bottom-row key: a touch down sends its code to onKey. */
public class KeyTouchListener implements View.OnTouchListener {
    protected final SimpleIME ime;
    private final int code;

    public KeyTouchListener(SimpleIME ime, int code) {
        this.ime = ime;
        this.code = code;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ime.onKey(code, null);
        }
        return true;
    }
}
