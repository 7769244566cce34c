/*
 * Binds the fifth emoji tab to pager page 4 (zero-based).
 */
package com.keyboard.ime;

import com.obdavia.neonkeyboardtheme.SimpleIME;

public class EmojiTab5ClickListener extends EmojiTabClickListener {
    public EmojiTab5ClickListener(SimpleIME ime) {
        super(ime, 4);
    }
}
