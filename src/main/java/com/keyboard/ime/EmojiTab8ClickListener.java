/*
 * Binds the eighth emoji tab to pager page 7 (zero-based).
 */
package com.keyboard.ime;

import com.obdavia.neonkeyboardtheme.SimpleIME;

public class EmojiTab8ClickListener extends EmojiTabClickListener {
    public EmojiTab8ClickListener(SimpleIME ime) {
        super(ime, 7);
    }
}
