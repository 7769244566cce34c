// Stand-in for Google Mobile Ads: SDK logging.
package c.e.b.b.a.a0;

import android.util.Log;

public class a_2 {
    public static void V1(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void R1(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void a2(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
