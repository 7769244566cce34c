// Stand-in for Play review: review service; b is set only with the Play Store installed.
package c.e.b.d.a.f;

import android.content.Context;

public class h {
    public static final c.e.b.d.a.d.f a = new c.e.b.d.a.d.f("ReviewService");
    public c.e.b.d.a.h.e b;
    public final String c_4;
    final Context context;

    public h(Context context) {
        this.context = context;
        c_4 = context.getPackageName();
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            b = c.e.b.d.a.h.e.a;
        } catch (Exception ignored) {
        }
    }
}
