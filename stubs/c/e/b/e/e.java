// Stand-in for UMP: form error.
package c.e.b.e;

public class e {
    public final int a;
    public final String b;

    public e(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
