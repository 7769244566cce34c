/*
 * Binds the first emoji tab to pager page 0 (zero-based).
 */
package com.keyboard.ime;

import com.obdavia.neonkeyboardtheme.SimpleIME;

public class EmojiTab1ClickListener extends EmojiTabClickListener {
    public EmojiTab1ClickListener(SimpleIME ime) {
        super(ime, 0);
    }
}
