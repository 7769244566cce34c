/*
 * Only the two-argument constructor exists, which is the one layout inflation calls; it adds
 * nothing to KeyboardView.
 */
package com.obdavia.neonkeyboardtheme;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/** The keyboard's key view, declared in the keyboard layout. */
public class CustomKeyboardview extends KeyboardView {
    public CustomKeyboardview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
