/*
 * Process-wide cache of one Facebook interstitial and one j, each built lazily from the unit ids
 * in ConfigHolder.config and kept until clearAd drops both. AdOpenListener clears the cache once
 * an interstitial ends, and AppOpenManager reads the j when the app returns to the foreground. It
 * also fills a NativeAdLayout with a native ad's headline and body.
 */
package app.keyboard.helper.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.e.b.b.a.j;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

/**
 * Keeps one Facebook interstitial and one AdMob interstitial until they are shown, and fills the
 * native ad layout.
 */
public class AdManager {
    private static AdManager instance;
    private InterstitialAd interstitial;
    private j adHolder;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Returns the same object until clearAd, so the id is read only when the ad is first built; a
     * later config change applies only after the next clearAd.
     */
    public InterstitialAd createInterstitial(Context context) {
        if (interstitial == null) {
            interstitial = new InterstitialAd(context, ConfigHolder.config.fbInterstitialId);
        }
        return interstitial;
    }

    /** The AdMob interstitial starts loading when it is created. */
    public j getAdHolder(Context context) {
        if (adHolder == null) {
            adHolder = new j(context.getApplicationContext(), ConfigHolder.config.adMobInterstitialId);
        }
        return adHolder;
    }

    public void clearAd() {
        interstitial = null;
        adHolder = null;
    }

    public void populateNativeAd(Activity activity, NativeAd nativeAd, NativeAdLayout layout) {
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView headline = new TextView(activity);
        headline.setText(nativeAd.getAdHeadline());
        TextView body = new TextView(activity);
        body.setText(nativeAd.getAdBodyText());
        texts.addView(headline);
        texts.addView(body);
        // Emptied first, so repeated calls replace the texts instead of adding to them.
        layout.removeAllViews();
        layout.addView(texts);
    }
}
