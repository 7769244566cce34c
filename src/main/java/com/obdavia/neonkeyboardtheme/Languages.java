/*
 * Shows language_names, and a tap stores the layout id at the same index of language_layouts under
 * selected_lang_id. The two arrays must list the languages in the same order.
 */
package com.obdavia.neonkeyboardtheme;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/** The keyboard languages; a tap stores the layout the keyboard opens on. */
public class Languages extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_languages);
        ListView list = findViewById(R.id.lv_languages);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.language_names)));
        list.setOnItemClickListener((parent, view, position, id) -> storeLanguage(this, position));
    }

    /** Stores the R.xml id of the layout at this position of the language list. */
    public static void storeLanguage(android.content.Context context, int position) {
        TypedArray layouts = context.getResources().obtainTypedArray(R.array.language_layouts);
        // A position with no resource in language_layouts falls back to R.xml.qwerty.
        int layout = layouts.getResourceId(position, R.xml.qwerty);
        // recycle hands the TypedArray back for reuse, so it must come after the read.
        layouts.recycle();
        // commit writes synchronously, so the value is on disk when this returns.
        context.getSharedPreferences("photo_keyboard", MODE_PRIVATE).edit().putInt("selected_lang_id", layout).commit();
    }
}
