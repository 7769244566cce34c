/*
 * Keeps a fixed page index; a click moves ime.emojiPager there, then calls highlightEmojiTab with
 * the same index. The nine subclasses pass 0 to 8.
 */
package com.keyboard.ime;

import android.view.View;

import com.obdavia.neonkeyboardtheme.SimpleIME;

/** Turns the emoji pager to one tab's page and highlights the tab. */
public class EmojiTabClickListener implements View.OnClickListener {
    private final SimpleIME ime;
    private final int position;

    public EmojiTabClickListener(SimpleIME ime, int position) {
        this.ime = ime;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ime.emojiPager.setCurrentItem(position);
        ime.highlightEmojiTab(position);
    }
}
