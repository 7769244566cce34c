/*
 * Lets the user pick an image with the system document picker for one of two slots and stores its
 * URI in the "photo_keyboard" preferences. The request code passed to pick comes back in
 * onActivityResult and chooses the key suffix. Two seek bars write darkness values straight into
 * the same preferences.
 */
package com.obdavia.neonkeyboardtheme;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.SeekBar;

/**
 * Picks the keyboard's photo for portrait (request 1) or landscape (request 2) and sets how dark
 * the overlay over it is.
 */
public class Photo extends Activity {
    /**
     * Opened in onCreate before bindDarkness runs, because bindDarkness reads it; Theme writes the
     * same file.
     */
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        prefs = getSharedPreferences("photo_keyboard", MODE_PRIVATE);
        findViewById(R.id.btn_portrait).setOnClickListener(v -> pick(1));
        findViewById(R.id.btn_landscape).setOnClickListener(v -> pick(2));
        bindDarkness(R.id.sb_dark, "dark_bg_transparancy", 0);
        bindDarkness(R.id.sb_dark2, "dark_bg_transparancy2", 2);
    }

    private void pick(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // The persistable flag lets onActivityResult take a lasting read grant on the returned
        // URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        startActivityForResult(intent, requestCode);
    }

    /** Defaults match the ones the keyboard reads. */
    private void bindDarkness(int seekBarId, String key, int defaultValue) {
        SeekBar seekBar = findViewById(seekBarId);
        // The saved value is restored before the listener is attached, so restoring it does not
        // write it back.
        seekBar.setProgress(prefs.getInt(key, defaultValue));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so programmatic changes are stored too; apply writes
                // asynchronously.
                prefs.edit().putInt(key, progress).apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result returns before any write, so the slot keeps its previous
        // theme, colour and URI.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The grant is taken before the write, so if this call throws, nothing is stored.
        getContentResolver().takePersistableUriPermission(data.getData(), Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The keyboard puts a theme, then a colour, before a photo, so both are cleared.
        String suffix = requestCode == 1 ? "" : "2";
        prefs.edit().putString("bg_uri" + suffix, data.getData().toString())
                .putInt("theme_bg" + suffix, 0)
                .putInt("bg_color" + suffix, 0)
                .apply();
    }
}
