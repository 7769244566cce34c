/*
 * The constructor ignores its context, and instances hold no state.
 */
package com.keyboard.ime.theme;

import android.content.Context;

/** Named by the keyboard, which keeps one; it loads nothing yet. */
public class ThemeLoader {
    public ThemeLoader(Context context) {
    }
}
