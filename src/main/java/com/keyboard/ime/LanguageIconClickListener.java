/*
 * Swaps the more-settings panel for a language list built from R.array.language_names. A tap
 * stores the layout at that position through Languages.storeLanguage, reloads the keys and shows
 * them again.
 */
package com.keyboard.ime;

import android.view.View;
import android.widget.ArrayAdapter;

import com.obdavia.neonkeyboardtheme.Languages;
import com.obdavia.neonkeyboardtheme.R;
import com.obdavia.neonkeyboardtheme.SimpleIME;

/** Shows the languages in place of the settings; a tap switches the keys to that language. */
public class LanguageIconClickListener implements View.OnClickListener {
    private final SimpleIME ime;

    public LanguageIconClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ime.selectedLanguageList.setAdapter(new ArrayAdapter<>(ime, android.R.layout.simple_list_item_1,
                ime.getResources().getStringArray(R.array.language_names)));
        ime.selectedLanguageList.setOnItemClickListener((parent, view, position, id) -> {
            // Stored before the reload, so reloadLanguageKeyboard runs after the new layout id is
            // saved.
            Languages.storeLanguage(ime, position);
            ime.reloadLanguageKeyboard();
            ime.selectedLanguageLayout.setVisibility(View.GONE);
            ime.keyboardLayout.setVisibility(View.VISIBLE);
        });
        // Reset together with the panel, so the next MoreSettingClickListener toggle opens it.
        SimpleIME.moreSettingVisible = false;
        ime.moreSettingLayout.setVisibility(View.GONE);
        ime.selectedLanguageLayout.setVisibility(View.VISIBLE);
    }
}
