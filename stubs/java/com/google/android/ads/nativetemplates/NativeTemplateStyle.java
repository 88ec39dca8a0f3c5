// Stand-in for the native templates that go with the Google Mobile Ads SDK, which cannot be had here.
package com.google.android.ads.nativetemplates;

/** The template's look; the stand-in keeps the default. */
public class NativeTemplateStyle {

    private NativeTemplateStyle() {
    }

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
