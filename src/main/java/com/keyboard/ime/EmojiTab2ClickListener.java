/*
 * Binds the second emoji tab to pager page 1 (zero-based).
 */
package com.keyboard.ime;

import com.obdavia.neonkeyboardtheme.SimpleIME;

public class EmojiTab2ClickListener extends EmojiTabClickListener {
    public EmojiTab2ClickListener(SimpleIME ime) {
        super(ime, 1);
    }
}
