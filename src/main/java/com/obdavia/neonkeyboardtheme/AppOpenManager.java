/*
 * Counts started activities through the lifecycle callbacks it registers on construction. When the
 * count rises from zero after it has once dropped to zero, it calls e() on the cached j, but only
 * if ad.a.e.loaded is set.
 */
package com.obdavia.neonkeyboardtheme;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.keyboard.helper.ads.AdManager;
import c.e.b.b.a.j;

/** Shows the loaded AdMob ad when the app comes back to the foreground. */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private int startedActivities;
    private boolean wentToBackground;

    public AppOpenManager(MyApplication application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Switching activities starts the new one before the old one stops, so the count goes 1,
        // 2, 1 and never reaches zero. wentToBackground is never cleared, so the first launch
        // skips this check but every later return from zero makes it.
        if (startedActivities++ == 0 && wentToBackground) {
            j ad = AdManager.getInstance().getAdHolder(activity);
            if (ad.a.e.loaded) {
                ad.e();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) {
            wentToBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
