// Stand-in for Google Mobile Ads: null check and SDK initialisation.
package c.e.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.b.a.b0.b_2;
import c.e.b.b.a.b0.c_2;

public class q {
    public static void i(Object o, String message) {
        if (o == null) {
            throw new NullPointerException(message);
        }
    }

    public static void n(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
