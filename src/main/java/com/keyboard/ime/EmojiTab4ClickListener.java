/*
 * Binds the fourth emoji tab to pager page 3 (zero-based).
 */
package com.keyboard.ime;

import com.obdavia.neonkeyboardtheme.SimpleIME;

public class EmojiTab4ClickListener extends EmojiTabClickListener {
    public EmojiTab4ClickListener(SimpleIME ime) {
        super(ime, 3);
    }
}
