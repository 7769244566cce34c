/*
 * Binds the ninth emoji tab to page 8, the last RANGES entry.
 */
package com.keyboard.ime;

import com.obdavia.neonkeyboardtheme.SimpleIME;

public class EmojiTab9ClickListener extends EmojiTabClickListener {
    public EmojiTab9ClickListener(SimpleIME ime) {
        super(ime, 8);
    }
}
