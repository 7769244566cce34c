/*
 * Opens the Theme screen from the keyboard in a new task.
 */
package com.keyboard.ime;

import com.obdavia.neonkeyboardtheme.Theme;
import com.obdavia.neonkeyboardtheme.SimpleIME;

public class ThemeListClickListener extends OpenScreenClickListener {
    public ThemeListClickListener(SimpleIME ime) {
        super(ime, Theme.class);
    }
}
