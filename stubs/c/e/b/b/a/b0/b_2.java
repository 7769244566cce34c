// Stand-in for Google Mobile Ads (not served here): initialisation status.
package c.e.b.b.a.b0;

public class b_2 {
}
