/*
 * Decides from the active NetworkInfo whether the connection counts as fast. It checks in order:
 * connected at all, then Wi-Fi, then mobile, then the mobile subtype. The answer is worked out
 * afresh on every call and nothing is cached, so a network change shows up on the next call.
 */
package com.dorvivel.livestreammainly.myAds;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network checks used before the settings are fetched and before an ad is requested.
 */
public class c3_Connectivity {

    /**
     * True when the active network is connected and fast: Wi-Fi, or mobile on a 3G or faster
     * subtype. No network, a network that is not connected, 2G and unknown subtypes are slow.
     */
    public static boolean isConnectedFast(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null NetworkInfo means no active network, and it is handled before any getType call so
        // that call never runs on null.
        if (info == null || !info.isConnected()) {
            return false;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        // Any connected type other than Wi-Fi or mobile, for example TYPE_ETHERNET, counts as
        // slow.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return false;
        }
        // Only the listed subtypes and NETWORK_TYPE_UNKNOWN are slow; every other subtype falls to
        // default and is fast, for example NETWORK_TYPE_LTE or any subtype constant not named
        // here.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return false;
            default:
                return true;
        }
    }
}
