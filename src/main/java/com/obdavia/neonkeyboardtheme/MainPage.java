/*
 * Home screen activity that, on creation, starts a consent-information update, requests an in-app
 * review and launches the review flow if that request succeeds, loads a native ad, sets up the
 * navigation drawer, writes default keyboard preferences on first launch, and wires five tiles to
 * other screens. The native ad source comes from ConfigHolder.config: a Facebook native ad when
 * fbNative is 1, otherwise an AdMob native ad when adMobNative is 1, otherwise all ad containers
 * are hidden. Every tile opens its screen through openWithAd. openWithAd either shows a loading
 * dialog while a Facebook interstitial loads, or hands off to startActivityWithAd.
 * startActivityWithAd uses adCounter to attempt an AdMob interstitial only on every third
 * navigation. showConsentForm loads a consent form and shows it in a dialog, calling itself again
 * when the form is dismissed or cannot be shown.
 */
package com.obdavia.neonkeyboardtheme;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;

import c.e.b.b.a.q;
import c.e.b.b.a.y.k;
import app.enums.bb;
import app.enums.gn2;
import app.enums.hn2;
import app.enums.kl2;
import app.enums.lk2;
import app.enums.ln2;
import app.enums.nl2;
import app.enums.p5;
import app.enums.rk2;
import app.enums.wk2;
import app.enums.zj2;
import c.e.b.b.f.e.a1;
import c.e.b.b.f.e.a2;
import c.e.b.b.f.e.b0;
import c.e.b.b.f.e.c1;
import c.e.b.b.f.e.d2;
import c.e.b.b.f.e.e0;
import c.e.b.b.f.e.f0;
import c.e.b.b.f.e.s;
import c.e.b.b.f.e.v;
import c.e.b.b.f.e.w;
import c.e.b.b.f.e.w1;
import c.e.b.b.f.e.x;
import c.e.b.b.f.e.x1;
import c.e.b.b.f.e.y;
import c.e.b.d.a.f.e;
import c.e.b.d.a.f.h;
import c.e.b.d.a.h.g;
import c.e.b.d.a.h.n;
import c.e.b.d.a.h.r;
import c.e.b.e.d_2;
import app.keyboard.helper.AdOpenListener;
import app.keyboard.helper.GoogleNativeListener;
import app.keyboard.helper.LoadingDialog;
import app.keyboard.helper.ReviewResultListener;
import app.keyboard.helper.ads.AdManager;
import app.keyboard.helper.ads.ConfigHolder;
import app.keyboard.helper.model.AdConfig;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

