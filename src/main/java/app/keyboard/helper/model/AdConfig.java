/*
 * Plain public fields with no validation; the int switches start at 0, and AdManager reads the
 * ids.
 */
package app.keyboard.helper.model;

/** Which ads are on (1) and their unit ids, as a remote config sets them. All ads are off until set. */
public class AdConfig {
    public int fbInterstitial;
    public int fbNative;
    public int adMobInterstitial;
    public int adMobNative;
    public String fbInterstitialId = "";
    public String fbNativeId = "";
    public String adMobInterstitialId = "";
    public String adMobNativeId = "";
}
