// Stand-in for Google Mobile Ads: native ad; b() = headline.
package c.e.b.b.a.y;

public class k {
    private final String headline;

    public k(String headline) {
        this.headline = headline;
    }

    public String b() {
        return headline;
    }

    public interface a {
        void a(k ad);
    }
}
