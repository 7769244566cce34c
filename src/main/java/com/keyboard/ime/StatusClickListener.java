/*
 * Inverts the stored preview boolean, which defaults to true, so the first tap ever turns the
 * preview off; the toast names the new state. KeyboardSetting's preview switch edits the same key.
 */
package com.keyboard.ime;

import android.view.View;
import android.widget.Toast;

import com.obdavia.neonkeyboardtheme.SimpleIME;

/** Private mode: turns the key preview off, or back on. */
public class StatusClickListener implements View.OnClickListener {
    private final SimpleIME ime;

    public StatusClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        boolean preview = !ime.prefs.getBoolean("preview", true);
        ime.prefs.edit().putBoolean("preview", preview).apply();
        Toast.makeText(ime, preview ? "Key preview on" : "Private mode: key preview off", Toast.LENGTH_SHORT).show();
    }
}
