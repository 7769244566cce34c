// Stand-in for Google Mobile Ads: ad listener; n() = ad closed.
package c.e.b.b.a;

public class c_2 {
    public void n() {
    }
}
