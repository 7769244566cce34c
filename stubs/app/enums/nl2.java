// Stand-in for Google Mobile Ads: remote ad; a load ends on the main looper.
package app.enums;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.e.b.b.a.y.k;

public class nl2 {
    private final String adUnitId;
    private final p5 nativeListener;
    public boolean loading;
    public boolean loaded;

    public nl2(String adUnitId, p5 nativeListener) {
        this.adUnitId = adUnitId;
        this.nativeListener = nativeListener;
    }

    public void X0(zj2 request) throws RemoteException {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (nativeListener != null) {
                // Unlike the SDK, nothing is fetched; the headline is the ad unit ID.
                nativeListener.a.a(new k(adUnitId));
            } else {
                loaded = true;
            }
        });
    }

    public boolean d0() throws RemoteException {
        return loaded;
    }

    public boolean v() throws RemoteException {
        return loading;
    }
}
