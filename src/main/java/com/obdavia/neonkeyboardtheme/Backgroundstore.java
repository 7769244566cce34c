/*
 * Lists the three bundled backgrounds as full-width tiles 240 pixels high. A tap writes the
 * drawable id under both background keys in the photo_keyboard preferences and clears the uri and
 * colour keys.
 */
package com.obdavia.neonkeyboardtheme;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** The bundled backgrounds; a tap makes one the keyboard's background in both orientations. */
public class Backgroundstore extends Activity {
    static final int[] BACKGROUNDS = {R.drawable.bg_store1, R.drawable.bg_store2, R.drawable.bg_store3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiles);
        LinearLayout items = findViewById(R.id.ll_items);
        for (int background : BACKGROUNDS) {
            ImageView tile = new ImageView(this);
            tile.setImageResource(background);
            tile.setScaleType(ImageView.ScaleType.FIT_XY);
            // The uri and colour keys are cleared at the same time, so a photo or colour chosen
            // earlier is not left stored beside the new drawable; apply() writes asynchronously.
            tile.setOnClickListener(v -> getSharedPreferences("photo_keyboard", MODE_PRIVATE).edit()
                    .putInt("theme_bg", background).putInt("theme_bg2", background)
                    .putString("bg_uri", "").putString("bg_uri2", "")
                    .putInt("bg_color", 0).putInt("bg_color2", 0)
                    .apply());
            items.addView(tile, LinearLayout.LayoutParams.MATCH_PARENT, 240);
        }
    }
}
