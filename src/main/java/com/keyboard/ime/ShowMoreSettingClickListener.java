/*
 * Reads the current visibility of ime.customKbdLayout instead of keeping a flag, so the toggle
 * follows whatever state the view is in.
 */
package com.keyboard.ime;

import android.view.View;

import com.obdavia.neonkeyboardtheme.SimpleIME;

/** Shows or hides the tool bar. */
public class ShowMoreSettingClickListener implements View.OnClickListener {
    private final SimpleIME ime;

    public ShowMoreSettingClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        boolean shown = ime.customKbdLayout.getVisibility() == View.VISIBLE;
        ime.customKbdLayout.setVisibility(shown ? View.GONE : View.VISIBLE);
    }
}
