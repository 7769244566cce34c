// Stand-in for UMP: main-looper handler.
package c.e.b.b.f.e;

import android.os.Handler;
import android.os.Looper;

public class c1 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
