package com.keyboard.ime;

import com.obdavia.neonkeyboardtheme.SimpleIME;

public class EnterTouchListener extends KeyTouchListener {
    public EnterTouchListener(SimpleIME ime) {
        super(ime, -4);
    }
}
