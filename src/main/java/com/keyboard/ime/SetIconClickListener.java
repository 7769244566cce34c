/*
 * Opens Backgroundstore, where a bundled drawable becomes the keyboard background.
 */
package com.keyboard.ime;

import com.obdavia.neonkeyboardtheme.Backgroundstore;
import com.obdavia.neonkeyboardtheme.SimpleIME;

public class SetIconClickListener extends OpenScreenClickListener {
    public SetIconClickListener(SimpleIME ime) {
        super(ime, Backgroundstore.class);
    }
}
