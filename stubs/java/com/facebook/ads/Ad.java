// Stand-in for the Audience Network SDK, which cannot be had here: no network, no real ads.
package com.facebook.ads;

/** An ad that a listener is told about. */
public interface Ad {
}
