/*
 * Binds the third emoji tab to pager page 2 (zero-based).
 */
package com.keyboard.ime;

import com.obdavia.neonkeyboardtheme.SimpleIME;

public class EmojiTab3ClickListener extends EmojiTabClickListener {
    public EmojiTab3ClickListener(SimpleIME ime) {
        super(ime, 2);
    }
}
