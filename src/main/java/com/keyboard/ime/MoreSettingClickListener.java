/*
 * One static flag, SimpleIME.moreSettingVisible, drives both views. HomeSettingClickListener and
 * LanguageIconClickListener set it false, so after either of them the next click here opens the
 * panel again.
 */
package com.keyboard.ime;

import android.view.View;

import com.obdavia.neonkeyboardtheme.SimpleIME;

/** Opens the more-settings panel in place of the keys, or closes it again. */
public class MoreSettingClickListener implements View.OnClickListener {
    private final SimpleIME ime;

    public MoreSettingClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        SimpleIME.moreSettingVisible = !SimpleIME.moreSettingVisible;
        ime.moreSettingLayout.setVisibility(SimpleIME.moreSettingVisible ? View.VISIBLE : View.GONE);
        ime.keyboardLayout.setVisibility(SimpleIME.moreSettingVisible ? View.GONE : View.VISIBLE);
    }
}
