// Stand-in for UMP: form loader with the latest form response (b).
package c.e.b.b.f.e;

import java.util.concurrent.atomic.AtomicReference;

public class y {
    public final t a;
    public final AtomicReference<b0> b = new AtomicReference<>();

    y(t a) {
        this.a = a;
    }
}
