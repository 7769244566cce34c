// Stand-in for Google Mobile Ads: request parcel.
package app.enums;

import android.content.Context;

public class zj2 {
    public static zj2 a(Context context, hn2 request) {
        return new zj2();
    }
}
