// Stand-in for the Audience Network SDK, which cannot be had here: no network, no real ads.
package com.facebook.ads;

/** Passed to onError when a load fails. */
public class AdError {
    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorMessage;
    }
}
