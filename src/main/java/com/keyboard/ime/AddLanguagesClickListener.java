/*
 * Opens the Languages screen from the keyboard in a new task, via OpenScreenClickListener.
 */
package com.keyboard.ime;

import com.obdavia.neonkeyboardtheme.Languages;
import com.obdavia.neonkeyboardtheme.SimpleIME;

public class AddLanguagesClickListener extends OpenScreenClickListener {
    public AddLanguagesClickListener(SimpleIME ime) {
        super(ime, Languages.class);
    }
}
