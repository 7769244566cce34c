// Stand-in for UMP: per-app consent store (a) and loaders.
package c.e.b.b.f.e;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class a1 {
    static a1 instance;
    final Context app;
    public final SharedPreferences a;
    final w1 info = new w1(this);
    final y loader;

    a1(Context app) {
        this.app = app;
        a = app.getSharedPreferences("consent", Context.MODE_PRIVATE);
        loader = new y(new t((Application) app, null));
    }

    public static synchronized a1 a(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new a1(app);
        }
        return instance;
    }

    public w1 b() {
        return info;
    }

    public y c() {
        return loader;
    }
}
