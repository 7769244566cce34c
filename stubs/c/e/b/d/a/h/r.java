// Stand-in for Play tasks: task; b is its listener queue, f(result) completes it.
package c.e.b.d.a.h;

import java.util.ArrayList;
import java.util.List;

public class r<T> {
    public final r<T> b = this;
    final List<g<T>> listeners = new ArrayList<>();
    boolean done;
    Exception error;
    T result;

    public void a(g<T> listener) {
        listeners.add(listener);
    }

    public void f(T value) {
        result = value;
        b(null);
    }

    public void b(Exception e) {
        error = e;
        done = true;
        c();
    }

    public boolean e() {
        return done && error == null;
    }

    public T d() {
        return result;
    }

    public void c() {
        if (done) {
            for (g<T> l : listeners) {
                l.a(this);
            }
            listeners.clear();
        }
    }
}
