// Stand-in for Facebook Audience Network: native ad; loads on the main looper, texts from the placement id.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AdError(1002, "Empty placement id"));
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    /**
     * In Audience Network, the headline comes from the loaded ad, while this stub returns the
     * placement id itself, even before any load.
     */
    public String getAdHeadline() {
        return placementId;
    }

    public String getAdBodyText() {
        return "Placement " + placementId;
    }

    public class LoadConfig {
        public LoadConfig withAdListener(NativeAdListener l) {
            listener = l;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