public class MainPage extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreate to the w1 instance. showConsentForm casts it back to w1 to read the
     * stored consent_status, so onCreate must run before any form is loaded.
     */
    public c.e.b.e.c_2 consentInformation;
    public ConstraintLayout backgroundLayout;
    public ConstraintLayout backgroundStoreLayout;
    public ConstraintLayout languageLayout;
    public FrameLayout frameLayout;

    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;

    /**
     * Private preferences file opened in onCreate. prefsEditor is created from it once there and
     * reused later by onActivityResult, so both depend on onCreate having run.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;


    public CardView adcards;
    public k googleadxNative;


    public ConstraintLayout settingLayout;
    public ConstraintLayout themeLayout;


    public LinearLayout ratingLayout;
    /**
     * Navigation counter read by startActivityWithAd. Starting at 1, the first two navigations
     * raise it to 2 and then 3 and open directly. The third finds 3 and attempts the interstitial.
     * It resets to 1 only when an ad is actually shown; otherwise it stays at 3 and the next
     * navigation tries again.
     */
    public int adCounter = 1;

    /**
     * Static entry point used by every tile. With fbInterstitial equal to 1, the intent is not
     * started here: it goes to AdOpenListener together with the page, the loading dialog and the
     * activity, and the interstitial load is started with that listener. Any other value goes
     * straight to the counter logic in startActivityWithAd. Exceptions, including a null
     * ConfigHolder.config, are only printed, and in that case no screen opens.
     */
    public static void openWithAd(MainPage page, Activity activity, Intent intent) {
        LoadingDialog loadingDialog;
        try {
            if (ConfigHolder.config.fbInterstitial == 1) {
                loadingDialog = new LoadingDialog(activity);
                // Each dialog call has its own try block, so a failure to configure or show the
                // dialog does not stop the ad load below.
                try {
                    loadingDialog.dialog.setCancelable(false);
                    loadingDialog.dialog.setCanceledOnTouchOutside(false);
                } catch (Exception e) {
                }
                try {
                    loadingDialog.dialog.show();
                } catch (Exception e2) {
                }
                AdManager.getInstance().createInterstitial(activity).loadAd(AdManager.getInstance().createInterstitial(activity)
                        .buildLoadAdConfig().withAdListener(new AdOpenListener(page, intent, loadingDialog, activity)).build());
                return;
            }
            page.startActivityWithAd(activity, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because Android rejects
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_page__main);


        // Builds the parameter object handed to the consent update below: the settings built here
        // are placed into the d_2 builder before d_2 is constructed from it.
        c.e.b.e.a_2.a_3 debugSettingsBuilder = new c.e.b.e.a_2.a_3(this);
        debugSettingsBuilder.c_4 = 1;
        debugSettingsBuilder.a.add("CFC7BC8FF26A8EF71D5D83A86C6BF6EF");
        c.e.b.e.a_2 debugSettings = debugSettingsBuilder.a();
        d_2.a_2 paramsBuilder = new d_2.a_2();
        paramsBuilder.a = debugSettings;
        d_2 params = new d_2(paramsBuilder, null);

        // Kept in the consentInformation field so showConsentForm can later read the consent
        // status from the same instance.
        w1 consentInformationImpl = a1.a(this).b();
        consentInformation = consentInformationImpl;

        // Both update callbacks have empty bodies, so the outcome of the consent update is not
        // acted on in this method.
        c.e.b.e.c_2.b_2 listener =
                new c.e.b.e.c_2.b_2() {};

        c.e.b.e.c_2.a_2 failureListener =
                new c.e.b.e.c_2.a_2() {};


        // Request a consent information update on the consent executor
        a2 consentUpdater = consentInformationImpl.b;
        consentUpdater.c_4.execute(new d2(consentUpdater, this, params, listener, failureListener));

        // Names PlayCoreDialogWrapperActivity inside this app's package, the same activity class
        // that the review listener below starts.
        ComponentName componentName =
                new ComponentName(
                        getPackageName(),
                        "com.google.android.play.core.common.PlayCoreDialogWrapperActivity");
        c.e.b.c.a_2.y(
                getPackageManager(), componentName, PackageManager.DONT_KILL_APP);

        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself when no application context is available, so h always
        // receives a non-null context.
        Context context = applicationContext == null ? this : applicationContext;
        c.e.b.d.a.f.c_2 reviewManager = new c.e.b.d.a.f.c_2(new h(context));

        // Request the review flow from the Play Store service
        h reviewService = reviewManager.a;
        c.e.b.d.a.d.f logger = h.a;
        logger.b(Log.INFO, "requestInAppReview (%s)", new Object[]{reviewService.c_4});
        r<ReviewInfo> request;
        // Without a service connection the task is created already failed with e. The listener
        // below then sees a failed task and no review screen is started.
        if (reviewService.b == null) {
            logger.b(Log.ERROR, "Play Store app is either not installed or not the official version", new Object[0]);
            e error = new e();
            request = new r<>();
            request.b(error);
        } else {
            n<ReviewInfo> requestSource = new n<>();
            reviewService.b.a(new c.e.b.d.a.f.f(reviewService, requestSource, requestSource));
            request = requestSource.a;
        }
        c.e.b.d.a.h.a_2<ReviewInfo> reviewListener = new c.e.b.d.a.h.a_2<ReviewInfo>() {
            @Override
            public void a(r<ReviewInfo> rtask) {

                // Only a successful task launches the flow; a failed request is ignored without
                // any message to the user.
                if (rtask.e()) {
                    // We can get the ReviewInfo object
                    ReviewInfo reviewInfo = rtask.d();

                    // Launch the review flow
                    Activity activity = MainPage.this;
                    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                    // The wrapper activity receives three extras: the confirmation intent from the
                    // ReviewInfo, the current system UI visibility flags so it can match the
                    // window's appearance, and a result receiver tied to flowSource, whose task
                    // the result listener below observes.
                    intent.putExtra("confirmation_intent", reviewInfo.a());
                    intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    n<Object> flowSource = new n<>();
                    intent.putExtra("result_receiver", new c.e.b.d.a.f.b_2(reviewManager.b, flowSource));
                    activity.startActivity(intent);
                    r<Object> flow = flowSource.a;
                    // Here this is the anonymous review listener, not the activity, so
                    // ReviewResultListener receives the listener object.
                    ReviewResultListener resultListener = new ReviewResultListener(this);
                    flow.b.a(new g<>(c.e.b.d.a.h.e.a, resultListener));
                    flow.c();
                }
            }
        };
        // The review listener is attached to the request task before c() is called on it.
        request.b.a(new g<>(c.e.b.d.a.h.e.a, reviewListener));
        request.c();


        // Three ad containers. Which of them become visible depends on the branch taken below.
        frameLayout = findViewById(R.id.gooogleadViewNative);
        nativeAdLayout = findViewById(R.id.fbnative_ad_container);
        adcards = findViewById(R.id.adrelative);


        AdConfig config = ConfigHolder.config;
        // Branch choice, for example: config null hides everything; fbNative 1 uses the Facebook
        // path whatever adMobNative holds; fbNative 0 with adMobNative 1 uses the AdMob path; both
        // 0 hides the containers.
        if (config == null || config.fbNative != 1) {
            if (config != null && config.adMobNative == 1) {
                String adunitId = config.adMobNativeId;
                q.i(this, "context cannot be null");
                lk2 clientFactory = wk2.a.c;
                bb adapterCreator = new bb();
                kl2 adLoaderBuilder = (kl2) new rk2(clientFactory, this, adunitId, adapterCreator).b(this, false);

                // GoogleNativeListener receives the activity and is registered on the loader
                // builder through r5. A RemoteException only logs the error, and building
                // continues.
                GoogleNativeListener nativeListener = new GoogleNativeListener(this);
                try {
                    adLoaderBuilder.r5(new p5(nativeListener));
                } catch (RemoteException e) {
                    c.e.b.b.a.a0.a_2.V1("Failed to add google native ad listener", e);
                }
                c.e.b.b.a.e adLoader;
                try {
                    // If building the loader throws, adLoader is left null.
                    adLoader = new c.e.b.b.a.e(this, adLoaderBuilder.m4());
                } catch (RemoteException e) {
                    c.e.b.b.a.a0.a_2.R1("Failed to build AdLoader.", e);
                    adLoader = null;
                }
                // The fixed string added to the request builder's list d becomes part of the hn2
                // request used for the load.
                gn2 requestBuilder = new gn2();

                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                hn2 adRequest = new hn2(requestBuilder);
                try {
                    adLoader.b.X0(zj2.a(adLoader.a, adRequest));
                } catch (RemoteException e) {
                    c.e.b.b.a.a0.a_2.R1("Failed to load ad.", e);
                }


            } else {
                // Hides every ad container so no empty space is reserved when native ads are
                // turned off or config is missing.
                nativeAdLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                adcards.setVisibility(View.GONE);
            }
        } else {
            // Kept in the field so onAdLoaded can check that the delivered ad is this activity's
            // current one.
            nativeAd = new NativeAd(this, config.fbNativeId);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                    .withAdListener(new NativeAdListener() {
                        @Override
                        public void onMediaDownloaded(Ad ad) {
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            try {
                                NativeAd nativeAd = MainPage.this.nativeAd;
                                // The identity check fills the layout only for the ad this
                                // activity created. The containers become visible only after
                                // population, and frameLayout keeps its visibility on this path.
                                if (nativeAd != null && nativeAd == ad) {
                                    AdManager.getInstance().populateNativeAd(MainPage.this, MainPage.this.nativeAd, nativeAdLayout);
                                    nativeAdLayout.setVisibility(View.VISIBLE);
                                    adcards.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception unused) {
                            }
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    }).build()
            );


        }

        ratingLayout = findViewById(R.id.ratingbarrr);
        // Opens this app's store details page through an ACTION_VIEW intent built from the package
        // name.
        ratingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                startActivity(i);
            }
        });


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        AdvanceDrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Links the toolbar's navigation icon to the drawer; the two strings are the open and
        // close descriptions the toggle reports.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer.addDrawerListener(toggle);

        // Sync the toggle's indicator with the current state of the start drawer
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Item taps go to onNavigationItemSelected, which only closes the drawer.
        navigationView.setNavigationItemSelectedListener(this);

        // Scale of the content view for the start drawer
        int scaleGravity = drawer.y(GravityCompat.START);
        AdvanceDrawerLayout.b_2 scaleSetting;
        if (!drawer.H.containsKey(scaleGravity)) {
            scaleSetting = drawer.new b_2();
            drawer.H.put(scaleGravity, scaleSetting);
        } else {
            scaleSetting = drawer.H.get(scaleGravity);
        }
        scaleSetting.a = 0.9F;
        // Clears the drawer's status bar background and resets system UI visibility flags to 0
        // while the drawer is configured.
        drawer.setStatusBarBackground(null);
        drawer.setSystemUiVisibility(0);
        scaleSetting.b = 0;
        scaleSetting.d = 0.0F;

        // Corner radius of the content view for the start drawer
        int radiusGravity = drawer.y(GravityCompat.START);
        AdvanceDrawerLayout.b_2 radiusSetting;
        if (!drawer.H.containsKey(radiusGravity)) {
            radiusSetting = drawer.new b_2();
            drawer.H.put(radiusGravity, radiusSetting);
        } else {
            radiusSetting = drawer.H.get(radiusGravity);
        }
        radiusSetting.e = 35.0F;

        // Elevation of the content view for the start drawer
        int elevationGravity = drawer.y(GravityCompat.START);
        AdvanceDrawerLayout.b_2 elevationSetting;
        if (!drawer.H.containsKey(elevationGravity)) {
            elevationSetting = drawer.new b_2();
            drawer.H.put(elevationGravity, elevationSetting);
        } else {
            elevationSetting = drawer.H.get(elevationGravity);
        }
        elevationSetting.b = 0;
        elevationSetting.d = 0.0F;
        elevationSetting.c = 20.0F;


        settingLayout = findViewById(R.id.cl_setting);
        themeLayout = findViewById(R.id.cl_theme);
        backgroundLayout = findViewById(R.id.cl_background);
        backgroundStoreLayout = findViewById(R.id.cl_keyboard_background_store);
        languageLayout = findViewById(R.id.cl_language);
        prefs = getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // The first_home flag makes these defaults apply only once, so later launches keep the
        // user's choices. commit writes synchronously. Key strings must match exactly wherever
        // they are read.
        if (!prefs.getBoolean("first_home", false)) {
            prefsEditor.putBoolean("viberation", false);
            prefsEditor.putBoolean("sound", false);
            prefsEditor.putBoolean("preview", true);
            prefsEditor.putBoolean("first_home", true);
            prefsEditor.commit();
        }


        // Each tile builds an explicit intent for its screen and routes it through openWithAd, so
        // every tile shares the interstitial and counter rules. Exceptions in the click are
        // swallowed.
        backgroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainPage.this, Photo.class);
                try {
                    openWithAd(MainPage.this, MainPage.this, intent);
                } catch (Exception e) {
                }
            }
        });


        // Same routing as the other tiles, targeting Backgroundstore.
        backgroundStoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainPage.this, Backgroundstore.class);
                try {
                    openWithAd(MainPage.this, MainPage.this, intent);
                } catch (Exception e) {
                }

            }
        });

        // Same routing as the other tiles, targeting Languages.
        languageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainPage.this, Languages.class);

                try {
                    openWithAd(MainPage.this, MainPage.this, intent);
                } catch (Exception e) {
                }


            }
        });


        // Same routing as the other tiles, targeting Theme.
        themeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainPage.this, Theme.class);
                try {
                    openWithAd(MainPage.this, MainPage.this, intent);
                } catch (Exception e) {
                }

            }
        });


        // Same routing as the other tiles, targeting KeyboardSetting.
        settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainPage.this, KeyboardSetting.class);
                try {
                    openWithAd(MainPage.this, MainPage.this, intent);
                } catch (Exception e) {
                }


            }
        });


    }

    /**
     * Starts intent immediately unless adCounter is 3, adMobInterstitial is 1, and the holder
     * reports a loaded ad. In that case the ad is shown, the counter resets, and the target screen
     * opens only from the ad callback n().
     */
    public final void startActivityWithAd(Activity activity, Intent intent) {
        if (adCounter == 3) {
            if (ConfigHolder.config.adMobInterstitial == 1) {
                // Check whether the interstitial is loaded
                ln2 loadedState = AdManager.getInstance().getAdHolder(activity).a;
                boolean loading = false;
                boolean loaded;
                try {
                    // A missing remote ad object or a RemoteException both count as not loaded, so
                    // the method falls through to a direct start.
                    nl2 remoteAd = loadedState.e;
                    if (remoteAd != null) {
                        loaded = remoteAd.d0();
                    } else {
                        loaded = false;
                    }
                } catch (RemoteException e) {
                    c.e.b.b.a.a0.a_2.a2("#007 Could not call remote method.", e);
                    loaded = false;
                }
                if (loaded) {
                    // The callback first replaces itself with a plain c_2 and clears the stored ad
                    // before starting the screen, so a later navigation does not reuse this
                    // listener or ad.
                    AdManager.getInstance().getAdHolder(activity).b(new c.e.b.b.a.c_2() {

                        @Override
                        public void n() {
                            try {
                                AdManager.getInstance().getAdHolder(activity).b(new c.e.b.b.a.c_2());
                                AdManager.getInstance().clearAd();
                                activity.startActivity(intent);
                            } catch (Exception e) {
                            }
                        }
                    });
                    // Returns without calling startActivity here; the callback above starts the
                    // target once it fires.
                    AdManager.getInstance().getAdHolder(activity).e();
                    adCounter = 1;
                    return;
                }
                // Check whether the interstitial is still loading
                ln2 loadingState = AdManager.getInstance().getAdHolder(activity).a;
                try {
                    nl2 remoteAd = loadingState.e;
                    if (remoteAd != null) {
                        loading = remoteAd.v();
                    }
                } catch (RemoteException e) {
                    c.e.b.b.a.a0.a_2.a2("#007 Could not call remote method.", e);
                }
                // When the ad is neither loaded nor loading, the holder's listener is reset and
                // the ad cleared. Either way the screen then opens directly below.
                if (!loading) {
                    AdManager.getInstance().getAdHolder(activity).b(new c.e.b.b.a.c_2());
                    AdManager.getInstance().clearAd();
                }
            }
        } else {
            // Counts navigations made without an ad until the counter reaches 3.
            adCounter++;
            Log.d("Counter Ads", String.valueOf(adCounter));
        }
        // Reached in every case except a shown interstitial, including when adMobInterstitial is
        // not 1.
        activity.startActivity(intent);
    }

    /**
     * Loads a consent form on the main thread and shows it only when the stored consent_status is
     * 2 (read with default 0). Dismissing it, a repeated show, or a missing window each call
     * showConsentForm again, so a fresh form is loaded every time.
     */
    public void showConsentForm() {
        // Loads a consent form.

        c.e.b.e.g onConsentFormLoadSuccessListener =
                new c.e.b.e.g() {
                    @Override
                    public void a(c.e.b.e.b_2 consentForm) {
                        if (((w1) MainPage.this.consentInformation).a.a.getInt("consent_status", 0) == 2) {
                            MainPage activity = MainPage.this;
                            c.e.b.e.b_2.a_2 onDismissedListener = new c.e.b.e.b_2.a_2() {
                                @Override
                                public void a(c.e.b.e.e error) {
                                    // Handle dismissal by reloading form.
                                    MainPage.this.showConsentForm();
                                }
                            };
                            s form = (s) consentForm;
                            if (Looper.myLooper() != Looper.getMainLooper()) {
                                // Both the load and the show throw IllegalStateException off the
                                // main thread, so callers must run on the UI thread.
                                throw new IllegalStateException("Method must be call on main thread.");
                            }
                            x1 showError;
                            // compareAndSet lets each form object be shown at most once. A second
                            // attempt reports error 3 and triggers a reload instead.
                            if (!form.h.compareAndSet(false, true)) {
                                showError = new x1(3, "ConsentForm#show can only be invoked once.");
                            } else {
                                x lifecycleCallbacks = new x(form, activity);
                                // Lifecycle callbacks are registered and remembered in form.k, and
                                // the activity is stored in form.b, before the dialog appears.
                                form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                form.k.set(lifecycleCallbacks);
                                form.b.a = activity;
                                // Full-screen translucent dialog that cannot be cancelled, so the
                                // form stays up until it dismisses itself.
                                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                                dialog.setContentView(form.g);
                                dialog.setCancelable(false);
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    window.setLayout(MATCH_PARENT, MATCH_PARENT);
                                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    // The dismissal listener is stored before show so a dismissal
                                    // at any point reaches it.
                                    form.j.set(onDismissedListener);
                                    dialog.show();
                                    form.f = dialog;
                                    return;
                                }
                                // Reached only when the dialog has no window; the error is
                                // reported and the form reloaded.
                                showError = new x1(3, "Activity with null windows is passed in.");
                            }
                            showError.a();
                            MainPage.this.showConsentForm();
                        }
                    }
                };

        c.e.b.e.f onConsentFormLoadFailureListener =
                new c.e.b.e.f() {
                    // Load failures are ignored; nothing is retried from here.
                    @Override
                    public void b(c.e.b.e.e formError) {

                    }
                };

        y formLoader = a1.a(this).c();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        b0 formResponse = formLoader.b.get();
        // Without a form response an error with code 3 is reported and nothing is shown.
        if (formResponse == null) {
            new x1(3, "No available form can be built.").a();
        } else {
            // Build the form and load its content into a transparent web view
            s form = formLoader.a.f().a(formResponse).f().c_4.f();
            e0 formWebView = form.e.f();
            form.g = formWebView;
            formWebView.setBackgroundColor(Color.TRANSPARENT);
            // JavaScript is enabled because the form content loaded below runs in this web view.
            formWebView.getSettings().setJavaScriptEnabled(true);
            formWebView.setWebViewClient(new f0(formWebView, null));
            // w holds both listeners, so the outcome of the page load reaches the success or
            // failure listener above.
            form.i.set(new w(onConsentFormLoadSuccessListener, onConsentFormLoadFailureListener, null));
            WebView webView = form.g;
            b0 content = form.d;
            // Loads the response's HTML, content.b, against base URL content.a as UTF-8 text.
            webView.loadDataWithBaseURL(content.a, content.b, "text/html", "UTF-8", null);
            c1.a.postDelayed(new v(form), 10000L);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on request code 1 with RESULT_OK and non-null data. It stores the returned URI
        // string under bg_uri and sets theme_bg to 0, using the editor created in onCreate.
        if (requestCode == 1 && resultCode == RESULT_OK && null != data) {
            prefsEditor.putString("bg_uri", data.getData().toString());
            prefsEditor.putInt("theme_bg", 0);
            prefsEditor.commit();

        }
    }

    /**
     * Closes the start drawer for every item. Returning true marks the tapped item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        ((AdvanceDrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {

        // Finishes the activity directly instead of the default back handling, so an open drawer
        // is not closed first.
        finish();

    }


}
