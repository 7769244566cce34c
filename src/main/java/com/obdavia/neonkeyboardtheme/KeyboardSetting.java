/*
 * Binds three switches and ten text fields to the photo_keyboard preferences. Every change is
 * saved at once with apply(), so there is no save step and leaving the screen loses nothing.
 */
package com.obdavia.neonkeyboardtheme;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Vibration, sound and key preview switches, and the ten hot-key texts ed0..ed9 that holding a
 * digit types.
 */
public class KeyboardSetting extends Activity {
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyboard_setting);
        prefs = getSharedPreferences("photo_keyboard", MODE_PRIVATE);
        // The key is spelled viberation, and any reader must use that same spelling.
        bindSwitch(R.id.sw_vibration, "viberation");
        bindSwitch(R.id.sw_sound, "sound");
        bindSwitch(R.id.sw_preview, "preview");
        LinearLayout fields = findViewById(R.id.ll_fields);
        for (int digit = 0; digit <= 9; digit++) {
            // key is a new local on each pass, so each watcher writes its own ed digit.
            String key = "ed" + digit;
            EditText field = new EditText(this);
            field.setHint("Hot key " + digit);
            // The text is set before the watcher is attached, so filling the field does not write
            // the value back.
            field.setText(prefs.getString(key, ""));
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Saves on every keystroke; clearing a field stores an empty string, which
                    // DigitClickListener skips.
                    prefs.edit().putString(key, s.toString()).apply();
                }
            });
            fields.addView(field);
        }
    }

    /** The keyboard reads these keys with true as the default. */
    private void bindSwitch(int switchId, String key) {
        CompoundButton button = findViewById(switchId);
        button.setChecked(prefs.getBoolean(key, true));
        button.setOnCheckedChangeListener((view, checked) -> prefs.edit().putBoolean(key, checked).apply());
    }
}
