/*
 * Sends Keyboard.KEYCODE_DONE to onKey on touch down, through KeyTouchListener.
 */
package com.keyboard.ime;

import android.inputmethodservice.Keyboard;

import com.obdavia.neonkeyboardtheme.SimpleIME;

public class EnterTouchListener extends KeyTouchListener {
    public EnterTouchListener(SimpleIME ime) {
        super(ime, Keyboard.KEYCODE_DONE);
    }
}
