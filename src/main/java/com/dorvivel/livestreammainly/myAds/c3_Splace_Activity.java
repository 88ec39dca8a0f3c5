/*
 * Shows a full-screen splash screen and then decides which screen comes next and whether a splash
 * interstitial ad runs first. After a one-second delay it checks the storage permissions (on SDK
 * 22 and up) and connectivity, and when online it posts the package name to settings_url. A
 * response with success 1 is parsed into c3_HeliNative entries held in the static
 * festlive_freewifi_data list. The first entry of that list picks the splash ad network (AdMob,
 * Facebook or none) and, through check_qureka_activity, whether c3_QurekaActivity or
 * c3_StartActivity follows. Being offline, a success other than 1, JSON or index errors and
 * request failures lead to c3_StartActivity, while a refused permission only finishes the splash.
 * Once an interstitial loads, the showingAd overlay stays visible for two seconds before the ad is
 * shown, and closing the ad continues the same routing.
 */
package com.dorvivel.livestreammainly.myAds;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dorvivel.livestreammainly.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class c3_Splace_Activity extends Activity {
    /**
     * Ties requestPermission to the matching case in onRequestPermissionsResult, so the permission
     * result is recognised as this screen's own request.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Set in onCreate before the delayed runnable is posted, because checkPermission reads it when
     * that runnable runs a second later.
     */
    private Context mContext;
    /**
     * Client for the single settings post made in getdata_Snaptube. Each call of that method sends
     * one more request through it.
     */
    AsyncHttpClient client_snaptube = new AsyncHttpClient();
    /**
     * Static so other screens can read the fetched settings. Each "data" array read replaces
     * the entries of an earlier fetch, so get(0), which every read here uses, is the first entry
     * of the latest fetch.
     */
    public static ArrayList<c3_HeliNative> festlive_freewifi_data = new ArrayList<>();
    /**
     * Holds the last "success" value read from the settings response. Only 1 leads to parsing of
     * "data"; any other value opens c3_StartActivity.
     */
    int success = 0;
    /**
     * Public and static. Admob_callSplashAd replaces it with a new interstitial on every call, and
     * the delayed runnable in its listener shows the current value.
     */
    public static InterstitialAd mInterstitialAd;
    /**
     * Address of the settings server that getdata_Snaptube posts to. Public and static so a run
     * can point it at another server before the splash starts.
     */
    public static String settings_url = "https://ads.example/newadservice/com_dorvivel_livestreammainly.php";
    /**
     * Kept in a field rather than a local because the runnable posted in onAdLoaded calls show on
     * it two seconds after loading.
     */
    private com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Overlay shown during the two-second wait between an interstitial loading and being shown.
     * onBackPressed reads its visibility.
     */
    private LinearLayout showingAd;
    ImageView icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView below, or Android throws an
        // AndroidRuntimeException. That fixes the order of these first calls.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar so the splash layout fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.c3_activity_splace__screen);
        mContext = this;
        // Looked up once here; both ad listeners and onBackPressed use this reference later.
        showingAd = findViewById(R.id.showingAd);
        // The Handler is created on the main thread, so the runnable and everything it starts run
        // on the UI thread after a one-second splash display.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                try {

                    // SDK_INT above LOLLIPOP means API 22 and up. Those devices must hold both
                    // storage permissions before any network check, while older devices skip
                    // straight to the connectivity test.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {

                        // Only when both READ and WRITE are granted does the flow continue here.
                        // Otherwise it pauses until onRequestPermissionsResult runs.
                        if (checkPermission()) {

                            // Fast connectivity starts the settings fetch. Without it there is no
                            // ad or settings step at all.
                            if (c3_Connectivity.isConnectedFast(c3_Splace_Activity.this)) {

                                getdata_Snaptube();

                            } else {
                                // Offline devices wait two more seconds, so the splash shows for
                                // about three seconds in total before c3_StartActivity opens.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        Intent intent = new Intent(c3_Splace_Activity.this, c3_StartActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        startActivity(intent);
                                        finish();
                                    }
                                }, 2000);
                            }

                        } else {
                            // The request is asynchronous. Nothing else happens here, and the flow
                            // resumes only through onRequestPermissionsResult.
                            requestPermission();
                        }

                    } else {

                        // Same connectivity branch as above, for API 21 and below, with no
                        // permission check.
                        if (c3_Connectivity.isConnectedFast(c3_Splace_Activity.this)) {

                            getdata_Snaptube();

                        } else {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    Intent intent = new Intent(c3_Splace_Activity.this, c3_StartActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(intent);
                                    finish();
                                }
                            }, 2000);
                        }

                    }
                } catch (Exception e) {
                }

            }
        }, 1000);
    }

    /**
     * Used when the first entry's check_qureka_activity is "on". finish removes the splash, so
     * pressing back on the next screen does not return here.
     */
    public void nextActivity() {
        Intent i = new Intent(c3_Splace_Activity.this, c3_QurekaActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(i);
        finish();
    }

    // Get Snaptube Ads
    private void getdata_Snaptube() {

        // The request body carries only the app's package name, so the server's answer is selected
        // by package.
        RequestParams params = new RequestParams();
        params.put("packagename", getApplicationContext().getPackageName());
        // The post is asynchronous, and the splash stays on screen until one of the callbacks
        // below opens another screen or finishes it.
        client_snaptube.post(settings_url,
                params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response : ", response.toString());
                try {
                    JSONObject jObject = new JSONObject(String.valueOf(response));
                    // A missing or non-numeric "success" throws JSONException and reaches the
                    // catch below, which opens c3_StartActivity.
                    success = jObject.getInt("success");
                    if (success == 1) {
                        // The array is fetched before the list is cleared. If "data" is missing,
                        // the exception fires first and entries from an earlier fetch stay in the
                        // list.
                        JSONArray jArray = jObject.getJSONArray("data");
                        festlive_freewifi_data.clear();
                        for (int i = 0; i < jArray.length(); i++) {
                            // Every element must be an object carrying all the keys read below.
                            // For example, if the third element lacks "moreapps", getString
                            // throws, the list keeps only the first two entries, and the catch
                            // opens c3_StartActivity.
                            JSONObject data = jArray.getJSONObject(i);
                            // Logs the array length once per element, so a three-element array
                            // logs 3 three times.
                            Log.e("mylength", String.valueOf(jArray.length()));
                            String admob_appid = data.getString("admob_appid");
                            String admob_splash_interid = data.getString("admob_splash_interid");
                            String admob_interid = data.getString("admob_interid");
                            String admob_bannerid = data.getString("admob_bannerid");
                            String admob_nativeid = data.getString("admob_nativeid");
                            String fb_splash_interid = data.getString("fb_splash_interid");
                            String fb_interid = data.getString("fb_interid");
                            String fb_bannerid = data.getString("fb_bannerid");
                            String fbnative_bannerid = data.getString("fbnative_bannerid");
                            String fb_nativeid = data.getString("fb_nativeid");
                            String gamezop_url1 = data.getString("gamezop_url1");
                            String gamezop_url2 = data.getString("gamezop_url2");
                            String gamezop_url3 = data.getString("gamezop_url3");
                            String gamezop_url4 = data.getString("gamezop_url4");
                            String gamezop_url5 = data.getString("gamezop_url5");
                            String gamezop_url6 = data.getString("gamezop_url6");
                            String gamezop_url7 = data.getString("gamezop_url7");
                            String gamezop_url8 = data.getString("gamezop_url8");
                            String gamezop_url9 = data.getString("gamezop_url9");
                            String gamezop_url10 = data.getString("gamezop_url10");
                            String gamezop_url11 = data.getString("gamezop_url11");
                            String gamezop_url12 = data.getString("gamezop_url12");
                            String check_gamezop_btn = data.getString("check_gamezop_btn");
                            String check_qureka_btn = data.getString("check_qureka_btn");
                            String qureka_url = data.getString("qureka_url");
                            String check_ad_first_act_native = data.getString("check_ad_first_act_native");
                            String check_ad_second_act_native = data.getString("check_ad_second_act_native");
                            String check_ad_main_act_native = data.getString("check_ad_main_act_native");
                            String check_ad_live_score_act_native = data.getString("check_ad_live_score_act_native");
                            String check_ad_recent_match_act_native = data.getString("check_ad_recent_match_act_native");
                            String check_ad_schedule_act_native = data.getString("check_ad_schedule_act_native");
                            String check_ad_team_act_native = data.getString("check_ad_team_act_native");
                            String check_ad_winner_act_native = data.getString("check_ad_winner_act_native");
                            String check_ad_point_table_act_native = data.getString("check_ad_point_table_act_native");
                            String check_ad_venues_act_native = data.getString("check_ad_venues_act_native");
                            String check_ad_record_corner_act_native = data.getString("check_ad_record_corner_act_native");
                            String check_ad_exit_act_native = data.getString("check_ad_exit_act_native");
                            String check_ad_Main2_native = data.getString("check_ad_Main2_native");
                            String check_ad_Main3_native = data.getString("check_ad_Main3_native");
                            String check_ad_Main4_native = data.getString("check_ad_Main4_native");
                            String check_ad_first_act_banner = data.getString("check_ad_first_act_banner");
                            String check_ad_second_act_banner = data.getString("check_ad_second_act_banner");
                            String check_ad_main_act_banner = data.getString("check_ad_main_act_banner");
                            String check_ad_play_cricket_act_banner = data.getString("check_ad_play_cricket_act_banner");
                            String check_ad_record_corner_act_banner = data.getString("check_ad_record_corner_act_banner");
                            String check_ad_match_detail_act_banner = data.getString("check_ad_match_detail_act_banner");
                            String check_ad_Main2_banner = data.getString("check_ad_Main2_banner");
                            String check_ad_Main3_banner = data.getString("check_ad_Main3_banner");
                            String check_ad_Main4_banner = data.getString("check_ad_Main4_banner");
                            String check_ad_splash_inter = data.getString("check_ad_splash_inter");
                            String check_ad_first_act_inter = data.getString("check_ad_first_act_inter");
                            String check_ad_second_act_inter = data.getString("check_ad_second_act_inter");
                            String check_ad_main_act_inter = data.getString("check_ad_main_act_inter");
                            String check_ad_live_score_act_inter = data.getString("check_ad_live_score_act_inter");
                            String check_ad_recent_match_act_inter = data.getString("check_ad_recent_match_act_inter");
                            String check_ad_record_corner_act_inter = data.getString("check_ad_record_corner_act_inter");
                            String check_ad_exit_inter = data.getString("check_ad_exit_inter");
                            String check_ad_Main2_inter = data.getString("check_ad_Main2_inter");
                            String check_ad_Main3_inter = data.getString("check_ad_Main3_inter");
                            String check_ad_Main4_inter = data.getString("check_ad_Main4_inter");
                            String privacypolicy = data.getString("privacypolicy");
                            String moreapps = data.getString("moreapps");
                            String qureka_interval = data.getString("qureka_interval");
                            String check_qureka_interval = data.getString("check_qureka_interval");
                            String check_qureka_activity = data.getString("check_qureka_activity");
                            String check_update_flag = data.getString("check_update_flag");
                            String update_url = data.getString("update_url");
                            String base_url = data.getString("base_url");
                            String team_url = data.getString("team_url");
                            String image_url = data.getString("image_url");
                            String schedule_url = data.getString("schedule_url");
                            String point_url = data.getString("point_url");
                            String playcricket_url = data.getString("playcricket_url");
                            String check_cricket_islive = data.getString("check_cricket_islive");
                            String get_category = data.getString("get_category");
                            String get_channel = data.getString("get_channel");
                            String token_channel = data.getString("token_channel");

                            // One c3_HeliNative per array element, with each key above copied into
                            // its setter of the same name.
                            c3_HeliNative chn = new c3_HeliNative();

                            chn.setAdmob_appid(admob_appid);
                            chn.setAdmob_splash_interid(admob_splash_interid);
                            chn.setAdmob_interid(admob_interid);
                            chn.setAdmob_bannerid(admob_bannerid);
                            chn.setAdmob_nativeid(admob_nativeid);
                            chn.setFb_splash_interid(fb_splash_interid);
                            chn.setFb_interid(fb_interid);
                            chn.setFb_bannerid(fb_bannerid);
                            chn.setFbnative_bannerid(fbnative_bannerid);
                            chn.setFb_nativeid(fb_nativeid);
                            chn.setGamezop_url1(gamezop_url1);
                            chn.setGamezop_url2(gamezop_url2);
                            chn.setGamezop_url3(gamezop_url3);
                            chn.setGamezop_url4(gamezop_url4);
                            chn.setGamezop_url5(gamezop_url5);
                            chn.setGamezop_url6(gamezop_url6);
                            chn.setGamezop_url7(gamezop_url7);
                            chn.setGamezop_url8(gamezop_url8);
                            chn.setGamezop_url9(gamezop_url9);
                            chn.setGamezop_url10(gamezop_url10);
                            chn.setGamezop_url11(gamezop_url11);
                            chn.setGamezop_url12(gamezop_url12);
                            chn.setCheck_gamezop_btn(check_gamezop_btn);
                            chn.setCheck_qureka_btn(check_qureka_btn);
                            chn.setQureka_url(qureka_url);
                            chn.setCheck_ad_first_act_native(check_ad_first_act_native);
                            chn.setCheck_ad_second_act_native(check_ad_second_act_native);
                            chn.setCheck_ad_main_act_native(check_ad_main_act_native);
                            chn.setCheck_ad_live_score_act_native(check_ad_live_score_act_native);
                            chn.setCheck_ad_recent_match_act_native(check_ad_recent_match_act_native);
                            chn.setCheck_ad_schedule_act_native(check_ad_schedule_act_native);
                            chn.setCheck_ad_team_act_native(check_ad_team_act_native);
                            chn.setCheck_ad_winner_act_native(check_ad_winner_act_native);
                            chn.setCheck_ad_point_table_act_native(check_ad_point_table_act_native);
                            chn.setCheck_ad_venues_act_native(check_ad_venues_act_native);
                            chn.setCheck_ad_record_corner_act_native(check_ad_record_corner_act_native);
                            chn.setCheck_ad_exit_act_native(check_ad_exit_act_native);
                            chn.setCheck_ad_Main2_native(check_ad_Main2_native);
                            chn.setCheck_ad_Main3_native(check_ad_Main3_native);
                            chn.setCheck_ad_Main4_native(check_ad_Main4_native);
                            chn.setCheck_ad_first_act_banner(check_ad_first_act_banner);
                            chn.setCheck_ad_second_act_banner(check_ad_second_act_banner);
                            chn.setCheck_ad_main_act_banner(check_ad_main_act_banner);
                            chn.setCheck_ad_play_cricket_act_banner(check_ad_play_cricket_act_banner);
                            chn.setCheck_ad_record_corner_act_banner(check_ad_record_corner_act_banner);
                            chn.setCheck_ad_match_detail_act_banner(check_ad_match_detail_act_banner);
                            chn.setCheck_ad_Main2_banner(check_ad_Main2_banner);
                            chn.setCheck_ad_Main3_banner(check_ad_Main3_banner);
                            chn.setCheck_ad_Main4_banner(check_ad_Main4_banner);
                            chn.setCheck_ad_splash_inter(check_ad_splash_inter);
                            chn.setCheck_ad_first_act_inter(check_ad_first_act_inter);
                            chn.setCheck_ad_second_act_inter(check_ad_second_act_inter);
                            chn.setCheck_ad_main_act_inter(check_ad_main_act_inter);
                            chn.setCheck_ad_live_score_act_inter(check_ad_live_score_act_inter);
                            chn.setCheck_ad_recent_match_act_inter(check_ad_recent_match_act_inter);
                            chn.setCheck_ad_record_corner_act_inter(check_ad_record_corner_act_inter);
                            chn.setCheck_ad_exit_inter(check_ad_exit_inter);
                            chn.setCheck_ad_Main2_inter(check_ad_Main2_inter);
                            chn.setCheck_ad_Main3_inter(check_ad_Main3_inter);
                            chn.setCheck_ad_Main4_inter(check_ad_Main4_inter);
                            chn.setPrivacypolicy(privacypolicy);
                            chn.setMoreapps(moreapps);
                            chn.setQureka_interval(qureka_interval);
                            chn.setCheck_qureka_interval(check_qureka_interval);
                            chn.setCheck_qureka_activity(check_qureka_activity);
                            chn.setCheck_update_flag(check_update_flag);
                            chn.setUpdate_url(update_url);
                            chn.setBase_url(base_url);
                            chn.setTeam_url(team_url);
                            chn.setImage_url(image_url);
                            chn.setPoint_url(point_url);
                            chn.setSchedule_url(schedule_url);
                            chn.setPlaycricket_url(playcricket_url);
                            chn.setCheck_cricket_islive(check_cricket_islive);
                            chn.setGet_category(get_category);
                            chn.setGet_channel(get_channel);
                            chn.setToken_channel(token_channel);

                            // Entries are appended in array order, so get(0) in the code below is
                            // the first element of "data".
                            festlive_freewifi_data.add(chn);

                        }

                        // The Mobile Ads SDK is initialised with the first entry's admob_appid
                        // before any AdMob interstitial is requested below. An empty "data" array
                        // leaves no first entry, and the catch below opens c3_StartActivity.
                        MobileAds.initialize(c3_Splace_Activity.this, festlive_freewifi_data.get(0).admob_appid);

                        // Connectivity is checked again after the response arrives. If it has
                        // dropped, c3_StartActivity opens and no ad is loaded.
                        if (c3_Connectivity.isConnectedFast(c3_Splace_Activity.this)) {
                            // equalsIgnoreCase lets "AdMob" or "ADMOB" select AdMob. Any value
                            // other than "admob", "fb" or "off" falls to the last else, which
                            // routes the same way as "off".
                            if (festlive_freewifi_data.get(0).check_ad_splash_inter.equalsIgnoreCase("admob")) {

                                Admob_callSplashAd();

                            } else if (festlive_freewifi_data.get(0).check_ad_splash_inter.equalsIgnoreCase("fb")) {

                                Fb_splashinter();

                            } else if (festlive_freewifi_data.get(0).check_ad_splash_inter.equalsIgnoreCase("off")) {

                                // With no splash ad, check_qureka_activity alone chooses the next
                                // screen. "on", in any letter case, means c3_QurekaActivity, and
                                // anything else means c3_StartActivity.
                                if (festlive_freewifi_data.get(0).check_qureka_activity.equalsIgnoreCase("on")) {

                                    nextActivity();

                                } else {
                                    Intent intent = new Intent(c3_Splace_Activity.this, c3_StartActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(intent);
                                    finish();
                                }

                            } else {
                                // Unrecognised check_ad_splash_inter values take the same route as
                                // "off".
                                if (festlive_freewifi_data.get(0).check_qureka_activity.equalsIgnoreCase("on")) {

                                    nextActivity();

                                } else {
                                    Intent intent = new Intent(c3_Splace_Activity.this, c3_StartActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        } else {
                            // Lost connectivity after a successful response skips both the ad and
                            // c3_QurekaActivity.
                            Intent intent = new Intent(c3_Splace_Activity.this, c3_StartActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        }


                    } else {
                        // Any other "success" value opens c3_StartActivity without reading settings.
                        Intent intent = new Intent(c3_Splace_Activity.this, c3_StartActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }

                } catch (JSONException | IndexOutOfBoundsException e) {
                    // Any JSON problem or empty "data" in the response ends at c3_StartActivity,
                    // so a malformed payload never leaves the user on the splash.
                    e.printStackTrace();
                    Log.e("Check1258", "onSuccess: " + e);
                    // finish after startActivity removes the splash from the back stack, as in
                    // every routing branch here.
                    Intent intent = new Intent(c3_Splace_Activity.this, c3_StartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();
                }
            }

            // Transport failures (no body) and failures with a JSON object body arrive here; they
            // are handed on to the text form below.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // errorResponse is null when there is no JSON body. String.valueOf turns that null
                // into the text "null", so the log call in the text form gets a non-null message.
                onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Request failure skips ads and c3_QurekaActivity alike, since no settings are
                // available to decide them.
                Intent intent = new Intent(c3_Splace_Activity.this, c3_StartActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
                Log.e("Response : ", responseString);
            }

            @Override
            public void onFinish() {
                // Only delegates to the library. No cleanup depends on the request finishing.
                super.onFinish();

            }
        });
    }

    private void Fb_splashinter() {
        // The placement id comes from fb_interid of the first list entry, so this needs
        // festlive_freewifi_data to be filled by getdata_Snaptube first.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, festlive_freewifi_data.get(0).fb_interid);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Closing the ad routes exactly as the "off" branch does, using
                // check_qureka_activity of the first entry.
                if (festlive_freewifi_data.get(0).check_qureka_activity.equalsIgnoreCase("on")) {

                    nextActivity();

                } else {
                    Intent intent = new Intent(c3_Splace_Activity.this, c3_StartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A load or show error takes the same route as closing the ad, so a failed ad
                // still moves the user on to the next screen.
                if (festlive_freewifi_data.get(0).check_qureka_activity.equalsIgnoreCase("on")) {

                    nextActivity();

                } else {
                    Intent intent = new Intent(c3_Splace_Activity.this, c3_StartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The overlay stays visible for two seconds. Then the runnable hides it and shows
                // the ad, and the screen change waits for onInterstitialDismissed.
                showingAd.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showingAd.setVisibility(View.GONE);
                        interstitialAd.show();
                    }
                }, 2000);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // The listener is attached through the load config, and loading runs asynchronously, with
        // results arriving in the callbacks above.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    public void Admob_callSplashAd() {
        // A new interstitial is built on each call with this activity as its context, replacing
        // any earlier static instance.
        mInterstitialAd = new InterstitialAd(this);
        try {
            // The ad unit comes from admob_interid of the first entry. The Google SDK requires an
            // ad unit id before loadAd, which is why this line comes first.
            mInterstitialAd.setAdUnitId(festlive_freewifi_data.get(0).admob_interid);

            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Same two-second overlay wait as the Facebook path, after which the static
                    // mInterstitialAd is shown.
                    showingAd.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showingAd.setVisibility(View.GONE);
                            mInterstitialAd.show();
                        }
                    }, 2000);
                }

                @Override
                public void onAdFailedToLoad(int i) {

                    if (festlive_freewifi_data.get(0).check_qureka_activity.equalsIgnoreCase("on")) {

                        nextActivity();

                    } else {
                        Intent intent = new Intent(c3_Splace_Activity.this, c3_StartActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }

                }

                // Dismissing the shown ad continues to the next screen. Without this callback the
                // splash would stay after the ad closes.
                @Override
                public void onAdClosed() {
                    if (festlive_freewifi_data.get(0).check_qureka_activity.equalsIgnoreCase("on")) {
                        nextActivity();

                    } else {
                        Intent intent = new Intent(c3_Splace_Activity.this, c3_StartActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }

                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        // Only calls the superclass, so returning to the splash does not restart the settings
        // fetch or reload an ad.
        super.onResume();
    }

    /**
     * Returns true only when both storage permissions are granted. One denial, for example read
     * granted but write denied, gives false.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED) {
            return true;

        } else {
            return false;
        }
    }

    private void requestPermission() {
        // Both permissions are asked for in one dialog, with the result delivered to
        // onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(c3_Splace_Activity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty result array finishes the splash without opening any other screen.
                if (grantResults.length > 0) {
                    // The indexes follow the array order in requestPermission: index 0 is
                    // READ_EXTERNAL_STORAGE and index 1 is WRITE_EXTERNAL_STORAGE.
                    boolean readaccept = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writeaccept = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    // Granting both resumes the same connectivity branch as onCreate. A denial of
                    // either closes the splash with no next screen.
                    if (readaccept && writeaccept) {

                        if (c3_Connectivity.isConnectedFast(c3_Splace_Activity.this)) {
                            getdata_Snaptube();
                        } else {
                            // Offline after granting, the user waits two seconds before
                            // c3_StartActivity, as on the onCreate path.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    Intent intent = new Intent(c3_Splace_Activity.this, c3_StartActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(intent);
                                    finish();
                                }
                            }, 2000);
                        }

                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back never closes the splash. It only hides a visible overlay,
        // and the already-posted runnable still shows the ad when its two seconds end.
        if (showingAd.getVisibility() == View.VISIBLE) {
           showingAd.setVisibility(View.GONE);
        }
    }
}
