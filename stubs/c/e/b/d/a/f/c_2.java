// Stand-in for Play review: review manager.
package c.e.b.d.a.f;

import android.os.Handler;
import android.os.Looper;

public class c_2 {
    public final h a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public c_2(h a) {
        this.a = a;
    }
}
