// Stand-in for UMP: an internal error; a() gives it as the form error.
package c.e.b.b.f.e;

import c.e.b.e.e;

public class x1 extends e {
    public x1(int code, String message) {
        super(code, message);
    }

    public e a() {
        return this;
    }
}
