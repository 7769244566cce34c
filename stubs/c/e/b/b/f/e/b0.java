// Stand-in for UMP: form response: base URL (a), page (b).
package c.e.b.b.f.e;

public class b0 {
    public final String a;
    public final String b;

    public b0(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
