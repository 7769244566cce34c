/*
 * Sends code 32, the space character, on touch down.
 */
package com.keyboard.ime;

import com.obdavia.neonkeyboardtheme.SimpleIME;

public class SpaceTouchListener extends KeyTouchListener {
    public SpaceTouchListener(SimpleIME ime) {
        super(ime, 32);
    }
}
