// Stand-in for the Audience Network SDK, which cannot be had here: no network, no real ads.
package com.facebook.ads;

/** What every listener of an ad is told. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
