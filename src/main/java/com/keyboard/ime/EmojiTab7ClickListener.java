/*
 * Binds the seventh emoji tab to pager page 6 (zero-based).
 */
package com.keyboard.ime;

import com.obdavia.neonkeyboardtheme.SimpleIME;

public class EmojiTab7ClickListener extends EmojiTabClickListener {
    public EmojiTab7ClickListener(SimpleIME ime) {
        super(ime, 6);
    }
}
