// Stand-in for Play tasks: runs a completion listener on its executor.
package c.e.b.d.a.h;

import java.util.concurrent.Executor;

public class g<T> {
    final Executor executor;
    final a_2<T> listener;

    public g(Executor executor, a_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void a(r<T> task) {
        executor.execute(() -> listener.a(task));
    }
}
