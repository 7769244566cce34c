// Stand-in for Google Mobile Ads: wraps a native-ad listener.
package app.enums;

import c.e.b.b.a.y.k;

public class p5 {
    public final k.a a;

    public p5(k.a a) {
        this.a = a;
    }
}
