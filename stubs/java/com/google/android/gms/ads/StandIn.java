// Stand-in for the Google Mobile Ads SDK, which cannot be had here: no network, no real ads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** A load fills when its ad unit id is non-empty; every callback is posted to the main looper. */
final class StandIn {

    private StandIn() {
    }

    static boolean fills(String adUnitId) {
        return adUnitId != null && !adUnitId.isEmpty();
    }

    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
