// Stand-in for Google Mobile Ads (not served here): ad client factory.
package app.enums;

public class lk2 {
}
