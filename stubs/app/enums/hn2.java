// Stand-in for Google Mobile Ads: ad request.
package app.enums;

public class hn2 {
    public hn2(gn2 builder) {
    }
}
