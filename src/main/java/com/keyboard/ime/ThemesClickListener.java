/*
 * Opens the same Theme screen as ThemeListClickListener.
 */
package com.keyboard.ime;

import com.obdavia.neonkeyboardtheme.Theme;
import com.obdavia.neonkeyboardtheme.SimpleIME;

public class ThemesClickListener extends OpenScreenClickListener {
    public ThemesClickListener(SimpleIME ime) {
        super(ime, Theme.class);
    }
}
