// Stand-in for Google Mobile Ads: ad-loader builder.
package app.enums;

import android.os.RemoteException;

public class kl2 {
    private final String adUnitId;
    private p5 nativeListener;

    public kl2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void r5(p5 listener) throws RemoteException {
        nativeListener = listener;
    }

    public nl2 m4() throws RemoteException {
        return new nl2(adUnitId, nativeListener);
    }
}
