/*
 * Flips the static SimpleIME.emojiVisible, which every instance and KeyboardButtonClickListener
 * share, then sets both visibilities from it, so this click never leaves the emoji panel and the
 * keys shown together.
 */
package com.keyboard.ime;

import android.view.View;

import com.obdavia.neonkeyboardtheme.SimpleIME;

/** Opens the emoji panel in place of the keys, or closes it again. */
public class EmojiClickListener implements View.OnClickListener {
    private final SimpleIME ime;

    public EmojiClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        SimpleIME.emojiVisible = !SimpleIME.emojiVisible;
        ime.emojiPanel.setVisibility(SimpleIME.emojiVisible ? View.VISIBLE : View.GONE);
        ime.keyboardLayout.setVisibility(SimpleIME.emojiVisible ? View.GONE : View.VISIBLE);
    }
}
