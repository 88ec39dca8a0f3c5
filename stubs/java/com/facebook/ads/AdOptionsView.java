// Stand-in for the Audience Network SDK, which cannot be had here: no network, no real ads.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** The AdChoices icon: a plain empty view here. */
public class AdOptionsView extends LinearLayout {

    public AdOptionsView(Context context, Ad ad, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
