// Stand-in for UMP: the form's load listeners.
package c.e.b.b.f.e;

import c.e.b.e.f;
import c.e.b.e.g;

public class w {
    final g a;
    final f b;

    public w(g a, f b, Object unused) {
        this.a = a;
        this.b = b;
    }
}
