// Stand-in for the Google Mobile Ads SDK, which cannot be had here: no network, no real ads.
package com.google.android.gms.ads;

public class LoadAdError {
    /** The code a load reports when the ad unit id is empty. */
    static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final int code;

    LoadAdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
