// Stand-in for UMP: consent information.
package c.e.b.b.f.e;

public class w1 implements c.e.b.e.c_2 {
    public final a1 a;
    public final a2 b;

    w1(a1 a) {
        this.a = a;
        b = new a2(a);
    }
}
