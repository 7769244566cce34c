/*
 * Drives one interstitial from load to the next screen. A loaded ad closes the loading dialog and
 * is shown. Its dismissal and a load error both lead to openScreen, so the stored intent is
 * started on either path. Both end paths share the same dialog, the ads cached in AdManager and
 * the intent.
 */
package app.keyboard.helper;

import android.app.Activity;
import android.content.Intent;

import app.keyboard.helper.ads.AdManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.obdavia.neonkeyboardtheme.MainPage;

/**
 * Shows the Facebook interstitial once it loads, and opens the screen when the ad is dismissed or
 * fails to load.
 */
public class AdOpenListener implements InterstitialAdListener {
    private final MainPage page;
    private final Intent intent;
    private final LoadingDialog loadingDialog;
    private final Activity activity;

    public AdOpenListener(MainPage page, Intent intent, LoadingDialog loadingDialog, Activity activity) {
        this.page = page;
        this.intent = intent;
        this.loadingDialog = loadingDialog;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        loadingDialog.dialog.dismiss();
        ((InterstitialAd) ad).show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        openScreen();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        openScreen();
    }

    /**
     * Clearing the cache before starting the activity makes the next createInterstitial build a
     * new ad instead of returning this used one.
     */
    private void openScreen() {
        loadingDialog.dialog.dismiss();
        AdManager.getInstance().clearAd();
        activity.startActivity(intent);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
