/*
 * Opens KeyboardSetting, with its vibration, sound and preview switches, in a new task.
 */
package com.keyboard.ime;

import com.obdavia.neonkeyboardtheme.KeyboardSetting;
import com.obdavia.neonkeyboardtheme.SimpleIME;

public class SettingsIconClickListener extends OpenScreenClickListener {
    public SettingsIconClickListener(SimpleIME ime) {
        super(ime, KeyboardSetting.class);
    }
}
