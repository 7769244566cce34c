/*
 * Base for the keyboard's shortcut buttons: each subclass passes an activity class, and a click
 * starts it with NEW_TASK, which starting an activity from the input service requires.
 */
package com.keyboard.ime;

import android.content.Intent;
import android.view.View;

import com.obdavia.neonkeyboardtheme.SimpleIME;

/** Opens one of the app's screens from the keyboard. */
public class OpenScreenClickListener implements View.OnClickListener {
    private final SimpleIME ime;
    private final Class<?> screen;

    public OpenScreenClickListener(SimpleIME ime, Class<?> screen) {
        this.ime = ime;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        ime.startActivity(new Intent(ime, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
