/*
 * Toggles between the keys and a list of the saved hot-key texts. Each open reads ed0..ed9 from
 * ime.prefs and skips empty ones, and a tap commits the chosen text to the current input
 * connection.
 */
package com.keyboard.ime;

import android.view.View;
import android.widget.ArrayAdapter;
import java.util.ArrayList;

import com.obdavia.neonkeyboardtheme.SimpleIME;

/** Shows the hot-key texts in place of the keys, or closes them again; a tap types one. */
public class DigitClickListener implements View.OnClickListener {
    private final SimpleIME ime;

    public DigitClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        if (ime.defaultMsgLayout.getVisibility() == View.VISIBLE) {
            ime.defaultMsgLayout.setVisibility(View.GONE);
            ime.keyboardLayout.setVisibility(View.VISIBLE);
            return;
        }
        ArrayList<String> messages = new ArrayList<>();
        for (int digit = 0; digit <= 9; digit++) {
            String message = ime.prefs.getString("ed" + digit, "");
            // Skipping empties shifts positions: with only ed3 and ed7 set, list position 0 types
            // the ed3 text and position 1 the ed7 text.
            if (!message.isEmpty()) {
                messages.add(message);
            }
        }
        ime.defaultMsgList.setAdapter(new ArrayAdapter<>(ime, android.R.layout.simple_list_item_1, messages));
        ime.defaultMsgList.setOnItemClickListener((parent, view, position, id) ->
                ime.getCurrentInputConnection().commitText(messages.get(position), 1));
        ime.keyboardLayout.setVisibility(View.GONE);
        ime.defaultMsgLayout.setVisibility(View.VISIBLE);
    }
}
