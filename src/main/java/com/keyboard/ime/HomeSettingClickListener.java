/*
 * Resetting the static flag keeps it in step with the hidden panel, so the next
 * MoreSettingClickListener toggle opens the panel instead of closing it.
 */
package com.keyboard.ime;

import android.view.View;

import com.obdavia.neonkeyboardtheme.SimpleIME;

/** Leaves the more-settings panel for the keys. */
public class HomeSettingClickListener implements View.OnClickListener {
    private final SimpleIME ime;

    public HomeSettingClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        SimpleIME.moreSettingVisible = false;
        ime.moreSettingLayout.setVisibility(View.GONE);
        ime.keyboardLayout.setVisibility(View.VISIBLE);
    }
}
