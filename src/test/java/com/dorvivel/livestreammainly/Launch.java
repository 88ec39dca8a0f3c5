/*
 * Walks the app's chain of screens under Robolectric. Each intent the previous screen started is
 * built into the next activity, and the walk ends when a screen starts nothing within its window.
 * The main looper's clock is advanced in 100 ms steps with a short real sleep between, so the
 * splash's background fetch can finish while posted callbacks run. Every permission request is
 * answered inline with a grant for each requested permission.
 */
package com.dorvivel.livestreammainly;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.dorvivel.livestreammainly.myAds.c3_ConnectivityTest;
import com.dorvivel.livestreammainly.myAds.c3_Splace_Activity;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import settingsserver.SettingsServer;

/**
 * Starts the app under Robolectric, which plays the host: the settings server's replacement on a
 * free loopback port with the shipped data, the device on Wi-Fi, the launcher icon's intent, a
 * user who allows the permission request, and each screen the app asks for, printed as it opens,
 * until none is asked for in 5 seconds. Not part of the test run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        // Port 0 lets the system pick a free port; the url below is built from the port actually
        // bound.
        HttpServer server = SettingsServer.start(0, SettingsServer.DATA);
        try {
            // The splash reads its fetch address from this static field, so it must be set before
            // the launch intent's activity is built.
            c3_Splace_Activity.settings_url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            // Wi-Fi makes c3_Connectivity.isConnectedFast true, so the splash fetches instead of
            // taking its offline path.
            c3_ConnectivityTest.network(ConnectivityManager.TYPE_WIFI, 0);
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            while (intent != null) {
                Activity screen = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                System.out.println(screen.getClass().getSimpleName());
                intent = null;
                // Remembers the request already answered. getLastRequestedPermission keeps
                // returning the same request on later polls, and this stops it being granted
                // twice.
                ShadowActivity.PermissionsRequest answered = null;
                for (long end = System.currentTimeMillis() + 5000; intent == null && System.currentTimeMillis() < end; ) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(10);
                    ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
                    if (request != null && request != answered) {
                        answered = request;
                        shadowOf(app).getNextStartedActivity(); // the system's permission screen, answered here
                        shadowOf(app).grantPermissions(request.requestedPermissions);
                        // One PERMISSION_GRANTED per requested permission, with the same length as
                        // the request; two permissions give {GRANTED, GRANTED}.
                        int[] granted = new int[request.requestedPermissions.length];
                        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                    }
                    // Null until the screen starts another activity. A non-null intent ends this
                    // inner loop, and the outer loop then builds that activity; null after 5 s
                    // ends the walk.
                    intent = shadowOf(app).getNextStartedActivity();
                }
            }
        } finally {
            // Runs even when a step throws, and its zero delay releases the port at once.
            server.stop(0);
        }
    }
}
