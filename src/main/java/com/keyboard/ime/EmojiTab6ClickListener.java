/*
 * Binds the sixth emoji tab to pager page 5 (zero-based).
 */
package com.keyboard.ime;

import com.obdavia.neonkeyboardtheme.SimpleIME;

public class EmojiTab6ClickListener extends EmojiTabClickListener {
    public EmojiTab6ClickListener(SimpleIME ime) {
        super(ime, 5);
    }
}
