/*
 * Opens the KeyboardSetting screen, where the ten hot-key texts are edited.
 */
package com.keyboard.ime;

import com.obdavia.neonkeyboardtheme.KeyboardSetting;
import com.obdavia.neonkeyboardtheme.SimpleIME;

public class HotKeysClickListener extends OpenScreenClickListener {
    public HotKeysClickListener(SimpleIME ime) {
        super(ime, KeyboardSetting.class);
    }
}
