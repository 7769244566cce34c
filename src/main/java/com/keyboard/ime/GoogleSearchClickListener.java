/*
 * Reads up to 1000 characters before the cursor without styling (flags 0) and starts a web search
 * intent that carries them as the query.
 */
package com.keyboard.ime;

import android.view.View;
import android.app.SearchManager;
import android.content.Intent;

import com.obdavia.neonkeyboardtheme.SimpleIME;

/** Searches the web for the text before the cursor. */
public class GoogleSearchClickListener implements View.OnClickListener {
    private final SimpleIME ime;

    public GoogleSearchClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        CharSequence text = ime.getCurrentInputConnection().getTextBeforeCursor(1000, 0);
        // NEW_TASK is required because the keyboard is a service, not an activity.
        ime.startActivity(new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, String.valueOf(text))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
