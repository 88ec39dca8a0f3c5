/*
 * Exercises the splash from start to finish against a local settings server that serves the
 * shipped data file. It covers permission handling, the network check, the fetch, the splash
 * interstitial and the choice of next screen. By default each test has storage granted and the
 * device on Wi-Fi; afterwards each test stops its server and clears the static settings list. The
 * fetch runs off the main thread, so waits advance the main looper in 100 ms steps with a short
 * real sleep and give up after 10 s.
 */
package com.dorvivel.livestreammainly.myAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.dorvivel.livestreammainly.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import settingsserver.SettingsServer;

@RunWith(RobolectricTestRunner.class)
public class c3_Splace_ActivityTest {
    /**
     * The two permissions the splash requests; granting them up front skips the request in every
     * test except the permission one.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private HttpServer server;

    @Before
    public void grantedAndOnWifi() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        c3_ConnectivityTest.network(ConnectivityManager.TYPE_WIFI, 0);
    }

    @After
    public void stopAndClear() {
        stopServer();
        c3_Splace_Activity.festlive_freewifi_data.clear();
    }

    private void stopServer() {
        // A second call finds server null and does nothing, so both serve and the @After can call
        // it.
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * The shipped data file with the given keys set (key, value, key, value…); a null value drops
     * the key. It starts with no splash ad and check_qureka_activity "off".
     */
    private static String shipped(String... keysAndValues) throws Exception {
        String data = Files.readString(SettingsServer.DATA);
        // The splash ad and the qureka_activity route are turned off first, so a test sees the
        // plain path unless it passes other values. Later pairs override these two.
        data = set(set(data, "check_ad_splash_inter", "off"), "check_qureka_activity", "off");
        // The pairs are read two at a time, so an odd count throws ArrayIndexOutOfBoundsException
        // on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data = set(data, keysAndValues[i], keysAndValues[i + 1]);
        }
        return data;
    }

    /** Serves the data on a free loopback port and points the splash at it. */
    private void serve(String data) throws Exception {
        stopServer();
        // The server is given a file path, so each variant of the data goes into its own temporary
        // file, deleted when the JVM exits.
        Path file = Files.createTempFile("settings", ".ini");
        file.toFile().deleteOnExit();
        Files.writeString(file, data);
        server = SettingsServer.start(0, file);
        c3_Splace_Activity.settings_url = "http://127.0.0.1:" + server.getAddress().getPort() + "/settings.php";
    }

    private static String set(String data, String key, String value) {
        // (?m) makes ^ match at each line start, so only a whole line that begins with key= is
        // replaced, newline included. For example, check_qureka_activity=off becomes
        // check_qureka_activity=on, and a null value deletes the line. A key missing from the data
        // stays missing. The key goes into the pattern unquoted and the value into the
        // replacement, so regex or $ characters in either would act specially.
        return data.replaceAll("(?m)^" + key + "=.*\\n", value == null ? "" : key + "=" + value + "\n");
    }

    /** Runs the main looper on, 100 ms of its clock a step, until the condition holds or 10 s pass. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Real time bounds the wait while the looper's own clock moves in 100 ms steps; the sleep
        // gives the fetch thread room to finish.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    /**
     * Static so that the lambda in nextScreen can assign it; a local variable could not be
     * reassigned inside the lambda.
     */
    private static Intent next;

    /** The screen the splash opens, or null when it opens none within 10 s. */
    private static String nextScreen() throws InterruptedException {
        next = null;
        // Consumes intents until one appears, so an earlier started intent left unread would be
        // returned here instead.
        waitUntil(() -> (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next == null ? null : next.getComponent().getClassName();
    }

    private static Activity splash() {
        return Robolectric.buildActivity(c3_Splace_Activity.class).setup().get();
    }

    @Test
    public void fetchedSettingsRouteByCheckQurekaActivity() throws Exception {
        serve(shipped("check_qureka_activity", "on"));
        Activity splash = splash();
        assertEquals(c3_QurekaActivity.class.getName(), nextScreen());
        // The splash finishes once it routes, so back from the next screen does not return to it.
        assertTrue(splash.isFinishing());
        // One element in the data array gives one entry, and its fields carry the values of the
        // keys with the same names.
        assertEquals(1, c3_Splace_Activity.festlive_freewifi_data.size());
        c3_HeliNative entry = c3_Splace_Activity.festlive_freewifi_data.get(0);
        assertEquals("local-admob-appid", entry.admob_appid);
        assertEquals("local-token-channel", entry.token_channel);
        // Cleared by hand because both halves run inside one test.
        c3_Splace_Activity.festlive_freewifi_data.clear();

        serve(shipped());
        splash();
        assertEquals(c3_StartActivity.class.getName(), nextScreen());
    }

    @Test
    public void splashInterstitialShowsThenOpensTheNextScreenEvenWhenItFails() throws Exception {
        // Each case gives the splash flag, the id key to set and its value. With an empty id the
        // test does not wait for the ad, yet every case must still reach c3_StartActivity with
        // showingAd GONE.
        String[][] cases = {{"admob", "admob_interid", "local"}, {"fb", "fb_interid", "local"},
                {"admob", "admob_interid", ""}, {"fb", "fb_interid", ""}};
        for (String[] c : cases) {
            serve(shipped("check_ad_splash_inter", c[0], c[1], c[2]));
            Activity splash = splash();
            View showingAd = splash.findViewById(R.id.showingAd);
            boolean fills = !c[2].isEmpty();
            // With a filled id, showingAd becomes visible and nothing is started while the ad is
            // up.
            if (fills) {
                waitUntil(() -> showingAd.getVisibility() == View.VISIBLE);
                assertEquals(c[0], View.VISIBLE, showingAd.getVisibility());
                assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            }
            assertEquals(c[0], c3_StartActivity.class.getName(), nextScreen());
            assertEquals(View.GONE, showingAd.getVisibility());
            c3_Splace_Activity.festlive_freewifi_data.clear();
        }
    }

    @Test
    public void offlineOpensTheStartScreenAfterTheDelayWithNothingFetched() throws Exception {
        // Offline, nothing is fetched and the splash routes after a fixed delay. Nothing has
        // started at 2900 ms of looper time and c3_StartActivity has at 3000 ms, so the delay lies
        // between 2.9 s and 3 s.
        c3_ConnectivityTest.network(-1, 0);
        splash();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(c3_StartActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(c3_Splace_Activity.festlive_freewifi_data.isEmpty());
    }

    @Test
    public void refusedPermissionFinishesAndGrantedGoesOnToTheFetch() throws Exception {
        serve(shipped());
        // Runs denied first, then granted. Storage is revoked at the start of each round so that
        // the splash always asks.
        for (int grant : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
            Activity splash = splash();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
            // The splash asks with request code 1 and is answered with that same code.
            assertEquals(1, request.requestCode);
            // The system's permission screen, which this test answers in its place.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
            // One result per requested permission, both the same for this round.
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grant, grant});
            if (grant == PackageManager.PERMISSION_DENIED) {
                // Denied: the splash finishes and starts no screen within 10 s.
                assertTrue(splash.isFinishing());
                assertNull(nextScreen());
            } else {
                assertEquals(c3_StartActivity.class.getName(), nextScreen());
                assertEquals(1, c3_Splace_Activity.festlive_freewifi_data.size());
            }
        }
    }

    @Test
    public void unreachableServerRefusedPackageMissingKeyAndEmptyDataOpenTheStartScreen() throws Exception {
        // The socket is bound and then closed, which leaves a port with nothing listening, so the
        // fetch is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            c3_Splace_Activity.settings_url = "http://127.0.0.1:" + closed.getLocalPort() + "/settings.php";
        }
        splash();
        assertEquals(c3_StartActivity.class.getName(), nextScreen());

        // The data's section header names another package; the splash still goes on to
        // c3_StartActivity.
        serve(shipped().replace("[com.dorvivel.livestreammainly]", "[other.app]"));
        splash();
        assertEquals(c3_StartActivity.class.getName(), nextScreen());

        // token_channel is dropped: even with check_qureka_activity on, no entry is stored and
        // c3_StartActivity opens.
        serve(shipped("check_qureka_activity", "on", "token_channel", null));
        splash();
        assertEquals(c3_StartActivity.class.getName(), nextScreen());
        assertTrue(c3_Splace_Activity.festlive_freewifi_data.isEmpty());

        // success 1 with no entries, which the replacement never sends.
        stopServer();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A bare server that answers every path with the same JSON body.
        server.createContext("/", exchange -> {
            byte[] body = "{\"success\":1,\"data\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        c3_Splace_Activity.settings_url = "http://127.0.0.1:" + server.getAddress().getPort() + "/settings.php";
        splash();
        assertEquals(c3_StartActivity.class.getName(), nextScreen());
    }

    @Test
    public void backHidesShowingAd() throws Exception {
        serve(shipped("check_ad_splash_inter", "fb"));
        Activity splash = splash();
        View showingAd = splash.findViewById(R.id.showingAd);
        waitUntil(() -> showingAd.getVisibility() == View.VISIBLE);
        // Back while the ad is shown hides it but does not finish the splash.
        splash.onBackPressed();
        assertEquals(View.GONE, showingAd.getVisibility());
        assertFalse(splash.isFinishing());
    }
}
