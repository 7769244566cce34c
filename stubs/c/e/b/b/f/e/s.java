// Stand-in for UMP: consent form; e (itself) makes its web view.
package c.e.b.b.f.e;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class s implements c.e.b.e.b_2 {
    public final Application a;
    public final u b;
    public final b0 d;
    public final s e = this;
    public Dialog f;
    public e0 g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<w> i = new AtomicReference<>();
    public final AtomicReference<a_2> j = new AtomicReference<>();
    public final AtomicReference<x> k = new AtomicReference<>();

    s(Application a, u b, b0 d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }

    public e0 f() {
        return new e0(this);
    }
}
