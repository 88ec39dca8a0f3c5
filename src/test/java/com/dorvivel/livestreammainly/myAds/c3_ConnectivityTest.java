/*
 * Drives c3_Connectivity.isConnectedFast through Robolectric's shadow ConnectivityManager. Its
 * network helper is also used by the splash and launch tests to put the device on Wi-Fi or
 * offline.
 */
package com.dorvivel.livestreammainly.myAds;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class c3_ConnectivityTest {

    /** Makes the given network the active one, or none when type is -1. */
    public static void network(int type, int subtype) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Type -1 sets the active network to null, which isConnectedFast treats as slow. Any other
        // type is made connected and available, so only its type and subtype decide the result.
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED));
    }

    private static boolean fast() {
        return c3_Connectivity.isConnectedFast(RuntimeEnvironment.getApplication());
    }

    @Test
    public void wifiAndThreeGOrBetterAreFastTwoGAndNoNetworkAreNot() {
        // The subtype is ignored for Wi-Fi. LTE and EDGE test the two sides of the subtype switch,
        // fast and slow.
        network(ConnectivityManager.TYPE_WIFI, 0);
        assertTrue(fast());
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        assertTrue(fast());
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE);
        assertFalse(fast());
        network(-1, 0);
        assertFalse(fast());
    }
}
