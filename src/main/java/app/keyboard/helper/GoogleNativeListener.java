/*
 * Callback that keeps the delivered k in page.googleadxNative and shows the text of ad.b() in
 * page.frameLayout, then reveals that layout and page.adcards.
 */
package app.keyboard.helper;

import android.view.View;
import android.widget.TextView;

import c.e.b.b.a.y.k;
import com.obdavia.neonkeyboardtheme.MainPage;

/** Receives the AdMob native ad and shows its headline in the home screen's ad card. */
public class GoogleNativeListener implements k.a {
    private final MainPage page;

    public GoogleNativeListener(MainPage page) {
        this.page = page;
    }

    @Override
    public void a(k ad) {
        page.googleadxNative = ad;
        TextView headline = new TextView(page);
        headline.setText(ad.b());
        // Cleared first, so a second delivery replaces the earlier text instead of stacking
        // another view.
        page.frameLayout.removeAllViews();
        page.frameLayout.addView(headline);
        page.frameLayout.setVisibility(View.VISIBLE);
        page.adcards.setVisibility(View.VISIBLE);
    }
}
