// Stand-in for Google Mobile Ads: initialisation-complete listener.
package c.e.b.b.a.b0;

public interface c_2 {
    void a(b_2 status);
}
