// Stand-in for UMP: consent update; EEA (geography 1) needs the form: status 2.
package c.e.b.b.f.e;

import android.app.Activity;

import c.e.b.e.c_2;
import c.e.b.e.d_2;

public class d2 implements Runnable {
    final a1 app;
    final int geography;

    /**
     * This stub never calls onDone or onError, whereas UMP calls one of them.
     */
    public d2(a2 updater, Activity activity, d_2 params, c_2.b_2 onDone, c_2.a_2 onError) {
        app = updater.a;
        geography = params.a.a;
    }

    @Override
    public void run() {
        int status = geography != 1 ? 1 : app.a.getInt("consent_status", 0) == 3 ? 3 : 2;
        app.a.edit().putInt("consent_status", status).apply();
        if (status == 2) {
            app.c().b.set(new b0("https://consent.invalid/", "<a href=\"" + f0.DISMISS + "\">Consent to ads</a>"));
        }
    }
}
