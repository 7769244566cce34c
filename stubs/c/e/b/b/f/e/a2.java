// Stand-in for UMP: consent updater; runs updates directly.
package c.e.b.b.f.e;

import java.util.concurrent.Executor;

public class a2 {
    final a1 a;
    public final Executor c_4 = Runnable::run;

    a2(a1 a) {
        this.a = a;
    }
}
