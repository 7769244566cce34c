/*
 * Opens KeyboardSetting, where the hot-key texts are edited, from the keyboard in a new task.
 */
package com.keyboard.ime;

import com.obdavia.neonkeyboardtheme.KeyboardSetting;
import com.obdavia.neonkeyboardtheme.SimpleIME;

public class AddMessageClickListener extends OpenScreenClickListener {
    public AddMessageClickListener(SimpleIME ime) {
        super(ime, KeyboardSetting.class);
    }
}
