// Stand-in for the Audience Network SDK, which cannot be had here: no network, no real ads.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * A load fills when the placement id is non-empty and fails through onError when it is empty.
 * Every callback is posted to the main looper, never called inside loadAd.
 */
abstract class StandInAd<L extends AdListener> implements Ad {
    private final String placementId;
    L listener;
    boolean loaded;

    StandInAd(String placementId) {
        this.placementId = placementId;
    }

    public AdLoadConfig<L> buildLoadAdConfig() {
        return new AdLoadConfig<>();
    }

    /** Loads again with the listener of the last config. */
    public void loadAd() {
        post(() -> {
            loaded = fills(placementId);
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError("No fill: empty placement id"));
            }
        });
    }

    public void loadAd(AdLoadConfig<L> config) {
        listener = config.listener;
        loadAd();
    }

    /** No callback follows, and the ad is no longer loaded. */
    public void destroy() {
        listener = null;
        loaded = false;
    }

    static boolean fills(String id) {
        return id != null && !id.isEmpty();
    }

    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
