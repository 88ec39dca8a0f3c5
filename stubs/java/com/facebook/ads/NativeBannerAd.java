// Stand-in for the Audience Network SDK, which cannot be had here: no network, no real ads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** Once filled it has plain text for each part that a native banner shows. */
public class NativeBannerAd extends StandInAd<NativeAdListener> {

    public NativeBannerAd(Context context, String placementId) {
        super(placementId);
    }

    public String getAdvertiserName() {
        return loaded ? "Stand-in advertiser" : null;
    }

    public String getAdSocialContext() {
        return loaded ? "Ad placeholder, no network" : null;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    public String getAdCallToAction() {
        return loaded ? "Open" : null;
    }

    /** Clicks are not reported: the stand-in has nothing to open. */
    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }
}
