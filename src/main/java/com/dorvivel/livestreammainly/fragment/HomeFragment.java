/*
 * Builds the home screen's menu of tiles, fills its ad slots, and sends each tile tap to a screen,
 * sometimes after an interstitial ad. onCreateView inflates the layout and reads the first entry
 * of c3_Splace_Activity.festlive_freewifi_data. For each of three slots (native, banner,
 * interstitial) it compares a setting string with "admob" or "fb" to choose the Google Mobile Ads
 * or Facebook Audience Network loader. The live score image and the schedule, team, venue and play
 * buttons store a destination code in fbinter and admobinter, then show a loaded interstitial.
 * That ad's dismiss or close callback reads the code, opens the screen and loads the next ad; with
 * no ad ready, or any other setting, the tap opens the screen at once.
 */
package com.dorvivel.livestreammainly.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.dorvivel.livestreammainly.myAds.c3_Splace_Activity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the click listener of the eight menu tiles; onClick tells them apart by view id.
 * The live score image uses the separate LiveScoreClickListener instead.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    private ImageView liveScoreImage;
    private LinearLayout scheduleButton,teamButton,liveScoreButton,winnerButton,pointButton,venueButton,playButton,recordButton;
    /**
     * Current Facebook native banner; loadnative_bannerad replaces it and its load callback checks
     * identity against it.
     */
    private NativeBannerAd nativeBannerAd;
    /**
     * Set by inflateAd to the container found in the view it is given; overwritten on each
     * inflation.
     */
    private NativeAdLayout nativeAdLayout;
    /**
     * Inflated native banner row from the last inflateAd call; shadowed inside fb_smartbanner by a
     * local of the same name.
     */
    private LinearLayout adView;
    /**
     * Facebook interstitial, created only by loadfbinter; the click handlers null-check it because
     * it stays null unless the interstitial setting is "fb".
     */
    private InterstitialAd interstitialAd1;
    /**
     * Google interstitial, created only by admob_inter. The click handlers call isLoaded on it
     * without a null check, but only in the branch where the same "admob" setting made
     * onCreateView call admob_inter.
     */
    public com.google.android.gms.ads.InterstitialAd mInterstitialAd;



    /**
     * Loads one Google unified native ad into the admobnativetemplate TemplateView of the given
     * view. It reads the app id and native unit id from the first settings entry, so the caller
     * must ensure that entry exists, as onCreateView does. No failure listener is attached, so on
     * failure the template keeps the visibility the layout gives it.
     */
    public void loadBanner(final View view){

        // Runs on every call, which here means once for each onCreateView whose native setting is
        // "admob".
        MobileAds.initialize(getContext(),c3_Splace_Activity.festlive_freewifi_data.get(0).admob_appid);
        AdLoader adLoader = new AdLoader.Builder(getContext(), c3_Splace_Activity.festlive_freewifi_data.get(0).admob_nativeid)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {


                        // The template is made visible only once an ad has arrived, so an empty
                        // template is never revealed by this code.
                        view.findViewById(R.id.admobnativetemplate).setVisibility(View.VISIBLE);
                        // A style built with no options, so the template keeps its own default
                        // look.
                        NativeTemplateStyle template_style = new NativeTemplateStyle.Builder().build();
                        TemplateView template = view.findViewById(R.id.admobnativetemplate);
                        template.setStyles(template_style);
                        template.setNativeAd(unifiedNativeAd);


                    }
                })
                .build();
        // One request with no extra targeting; the listener above is the only consumer of the
        // result.
        adLoader.loadAd(new AdRequest.Builder().build());

    }











    /**
     * Loads a Facebook native banner using the fbnative_bannerid of the first settings entry and,
     * on success, has inflateAd draw it into the view passed as vi. Errors are ignored, so a
     * failed load leaves the container empty.
     */
    public void loadnative_bannerad(final View vi) {
        // Replaces the field on every call, destroying the earlier instance first. The load
        // callback below compares against this field, so a callback from an earlier instance is
        // ignored.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        nativeBannerAd = new NativeBannerAd(getContext(), c3_Splace_Activity.festlive_freewifi_data.get(0).fbnative_bannerid);

        // Of these callbacks only onAdLoaded acts; the rest are empty hooks.
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd,vi);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }


            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };
        // The load is asynchronous; the config carries the listener, so onAdLoaded fires later on
        // success.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Unbinds the ad from any earlier views, inflates a fresh row, adds it to
     * native_banner_ad_container, fills it with the ad's text and registers the clickable parts.
     * The parameter shadows the field of the same name; when called from onAdLoaded both refer to
     * the same ad. Each call appends another child to the container rather than replacing the old
     * one.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd,View v) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        nativeAdLayout = v.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot false, inflate returns the row itself, sized by the container's layout
        // params, so the cast needs the layout's root to be a LinearLayout; addView then attaches
        // it.
        adView = (LinearLayout) inflater.inflate(R.layout.c3_native_banner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices icon is tied to both the ad and its NativeAdLayout; removeAllViews clears
        // whatever the layout placed in the container before the icon goes in at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(getContext(), nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row keeps its layout when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and call-to-action button respond to clicks; the icon is passed as the
        // ad's MediaView for the icon image.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);

    }


    /**
     * Builds a Google ad request and starts loading it into mInterstitialAd. It must run only
     * after admob_inter has created that field; it is called at the end of admob_inter's setup and
     * again from onAdClosed.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    //FB normal interstierial ad
    public void loadfbinter() {
        // Creates and starts loading the Facebook interstitial, destroying one that an earlier
        // view of this fragment made. When it is dismissed, the screen chosen by fbinter opens.
        if (interstitialAd1 != null) {
            interstitialAd1.destroy();
        }
        interstitialAd1 = new InterstitialAd(getContext(), c3_Splace_Activity.festlive_freewifi_data.get(0).fb_interid);
        // Only onInterstitialDismissed acts. Navigation is deferred until the user closes the ad,
        // using the code the last tap stored in fbinter.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Code mapping: 1 opens live score, 2 and 3 both open the schedule, 4 venues, 5
                // play. The initial value 0 matches no branch, so nothing opens. Each branch then
                // starts a new load with the no-argument loadAd so another ad can be ready for the
                // next tap.
                if (fbinter==1) {
                    Intent in = new Intent(getActivity(), c3_LiveScoreActivity.class);
                    startActivity(in);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    interstitialAd1.loadAd();
                }
                if (fbinter==2) {
                    Intent in = new Intent(getActivity(), c3_Activity_Schedule.class);
                    startActivity(in);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    interstitialAd1.loadAd();
                }
                if (fbinter==3) {
                    Intent in = new Intent(getActivity(), c3_Activity_Schedule.class);
                    startActivity(in);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    interstitialAd1.loadAd();
                }
                if (fbinter==4) {
                    Intent in = new Intent(getActivity(), c3_Activity_Venues.class);
                    startActivity(in);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    interstitialAd1.loadAd();
                }
                if (fbinter==5) {
                    Intent in = new Intent(getActivity(), c3_Activity_Play.class);
                    startActivity(in);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    interstitialAd1.loadAd();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        // The first load, with the listener attached through the config.
        interstitialAd1.loadAd(
                interstitialAd1.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


    }


    //Admob normal interstierial ad
    public void admob_inter() {
        // A new Google interstitial is created on every call, that is, every onCreateView whose
        // interstitial setting is "admob".
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(getContext());

        // Any exception during setup is swallowed. The field is already assigned at that point, so
        // later isLoaded checks still have an object to call and simply report false, making taps
        // navigate directly.
        try {
            mInterstitialAd.setAdUnitId(c3_Splace_Activity.festlive_freewifi_data.get(0).admob_interid);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                // Failure only reaches the superclass; isLoaded stays false, so the click handlers
                // open screens without an ad.
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                }

                @Override
                public void onAdClosed() {

                    // admobinter uses the same codes as fbinter: 1 live score, 2 and 3 schedule, 4
                    // venues, 5 play. After navigating, requestNewInterstitial loads the next ad
                    // for a later tap.
                    if (admobinter==1) {
                        Intent in = new Intent(getActivity(), c3_LiveScoreActivity.class);
                        startActivity(in);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        requestNewInterstitial();
                    }
                    if (admobinter==2) {
                        Intent in = new Intent(getActivity(), c3_Activity_Schedule.class);
                        startActivity(in);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        requestNewInterstitial();
                    }
                    if (admobinter==3) {
                        Intent in = new Intent(getActivity(), c3_Activity_Schedule.class);
                        startActivity(in);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        requestNewInterstitial();
                    }
                    if (admobinter==4) {
                        Intent in = new Intent(getActivity(), c3_Activity_Venues.class);
                        startActivity(in);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        requestNewInterstitial();
                    }
                    if (admobinter==5) {
                        Intent in = new Intent(getActivity(), c3_Activity_Play.class);
                        startActivity(in);
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        requestNewInterstitial();
                    }

                }
            });
            // Starts the first load once the unit id and listener are set.
            requestNewInterstitial();
        } catch (Exception e) {
        }

    }

    //FB Banner View Method
    public void fb_smartbanner(View vi) {
        // Adds a 320x50 Facebook banner, using fb_bannerid from the first settings entry, to
        // adViewContainer and starts loading it. Any exception, such as a missing container or
        // settings entry, is swallowed and the slot stays empty.
        try {
            RelativeLayout adContainer = vi.findViewById(R.id.adViewContainer);
            AdView adView = new AdView(getContext(), c3_Splace_Activity.festlive_freewifi_data.get(0).fb_bannerid, com.facebook.ads.AdSize.BANNER_320_50);
            adContainer.addView(adView);
            adView.loadAd();
        } catch (Exception e) {
        }
    }

    //Admob Banner view method
    public void admob_smartbanner(View vi) {
        // Google AdView needs its unit id and size set before loadAd, which is why those calls
        // come first. The view is added to l_adview afterwards in the same call, and exceptions
        // are swallowed.
        try {
            com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(getContext());
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setAdUnitId(c3_Splace_Activity.festlive_freewifi_data.get(0).admob_bannerid);
            mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            mAdView.loadAd(adRequest);

            LinearLayout adcontainer = vi.findViewById(R.id.l_adview);
            adcontainer.addView(mAdView);
        } catch (Exception e) {
        }
    }
    //FB Banner View Method

    public void fb_smartbanner1(View v) {
        // Same as fb_smartbanner with the same banner id, but fills the second slot,
        // adViewContainer2.
        try {
            RelativeLayout adContainer = v.findViewById(R.id.adViewContainer2);
            AdView adView = new AdView(getContext(), c3_Splace_Activity.festlive_freewifi_data.get(0).fb_bannerid, com.facebook.ads.AdSize.BANNER_320_50);
            adContainer.addView(adView);
            adView.loadAd();
        } catch (Exception e) {
        }
    }

    //Admob Banner view method
    public void admob_smartbanner1(View v) {
        // Same as admob_smartbanner with the same unit id, but fills the second slot, l_adview2.
        try {
            com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(getContext());
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setAdUnitId(c3_Splace_Activity.festlive_freewifi_data.get(0).admob_bannerid);
            mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            mAdView.loadAd(adRequest);
            LinearLayout adcontainer = v.findViewById(R.id.l_adview2);
            adcontainer.addView(mAdView);
        } catch (Exception e) {
        }
    }


    /**
     * Root view inflated in onCreateView; the ad loaders receive it to find their containers.
     */
    View homeView;
    /**
     * Destination codes written by the tap handlers just before showing an interstitial and read
     * by the dismiss or close callbacks. Both are always set to the same value. The livescore,
     * winner, point and record buttons leave them unchanged.
     */
    int fbinter,admobinter;

    /**
     * A public no-argument constructor lets the framework recreate the fragment on its own, for
     * example after a configuration change.
     */
    public HomeFragment() {
    }

    /**
     * Sets up the ads first and then wires the tiles. Each ad block repeats the null and size
     * guard on the settings list, so an empty list skips all ads. A setting that matches neither
     * network string leaves its slot unloaded.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        homeView = inflater.inflate(R.layout.c3_home_fragment, container, false);

        //home page Native Admin/fb working method
        if (c3_Splace_Activity.festlive_freewifi_data != null && c3_Splace_Activity.festlive_freewifi_data.size() > 0) {
            // The native slot is chosen by check_ad_main_act_native: "admob" uses the template,
            // "fb" uses the Facebook native banner.
            if (c3_Splace_Activity.festlive_freewifi_data.get(0).check_ad_main_act_native.equals("admob")) {
                loadBanner(homeView);

            } else if (c3_Splace_Activity.festlive_freewifi_data.get(0).check_ad_main_act_native.equals("fb")) {
                loadnative_bannerad(homeView);

            }
        }

        //home page Banner Admin/fb working method
        if (c3_Splace_Activity.festlive_freewifi_data != null && c3_Splace_Activity.festlive_freewifi_data.size() > 0) {
            // Both banner slots always use the same network, chosen by check_ad_main_act_banner.
            if (c3_Splace_Activity.festlive_freewifi_data.get(0).check_ad_main_act_banner.equals("fb")) {
                fb_smartbanner(homeView);
                fb_smartbanner1(homeView);
            } else if (c3_Splace_Activity.festlive_freewifi_data.get(0).check_ad_main_act_banner.equals("admob")) {
                admob_smartbanner(homeView);
                admob_smartbanner1(homeView);
            }
        }

        //home page interstertional Admin/fb working method
        if (c3_Splace_Activity.festlive_freewifi_data != null && c3_Splace_Activity.festlive_freewifi_data.size() > 0) {
            // The interstitial network chosen here must match check_ad_main_act_inter as read by
            // the click handlers, which rely on the matching field having been created.
            if (c3_Splace_Activity.festlive_freewifi_data.get(0).check_ad_main_act_inter.equals("fb")) {
                loadfbinter();
            } else if (c3_Splace_Activity.festlive_freewifi_data.get(0).check_ad_main_act_inter.equals("admob")) {
                admob_inter();
            }
        }



        // The live score image gets its own listener so it can store code 1 separately from the
        // button tiles.
        liveScoreImage = homeView.findViewById(R.id.live_scrore);
        liveScoreImage.setOnClickListener(new LiveScoreClickListener());

        //All Button Getting____
        scheduleButton = homeView.findViewById(R.id.btn_scheduale);
        teamButton = homeView.findViewById(R.id.btn_team);
        liveScoreButton = homeView.findViewById(R.id.btn_livescore);
        winnerButton = homeView.findViewById(R.id.btn_winner);
        pointButton = homeView.findViewById(R.id.btn_point);
        venueButton = homeView.findViewById(R.id.btn_venue);
        playButton = homeView.findViewById(R.id.btn_play);
        recordButton = homeView.findViewById(R.id.btn_record);




        //All Button animation_____
        scheduleButton.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.uptodown));
        teamButton.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.uptodown));
        liveScoreButton.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.uptodown));
        winnerButton.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.anime_left_to_right));
        pointButton.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.anime_right_to_left));
        venueButton.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.downtoup));
        playButton.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.downtoup));
        recordButton.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.downtoup));


        getActivity().getSharedPreferences("TapTG", Context.MODE_PRIVATE);

        //All button Setonclick Listner____
        scheduleButton.setOnClickListener(this);
        teamButton.setOnClickListener(this);
        liveScoreButton.setOnClickListener(this);
        winnerButton.setOnClickListener(this);
        pointButton.setOnClickListener(this);
        venueButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);


        getActivity().getSharedPreferences("home_item_count", Context.MODE_PRIVATE).getInt("item_countKEY", 0);


        return homeView;
    }



    /**
     * The schedule, team, venue and play tiles store a code, then show a loaded interstitial of
     * the configured network. If none is loaded, the setting is "off" or unknown, or there are no
     * settings, they open the screen immediately. The livescore, winner, point and record tiles
     * always navigate at once with no ad.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_scheduale) {
            // Code 2 tells whichever interstitial callback fires to open the schedule screen.
            fbinter=2;
            admobinter=2;

            if (c3_Splace_Activity.festlive_freewifi_data != null && c3_Splace_Activity.festlive_freewifi_data.size() > 0){
                if (c3_Splace_Activity.festlive_freewifi_data.get(0).check_ad_main_act_inter.equals("admob")){
                    // show only displays the ad; the screen opens later in onAdClosed, which reads
                    // admobinter.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    else{
                        startActivity(new Intent(getActivity(), c3_Activity_Schedule.class));
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                }
                else if (c3_Splace_Activity.festlive_freewifi_data.get(0).check_ad_main_act_inter.equals("fb")) {
                    // The null check covers the case where loadfbinter never ran because
                    // onCreateView chose another network.
                    if (interstitialAd1 != null && interstitialAd1.isAdLoaded()) {
                        interstitialAd1.show();
                    }
                    else{
                        startActivity(new Intent(getActivity(), c3_Activity_Schedule.class));
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                }
                else if (c3_Splace_Activity.festlive_freewifi_data.get(0).check_ad_main_act_inter.equals("off")){
                    startActivity(new Intent(getActivity(), c3_Activity_Schedule.class));
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                else {
                    startActivity(new Intent(getActivity(), c3_Activity_Schedule.class));
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
            else{
                startActivity(new Intent(getActivity(),c3_Activity_Schedule.class));
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }

        }
        else if (view.getId() == R.id.btn_team) {

            // Code 3 leads to the schedule screen in both callbacks, matching the direct branches
            // below.
            fbinter=3;
            admobinter=3;

            if (c3_Splace_Activity.festlive_freewifi_data != null && c3_Splace_Activity.festlive_freewifi_data.size() > 0){
            if (c3_Splace_Activity.festlive_freewifi_data.get(0).check_ad_main_act_inter.equals("admob")){
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else{
                    startActivity(new Intent(getActivity(), c3_Activity_Schedule.class));
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
            else if (c3_Splace_Activity.festlive_freewifi_data.get(0).check_ad_main_act_inter.equals("fb")) {
                if (interstitialAd1 != null && interstitialAd1.isAdLoaded()) {
                    interstitialAd1.show();
                }
                else{
                    startActivity(new Intent(getActivity(), c3_Activity_Schedule.class));
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
            else if (c3_Splace_Activity.festlive_freewifi_data.get(0).check_ad_main_act_inter.equals("off")){
                startActivity(new Intent(getActivity(), c3_Activity_Schedule.class));
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            else {
                startActivity(new Intent(getActivity(), c3_Activity_Schedule.class));
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
        else{
            startActivity(new Intent(getActivity(),c3_Activity_Schedule.class));
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        }
        else if (view.getId() == R.id.btn_livescore) {

            // This tile opens c3_Activity_Recent_Match_Main, a different screen from the one the
            // live score image opens, and shows no interstitial.
            startActivity(new Intent(getActivity(), c3_Activity_Recent_Match_Main.class));
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        else if (view.getId() == R.id.btn_winner) {

            startActivity(new Intent(getActivity(), c3_Activity_Winner_List.class));
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        else if (view.getId() == R.id.btn_point) {

            startActivity(new Intent(getActivity(), c3_Activity_Point_List.class));
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        else if (view.getId() == R.id.btn_venue) {
            // Code 4 makes both callbacks open the venues screen.
            fbinter=4;
            admobinter=4;

            if (c3_Splace_Activity.festlive_freewifi_data != null && c3_Splace_Activity.festlive_freewifi_data.size() > 0){
            if (c3_Splace_Activity.festlive_freewifi_data.get(0).check_ad_main_act_inter.equals("admob")){
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else{
                    startActivity(new Intent(getActivity(), c3_Activity_Venues.class));
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
            else if (c3_Splace_Activity.festlive_freewifi_data.get(0).check_ad_main_act_inter.equals("fb")) {
                if (interstitialAd1 != null && interstitialAd1.isAdLoaded()) {
                    interstitialAd1.show();
                }
                else{
                    startActivity(new Intent(getActivity(),c3_Activity_Venues.class));
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
                else if (c3_Splace_Activity.festlive_freewifi_data.get(0).check_ad_main_act_inter.equals("off")){
                    startActivity(new Intent(getActivity(),c3_Activity_Venues.class));
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            else {
                startActivity(new Intent(getActivity(),c3_Activity_Venues.class));
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
        else{
            startActivity(new Intent(getActivity(),c3_Activity_Venues.class));
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        }
        else if (view.getId() == R.id.btn_play) {
            // Code 5 makes both callbacks open the play screen.
            fbinter=5;
            admobinter=5;

            if (c3_Splace_Activity.festlive_freewifi_data != null && c3_Splace_Activity.festlive_freewifi_data.size() > 0){
            if (c3_Splace_Activity.festlive_freewifi_data.get(0).check_ad_main_act_inter.equals("admob")){
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else{
                    startActivity(new Intent(getActivity(), c3_Activity_Play.class));
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
            else if (c3_Splace_Activity.festlive_freewifi_data.get(0).check_ad_main_act_inter.equals("fb")) {
                if (interstitialAd1 != null && interstitialAd1.isAdLoaded()) {
                    interstitialAd1.show();
                }
                else{
                    startActivity(new Intent(getActivity(),c3_Activity_Play.class));
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
                else if (c3_Splace_Activity.festlive_freewifi_data.get(0).check_ad_main_act_inter.equals("off")){
                    startActivity(new Intent(getActivity(),c3_Activity_Play.class));
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            else {
                startActivity(new Intent(getActivity(),c3_Activity_Play.class));
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
        else{
            startActivity(new Intent(getActivity(),c3_Activity_Play.class));
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        }
        else if (view.getId() == R.id.btn_record) {

            // Opens the records screen directly; the stored codes keep their last value.
            startActivity(new Intent(getActivity(), c3_Activity_Records_Match.class));
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
    /**
     * A non-static inner class, so it can write the fragment's code fields and call the fragment's
     * startActivity and getActivity.
     */
    class LiveScoreClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            // Code 1 makes both interstitial callbacks open c3_LiveScoreActivity after the ad is
            // closed.
            fbinter=1;
            admobinter=1;

            //home inter click working method
            if (c3_Splace_Activity.festlive_freewifi_data != null && c3_Splace_Activity.festlive_freewifi_data.size() > 0) {
                if (c3_Splace_Activity.festlive_freewifi_data.get(0).check_ad_main_act_inter.equals("admob")) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        startActivity(new Intent(getActivity(), c3_LiveScoreActivity.class));
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                } else if (c3_Splace_Activity.festlive_freewifi_data.get(0).check_ad_main_act_inter.equals("fb")) {
                    // The Facebook ad is shown only if loadfbinter created it and it has finished
                    // loading; otherwise the tap navigates immediately.
                    if (interstitialAd1 != null && interstitialAd1.isAdLoaded()) {
                        interstitialAd1.show();
                    } else {
                        startActivity(new Intent(getActivity(), c3_LiveScoreActivity.class));
                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                }
                else if (c3_Splace_Activity.festlive_freewifi_data.get(0).check_ad_main_act_inter.equals("off")){
                    startActivity(new Intent(getActivity(), c3_LiveScoreActivity.class));
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                }
                else {
                    startActivity(new Intent(getActivity(), c3_LiveScoreActivity.class));
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                }
            } else {
                // Without any settings entry no interstitial was set up, so the screen opens
                // directly.
                startActivity(new Intent(getActivity(), c3_LiveScoreActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }

        }
    }
}
