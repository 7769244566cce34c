// Stand-in for Google Mobile Ads: interstitial holder; the constructor starts the load, e() shows.
package c.e.b.b.a;

import android.content.Context;
import android.os.RemoteException;

import app.enums.gn2;
import app.enums.hn2;
import app.enums.ln2;
import app.enums.nl2;
import app.enums.zj2;

public class j {
    public final ln2 a = new ln2();
    private c_2 listener;

    public j(Context context, String adUnitId) {
        a.e = new nl2(adUnitId, null);
        try {
            a.e.X0(zj2.a(context, new hn2(new gn2())));
        } catch (RemoteException ignored) {
        }
    }

    public void b(c_2 listener) {
        this.listener = listener;
    }

    public void e() {
        if (a.e.loaded) {
            a.e.loaded = false;
            // Unlike the SDK, no ad appears; the closed callback fires at once.
            if (listener != null) {
                listener.n();
            }
        }
    }
}
