// Stand-in for Google Mobile Ads: client registry (c = the client factory).
package app.enums;

public class wk2 {
    public static final wk2 a = new wk2();
    public final lk2 c = new lk2();
}
