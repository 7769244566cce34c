// Stand-in for Play tasks: main-looper executor; a(task) runs a service task there.
package c.e.b.d.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class e implements Executor {
    public static final e a = new e();
    final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }

    public void a(Runnable task) {
        handler.post(task);
    }
}
