/*
 * Asks the InputMethodManager from the service's system services to show the picker; the
 * keyboard's own state is left unchanged, and any switch depends on the user's choice.
 */
package com.keyboard.ime;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.obdavia.neonkeyboardtheme.SimpleIME;

/** Shows the system's input method picker. */
public class InputToolsClickListener implements View.OnClickListener {
    private final SimpleIME ime;

    public InputToolsClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ((InputMethodManager) ime.getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
    }
}
