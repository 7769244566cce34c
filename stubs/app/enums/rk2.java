// Stand-in for Google Mobile Ads: remote call that creates the ad-loader builder.
package app.enums;

import android.content.Context;

public class rk2 {
    private final String adUnitId;

    public rk2(lk2 factory, Context context, String adUnitId, bb adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object b(Context context, boolean remote) {
        return new kl2(adUnitId);
    }
}
