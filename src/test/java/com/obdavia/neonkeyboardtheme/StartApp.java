/*
 * Builds the home screen and the keyboard as the app's hosts would and draws each into a PNG under
 * target. Native graphics mode makes the drawing produce real pixels, and shot fixes the width at
 * 720 px.
 */
package com.obdavia.neonkeyboardtheme;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its hosts do and saves a screenshot of the home screen and of the keyboard:
 * mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        MainPage page = Robolectric.buildActivity(MainPage.class).setup().get();
        // 720 × 1280 px matches the w360dp-h640dp screen at xhdpi, which is 2 px per dp.
        shot(page.getWindow().getDecorView(), 1280, "target/home.png");
        SimpleIME ime = KeyboardHost.start();
        shot(ime.inputView, 0, "target/keyboard.png");
    }

    /** height 0 lets the view take the height it wants. */
    static void shot(View view, int height, String file) throws Exception {
        // The width is fixed at 720; the height is exact unless it is 0, which lets the view
        // choose its own height.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), height == 0
                ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, view.getMeasuredHeight());
        // A measured height of 0 would make createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(720, view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // FileOutputStream throws FileNotFoundException if target does not exist;
        // try-with-resources closes the stream either way.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
