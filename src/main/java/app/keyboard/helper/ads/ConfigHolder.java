/*
 * One shared, mutable config; AdManager reads its ids only when it builds an ad.
 */
package app.keyboard.helper.ads;

import app.keyboard.helper.model.AdConfig;

/** Holds the ad config that the home screen and AdManager read. */
public class ConfigHolder {
    public static AdConfig config = new AdConfig();
}
