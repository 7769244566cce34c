/*
 * Robolectric tests of the home screen's ad, consent and store-dependent behaviour, all driven by
 * the AdConfig installed in ConfigHolder. Each test sets fields on config and then starts
 * MainPage, so the screen reads the values the test chose. KeyboardHost.idle advances the main
 * looper so that posted loads and timers run. nextScreen pops started activities one at a time, in
 * order. AdManager's cached ad is cleared before each test, so an ad loaded in one test is not
 * shown in the next.
 */
package com.obdavia.neonkeyboardtheme;

import static com.obdavia.neonkeyboardtheme.KeyboardHost.idle;
import static com.obdavia.neonkeyboardtheme.KeyboardHost.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Message;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.keyboard.helper.ads.AdManager;
import app.keyboard.helper.ads.ConfigHolder;
import app.keyboard.helper.model.AdConfig;
import c.e.b.b.a.j;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    AdConfig config = new AdConfig();
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setConfig() {
        ConfigHolder.config = config;
        // Without this, an ad loaded by an earlier test would stay in the singleton and change the
        // counts and screens.
        AdManager.getInstance().clearAd();
    }

    @Test
    public void facebookInterstitialOpensTheScreenWhenDismissedOrFailing() {
        config.fbInterstitial = 1;
        config.fbInterstitialId = "fb-interstitial";
        MainPage page = HomeTest.start(MainPage.class);
        page.findViewById(R.id.cl_theme).performClick();
        // The loading dialog is up and navigation is held back until the ad callbacks run during
        // idle.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNull(nextScreen());
        idle(10);
        assertFalse(loading.isShowing());
        assertEquals(Theme.class.getName(), nextScreen());
        // An empty id takes the failing path, which must still open the screen.
        config.fbInterstitialId = "";
        page.findViewById(R.id.cl_setting).performClick();
        idle(10);
        assertEquals(KeyboardSetting.class.getName(), nextScreen());
    }

    @Test
    public void everyThirdOpenShowsTheLoadedAdMobInterstitial() {
        config.adMobInterstitial = 1;
        MainPage page = HomeTest.start(MainPage.class);
        View tile = page.findViewById(R.id.cl_language);
        tile.performClick();
        tile.performClick();
        tile.performClick();
        // Three opens with no ad loaded only raise adCounter to 3. After idle loads the ad, the
        // fourth open shows it and the counter restarts at 1.
        assertEquals("no ad loaded yet: no reset", 3, page.adCounter);
        idle(10);
        tile.performClick();
        assertEquals(1, page.adCounter);
        // Every open still starts Languages, ad or not, and nothing else is started.
        for (int open = 0; open < 4; open++) {
            assertEquals(Languages.class.getName(), nextScreen());
        }
        assertNull(nextScreen());
    }

    @Test
    public void nativeSlotShowsFacebookOrAdMobAdElseHidesAllThree() {
        // With the default all-zero config, no native ad is requested and the card stays hidden.
        assertEquals(View.GONE, HomeTest.start(MainPage.class).adcards.getVisibility());
        config.fbNative = 1;
        config.fbNativeId = "fb-native";
        MainPage page = HomeTest.start(MainPage.class);
        idle(10);
        assertEquals(View.VISIBLE, page.adcards.getVisibility());
        assertTrue(page.nativeAdLayout.getChildCount() > 0);
        // Facebook native is switched off so that the AdMob path alone fills the slot.
        config.fbNative = 0;
        config.adMobNative = 1;
        config.adMobNativeId = "admob-native";
        page = HomeTest.start(MainPage.class);
        idle(10);
        assertEquals("admob-native", ((TextView) page.frameLayout.getChildAt(0)).getText().toString());
        assertNotNull(page.googleadxNative);
    }

    @Test
    public void reviewFlowRunsOnlyWithThePlayStore() {
        // With no store package installed, nothing is started.
        HomeTest.start(MainPage.class);
        assertNull(nextScreen());
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        HomeTest.start(MainPage.class);
        idle(10);
        Intent flow = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), flow.getComponent().getClassName());
        assertNotNull(flow.getParcelableExtra("confirmation_intent"));
        assertTrue(flow.hasExtra("window_flags"));
        ((ResultReceiver) flow.getParcelableExtra("result_receiver")).send(1, null);
        idle(10);
        assertTrue(ShadowLog.getLogsForTag("ReviewResultListener").get(0).msg.endsWith("true"));
    }

    /** The browser's part: loads the page of the newest consent form, found through its time-out. */
    static WebView loadFormPage() throws Exception {
        Object timeOut = null;
        for (Message m = (Message) field(Looper.getMainLooper().getQueue(), "mMessages"); m != null; m = (Message) field(m, "next")) {
            timeOut = m.getCallback() != null && m.getCallback().getClass().getSimpleName().equals("v") ? m.getCallback() : timeOut;
        }
        WebView page = (WebView) field(field(timeOut, "form"), "g");
        shadowOf(page).getWebViewClient().onPageFinished(page, null);
        return page;
    }

    /**
     * getDeclaredField sees only fields declared on the runtime class itself, not inherited ones,
     * and throws NoSuchFieldException otherwise.
     */
    static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void consentFormShowsWhileStatusIsTwoAndNeverWithoutAForm() throws Exception {
        // Status 3 means no form is shown at all.
        app.getSharedPreferences("consent", 0).edit().putInt("consent_status", 3).commit();
        HomeTest.start(MainPage.class).showConsentForm();
        assertNull(ShadowDialog.getLatestDialog());
        app.getSharedPreferences("consent", 0).edit().putInt("consent_status", 0).commit();
        // Starting with status 0 must move the stored status to 2, which is the state in which the
        // form shows.
        MainPage page = HomeTest.start(MainPage.class);
        assertEquals(2, app.getSharedPreferences("consent", 0).getInt("consent_status", 0));
        page.showConsentForm();
        WebView web = loadFormPage();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertEquals(web, ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        // The dismiss URL closes the dialog, stores status 3 and loads a new form page, yet no
        // second dialog is shown.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "consent://dismiss");
        assertFalse(form.isShowing());
        assertEquals(3, app.getSharedPreferences("consent", 0).getInt("consent_status", 0));
        assertTrue("reloaded", loadFormPage() != web);
        assertEquals("not shown again", 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void appOpenAdShowsOnReturnToForegroundOnly() {
        // setup runs the whole lifecycle so that the activity is resumed and in the foreground.
        ActivityController<MainPage> home = Robolectric.buildActivity(MainPage.class).setup();
        j ad = AdManager.getInstance().getAdHolder(app);
        // Lets the app-open ad finish loading.
        idle(10);
        // Moving from one activity to another must not use up the loaded ad.
        ActivityController<Photo> photo = Robolectric.buildActivity(Photo.class).setup();
        assertTrue("not on an activity change", ad.a.e.loaded);
        photo.pause().stop();
        // Stopping both activities puts the app in the background; restarting home is the return
        // that shows and consumes the ad.
        home.pause().stop();
        home.restart();
        assertFalse(ad.a.e.loaded);
    }
}
