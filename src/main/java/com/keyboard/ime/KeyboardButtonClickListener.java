/*
 * Clears the static emojiVisible as well as the views, so the next EmojiClickListener toggle opens
 * the panel again instead of closing it.
 */
package com.keyboard.ime;

import android.view.View;

import com.obdavia.neonkeyboardtheme.SimpleIME;

/** Leaves the emoji panel for the keys. */
public class KeyboardButtonClickListener implements View.OnClickListener {
    private final SimpleIME ime;

    public KeyboardButtonClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        SimpleIME.emojiVisible = false;
        ime.emojiPanel.setVisibility(View.GONE);
        ime.keyboardLayout.setVisibility(View.VISIBLE);
    }
}
