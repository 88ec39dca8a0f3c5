/*
 * Checks HomeFragment through c3_StartActivity: which screen each tile opens, and how the first
 * entry's check_ad_main_act_* flags choose the interstitial, native and banner ads. The settings
 * list is static and outlives every activity, so each test adds its own entry and the @After
 * clears it. Tests that try two networks also clear it in between. Opened screens are read from
 * the application's started-activity queue, one intent per call.
 */
package com.dorvivel.livestreammainly.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvivel.livestreammainly.R;
import com.dorvivel.livestreammainly.activity.c3_Activity_Play;
import com.dorvivel.livestreammainly.activity.c3_Activity_Point_List;
import com.dorvivel.livestreammainly.activity.c3_Activity_Recent_Match_Main;
import com.dorvivel.livestreammainly.activity.c3_Activity_Records_Match;
import com.dorvivel.livestreammainly.activity.c3_Activity_Schedule;
import com.dorvivel.livestreammainly.activity.c3_Activity_Venues;
import com.dorvivel.livestreammainly.activity.c3_Activity_Winner_List;
import com.dorvivel.livestreammainly.activity.c3_LiveScoreActivity;
import com.dorvivel.livestreammainly.myAds.c3_HeliNative;
import com.dorvivel.livestreammainly.myAds.c3_Splace_Activity;
import com.dorvivel.livestreammainly.myAds.c3_StartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @After
    public void clearSettings() {
        c3_Splace_Activity.festlive_freewifi_data.clear();
    }

    /** One settings entry with non-empty ids and the three check_ad_main_act_* values given. */
    private static void settings(String nativeAd, String banner, String inter) {
        // Every id is non-empty text; only the three flags change from test to test.
        c3_HeliNative entry = new c3_HeliNative();
        entry.setAdmob_appid("app");
        entry.setAdmob_interid("admob-inter");
        entry.setAdmob_bannerid("admob-banner");
        entry.setAdmob_nativeid("admob-native");
        entry.setFb_interid("fb-inter");
        entry.setFb_bannerid("fb-banner");
        entry.setFbnative_bannerid("fb-native-banner");
        entry.setCheck_ad_main_act_native(nativeAd);
        entry.setCheck_ad_main_act_banner(banner);
        entry.setCheck_ad_main_act_inter(inter);
        c3_Splace_Activity.festlive_freewifi_data.add(entry);
    }

    /** Starts the home screen and lets every posted ad callback run. */
    private static Activity startHome() {
        Activity home = Robolectric.buildActivity(c3_StartActivity.class).setup().get();
        // Ad callbacks are posted to the main looper, so without this idle the ad containers would
        // still be empty when a test inspects them.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static Class<?> nextScreen() throws ClassNotFoundException {
        // Removes the oldest unread started intent from the queue, so each call consumes one; null
        // when nothing was started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void eachTileAndTheLiveScoreImageOpenTheirScreen() throws Exception {
        // No settings entry is added here, so the taps open their screens directly. btn_scheduale
        // and btn_team both lead to c3_Activity_Schedule.
        Activity home = startHome();
        int[] views = {R.id.live_scrore, R.id.btn_scheduale, R.id.btn_team, R.id.btn_livescore,
                R.id.btn_winner, R.id.btn_point, R.id.btn_venue, R.id.btn_play, R.id.btn_record};
        Class<?>[] screens = {c3_LiveScoreActivity.class, c3_Activity_Schedule.class,
                c3_Activity_Schedule.class, c3_Activity_Recent_Match_Main.class,
                c3_Activity_Winner_List.class, c3_Activity_Point_List.class, c3_Activity_Venues.class,
                c3_Activity_Play.class, c3_Activity_Records_Match.class};
        // The two arrays pair by index: views[3], btn_livescore, must open screens[3],
        // c3_Activity_Recent_Match_Main.
        for (int i = 0; i < views.length; i++) {
            home.findViewById(views[i]).performClick();
            assertEquals(screens[i], nextScreen());
        }
    }

    @Test
    public void aTapShowsTheInterstitialAndItsCloseOpensTheScreen() throws Exception {
        for (String network : new String[]{"admob", "fb"}) {
            // Native and banner are off, so only the interstitial flag is in play for each
            // network.
            settings("off", "off", network);
            Activity home = startHome();
            home.findViewById(R.id.btn_play).performClick();
            // Right after the tap nothing has started yet: the screen waits for the interstitial.
            assertNull(network, nextScreen());
            // Idling lets the ad run to its close, and the close callback then starts
            // c3_Activity_Play.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(network, c3_Activity_Play.class, nextScreen());
            // Cleared before the next network so that index 0 holds the new entry rather than the
            // previous one.
            clearSettings();
        }
    }

    @Test
    public void nativeAdFillsTheFbContainerOrShowsTheAdmobTemplate() {
        settings("fb", "off", "off");
        ViewGroup container = startHome().findViewById(R.id.native_banner_ad_container);
        // Exactly one child: the fb native ad inflated into the container, whose native_ad_title
        // shows the advertiser name the loaded ad carries.
        assertEquals(1, container.getChildCount());
        TextView title = container.findViewById(R.id.native_ad_title);
        assertEquals("Stand-in advertiser", title.getText().toString());
        // Cleared so that the admob run below reads a single fresh entry.
        clearSettings();

        settings("admob", "off", "off");
        assertEquals(View.VISIBLE, startHome().findViewById(R.id.admobnativetemplate).getVisibility());
    }

    @Test
    public void bannerFillsBothSlotsOfItsNetwork() {
        settings("off", "fb", "off");
        // The fb banner flag has to fill both fb slots and leave the Google classes out.
        assertFilledBanners(startHome(), com.facebook.ads.AdView.class, R.id.adViewContainer, R.id.adViewContainer2);
        clearSettings();

        settings("off", "admob", "off");
        assertFilledBanners(startHome(), com.google.android.gms.ads.AdView.class, R.id.l_adview, R.id.l_adview2);
    }

    /**
     * Each slot must hold exactly one banner of the given class whose first child reads "Ad
     * 320x50". So every slot of the network is filled, and none twice.
     */
    private static void assertFilledBanners(Activity home, Class<?> bannerClass, int... slots) {
        for (int slot : slots) {
            ViewGroup container = home.findViewById(slot);
            assertEquals(1, container.getChildCount());
            ViewGroup banner = (ViewGroup) container.getChildAt(0);
            assertEquals(bannerClass, banner.getClass());
            assertEquals("Ad 320x50", ((TextView) banner.getChildAt(0)).getText().toString());
        }
    }
}
