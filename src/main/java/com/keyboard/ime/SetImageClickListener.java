/*
 * Opens the Photo screen from the keyboard in a new task.
 */
package com.keyboard.ime;

import com.obdavia.neonkeyboardtheme.Photo;
import com.obdavia.neonkeyboardtheme.SimpleIME;

public class SetImageClickListener extends OpenScreenClickListener {
    public SetImageClickListener(SimpleIME ime) {
        super(ime, Photo.class);
    }
}
