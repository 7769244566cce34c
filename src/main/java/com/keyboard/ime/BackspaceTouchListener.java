/*
 * Adds auto-repeat to the delete key. super.onTouch sends the first delete on touch down, and a
 * runnable kept in ime.pendingTask repeats it. Lifting or cancelling the touch removes that same
 * runnable.
 */
package com.keyboard.ime;

import android.inputmethodservice.Keyboard;
import android.view.MotionEvent;
import android.view.View;

import com.obdavia.neonkeyboardtheme.SimpleIME;

/** Delete: once on touch down, then again and again while held. */
public class BackspaceTouchListener extends KeyTouchListener {
    public BackspaceTouchListener(SimpleIME ime) {
        super(ime, Keyboard.KEYCODE_DELETE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            ime.pendingTask = new Runnable() {
                @Override
                public void run() {
                    ime.onKey(Keyboard.KEYCODE_DELETE, null);
                    ime.handler.postDelayed(this, 50);
                }
            };
            // The first repeat comes after 400 ms, then one every 50 ms; a hold of about one
            // second deletes 1 + 13 = 14 characters.
            ime.handler.postDelayed(ime.pendingTask, 400);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            ime.handler.removeCallbacks(ime.pendingTask);
        }
        return super.onTouch(v, event);
    }
}
