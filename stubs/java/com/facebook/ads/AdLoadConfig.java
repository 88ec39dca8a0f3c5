// Stand-in for the Audience Network SDK, which cannot be had here: no network, no real ads.
package com.facebook.ads;

/** What buildLoadAdConfig() builds: the listener that a load reports to. */
public class AdLoadConfig<L extends AdListener> {
    L listener;

    public AdLoadConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public AdLoadConfig<L> build() {
        return this;
    }
}
