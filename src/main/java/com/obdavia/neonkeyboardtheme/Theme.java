/*
 * Shows one tappable tile per entry of COLORS. A tap writes that colour to both orientation slots
 * of "photo_keyboard" and resets the theme ids and image URIs that would otherwise outrank it.
 */
package com.obdavia.neonkeyboardtheme;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/** Neon colours; a tap makes one the keyboard's background in both orientations. */
public class Theme extends Activity {
    /**
     * ARGB values; package-private so tests can compare them with the colour the keyboard draws.
     */
    static final int[] COLORS = {0xFF39FF14, 0xFFFF073A, 0xFF00E5FF, 0xFFFF00FF, 0xFFFFF01F};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiles);
        LinearLayout items = findViewById(R.id.ll_items);
        for (int color : COLORS) {
            View tile = new View(this);
            tile.setBackgroundColor(color);
            // The theme id and image outrank a colour in the keyboard, so both are cleared.
            tile.setOnClickListener(v -> getSharedPreferences("photo_keyboard", MODE_PRIVATE).edit()
                    .putInt("bg_color", color).putInt("bg_color2", color)
                    .putInt("theme_bg", 0).putInt("theme_bg2", 0)
                    .putString("bg_uri", "").putString("bg_uri2", "")
                    .apply());
            // The height 160 is in pixels, not dp.
            items.addView(tile, LinearLayout.LayoutParams.MATCH_PARENT, 160);
        }
    }
}
