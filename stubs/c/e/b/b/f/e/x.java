// Stand-in for UMP: dismisses the form when its activity dies.
package c.e.b.b.f.e;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class x implements Application.ActivityLifecycleCallbacks {
    final s form;
    final Activity activity;

    public x(s form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            form.f.dismiss();
        }
    }

    public void onActivityCreated(Activity a, Bundle b) {
    }

    public void onActivityStarted(Activity a) {
    }

    public void onActivityResumed(Activity a) {
    }

    public void onActivityPaused(Activity a) {
    }

    public void onActivityStopped(Activity a) {
    }

    public void onActivitySaveInstanceState(Activity a, Bundle b) {
    }
}
