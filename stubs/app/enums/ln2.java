// Stand-in for Google Mobile Ads: interstitial state (e = the remote ad).
package app.enums;

public class ln2 {
    public nl2 e;
}
