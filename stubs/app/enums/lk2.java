// Stand-in for Google Mobile Ads: ad client factory.
package app.enums;

public class lk2 {
}
