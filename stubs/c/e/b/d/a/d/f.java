// Stand-in for Play review: logger.
package c.e.b.d.a.d;

import android.util.Log;

public class f {
    final String tag;

    public f(String tag) {
        this.tag = tag;
    }

    public void b(int priority, String format, Object[] args) {
        Log.println(priority, tag, String.format(format, args));
    }
}
