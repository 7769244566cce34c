// Stand-in for UMP: request parameters.
package c.e.b.e;

public class d_2 {
    public final c.e.b.e.a_2 a;

    public d_2(a_2 builder, Object unused) {
        a = builder.a;
    }

    public static class a_2 {
        public c.e.b.e.a_2 a;
    }
}
