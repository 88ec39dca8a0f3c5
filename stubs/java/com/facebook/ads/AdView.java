// Stand-in for the Audience Network SDK, which cannot be had here: no network, no real ads.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** A banner: once filled it shows a plain label in place of the ad. */
public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void loadAd() {
        StandInAd.post(() -> {
            if (StandInAd.fills(placementId)) {
                TextView label = new TextView(getContext());
                label.setText("Ad " + adSize.width + "x" + adSize.height);
                addView(label);
            }
        });
    }
}
