/*
 * Shows a menu of six guide buttons and an optional game link, with ads chosen by the first entry
 * of Splash_Screen.calldetail_data. In onCreate, that entry picks the banner (an AdMob adaptive
 * banner or the startapp_banner layout) and the native ad (an AdMob unified ad or a StartApp
 * native ad). It also decides whether the game link row is shown and puts up a two-second spinner.
 * Each guide button's own config string decides whether a click goes through the shared AdMob
 * interstitial in AdManager5, shows a StartApp ad, or goes straight on. Every route writes a
 * zero-based index into the static selectedGuide before Content_Activity starts. When the
 * interstitial is used, navigation waits for its onAdClosed callback, which reads the button
 * number left in admob.
 */
package com.zenvinor.guides.liv.alltv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zenvinor.guides.liv.alltv.Main_Manager.AdManager5;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

public class Second_Activity extends AppCompatActivity {

    /**
     * btn1 to btn6 are the six guide entries, gamesope is the game link row, and
     * mNativeAdContainer receives the inflated AdMob native ad view.
     */
    LinearLayout btn1, btn2, btn3, btn4, btn5, btn6, gamesope, mNativeAdContainer;
    /**
     * Holds the number (1 to 6) of the guide button clicked last. The interstitial's onAdClosed
     * listener reads it to decide which guide to open. It stays 0 until the first click, and at 0
     * no branch in onAdClosed matches.
     */
    int admob;
    /**
     * Zero-based guide index from 0 to 5, written just before every start of Content_Activity.
     * Because it is static, the next screen can read it without intent extras, and the last write
     * wins.
     */
    public static int selectedGuide;
    private AdView adView_Banner;
    /**
     * Both StartApp objects are built during field initialisation with this activity as context,
     * which happens before onCreate runs.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    /**
     * The StartApp native ad shown in the free-app slot. It stays null until onReceiveAd gets a
     * non-empty list.
     */
    private NativeAdDetails nativeAd1 = null;
    /**
     * imgFreeApp and txtFreeApp are looked up only when the native mode is "startapp", so they
     * stay null in every other mode.
     */
    private ImageView imgFreeApp = null;
    private TextView txtFreeApp = null;
    private CardView top_ad;
    private FrameLayout adContainerView;

    /**
     * Callback for the StartApp native load started in onCreate. On success it copies the first
     * ad's bitmap and title into the free-app views; on failure it writes an error message
     * instead.
     */
    private AdEventListener nativeAdListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad arg0) {
            // The load asks for one ad (setAdsNumber(1)), so index 0 is the only entry used. An
            // empty list leaves nativeAd1 unchanged.
            ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds(); // get NativeAds list
            if (ads.size() > 0)
                nativeAd1 = ads.get(0);

            // findViewById returns null when the layout lacks these ids, so the views are touched
            // only when both they and an ad exist. The views are enabled here as the ad content
            // arrives.
            if (nativeAd1 != null && imgFreeApp != null && txtFreeApp != null) {
                imgFreeApp.setEnabled(true);
                txtFreeApp.setEnabled(true);
                imgFreeApp.setImageBitmap(nativeAd1.getImageBitmap());
                txtFreeApp.setText(nativeAd1.getTitle());
            }
        }

        @Override
        public void onFailedToReceiveAd(Ad arg0) {
            // Only the text view is needed to report the failure, so the image view is not
            // checked.
            if (txtFreeApp != null)
                txtFreeApp.setText("Error while loading Native Ad");
        }
    };

    /**
     * Requests one AdMob unified native ad for the unit id check_ad_native_id from the config.
     * When it loads, it is inflated into s_ad_unit_admob_exit, filled by
     * populateUnifiedNativeAdView and placed in mNativeAdContainer.
     */
    private void admob_native(){
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(),Splash_Screen.calldetail_data.get(0).check_ad_native_id);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The container becomes visible only once an ad has actually arrived, so a failed
                // load leaves it as the layout declares it.
                mNativeAdContainer.setVisibility(View.VISIBLE);
                // The inflated layout's root must be a UnifiedNativeAdView, because the cast fails
                // otherwise.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.s_ad_unit_admob_exit, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Old children are cleared before the new view is added, so a later load replaces
                // the ad instead of stacking a second one.
                mNativeAdContainer.removeAllViews();
                mNativeAdContainer.addView(adView);
            }
        });

        // Default video options with no settings changed; they are passed along only through
        // NativeAdOptions.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // The listener handles only load failure; success is handled by the unified-ad callback
        // registered above.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Shows the raw numeric error code as a short toast, for example "3".
                Toast.makeText(getApplicationContext(),errorCode+"",Toast.LENGTH_SHORT).show();
            }
        }).build();

        // Starts the asynchronous load; nothing on screen changes until one of the two callbacks
        // fires.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Binds each asset of the loaded ad to its view in the inflated layout. Video ads get the
     * MediaView and other ads get the first image; optional assets that are null have their views
     * hidden. The ad is registered on the view last, after every asset view is set.
     */
    public void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // The video controller is read even for ads without video, because hasVideoContent() on it
        // decides which media view is used.
        VideoController vc = nativeAd.getVideoController();

// Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
// VideoController will call methods on this object when events occur in the video
// lifecycle.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                // Only defers to the default behaviour, so nothing extra happens when a video
                // finishes.
                super.onVideoEnd();
            }
        });
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);

// Show the media view for video ads, otherwise the first image.
        if (vc.hasVideoContent()) {
            // For video ads the MediaView is registered and the static image view is removed from
            // the layout.
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            // For image ads the ImageView is registered and the unused MediaView is hidden.
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            // Only the first image in the ad's list is displayed.
            List<NativeAd.Image> images = nativeAd.getImages();
            mainImageView.setImageDrawable(images.get(0).getDrawable());
        }

        // Registering each asset view tells the SDK which view shows which asset; the headline,
        // body and call-to-action texts are then set without null checks.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getIcon() == null) {
            // A missing icon uses GONE, so its space collapses. A missing star rating or
            // advertiser uses INVISIBLE instead, so their space in the layout is kept.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Price and store follow the same pattern as the icon: the view is hidden with GONE when
        // the asset is null and filled otherwise.
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);

            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            // INVISIBLE keeps the rating bar's space, so the surrounding views do not shift when
            // an ad has no rating.
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            // The rating arrives as a Double and is narrowed with floatValue() for
            // RatingBar.setRating.
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            // The advertiser line is kept in place but not drawn when the ad gives no advertiser.
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Registers the populated view with this native ad.
        adView.setNativeAd(nativeAd);
    }

    /** Loads a banner ad. */
    private void loadBanner() {
        // The banner container is looked up here rather than in onCreate, because only the admob
        // banner mode needs it.
        adContainerView = findViewById(R.id.ad_view_container1);
        AdRequest adRequest =new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        // The AdView is built in code and gets its unit id and adaptive size before loadAd. A
        // banner needs both set before it can load.
        adView_Banner = new AdView(this);
        adContainerView.setVisibility(View.VISIBLE);
        adView_Banner.setAdUnitId(Splash_Screen.calldetail_data.get(0).check_ad_banner_id);
        // The view is attached to the visible container before its size is computed and before
        // loading starts.
        adContainerView.addView(adView_Banner);
        // The adaptive size depends on the current screen width, worked out in getAdSize.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView_Banner.setAdSize(adSize);
        adView_Banner.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner. For example, 1080 px at
     * density 3.0 gives 360 dp. The int cast truncates, so 1080 / 2.75 = 392.7 becomes 392.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // The int cast always rounds down, which means the banner is never wider than the screen.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Sets up ads, the spinner and the interstitial listener only when the config list has an
     * entry. The seven click listeners are attached in every case.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotstar_guide__second);

        gamesope =findViewById(R.id.gamezope);
        mNativeAdContainer =findViewById(R.id.ad_view_container);
        top_ad = findViewById(R.id.top_ad);
        // Without config data, no ad loads, no spinner shows and no interstitial listener is set
        // here. In that case the guide buttons fall back to direct navigation.
        if (Splash_Screen.calldetail_data != null && Splash_Screen.calldetail_data.size() > 0) {
            // These checks use case-sensitive equals, unlike the equalsIgnoreCase used for the
            // buttons. So only the exact strings "admob" and "startapp" switch on an ad, and any
            // other value loads nothing.
            if(Splash_Screen.calldetail_data.get(0).check_ad_banner.equals("admob"))
            {
                loadBanner();
            }
            if(Splash_Screen.calldetail_data.get(0).check_ad_banner.equals("startapp"))
            {
                // The StartApp banner is only made visible here; no load call is made for it in
                // this class.
                LinearLayout linearLayout = findViewById(R.id.startapp_banner);
                linearLayout.setVisibility(View.VISIBLE);
            }
            // Native mode is checked independently of banner mode, so any pairing of the two
            // providers can appear.
            if(Splash_Screen.calldetail_data.get(0).check_ad_native.equals("admob"))
            {
                admob_native();
            }
            if(Splash_Screen.calldetail_data.get(0).check_ad_native.equals("startapp"))
            {
                // The card holding the StartApp free-app views is shown before the load starts,
                // with a loading message until the listener fills it.
                top_ad.setVisibility(View.VISIBLE);
                imgFreeApp = findViewById(R.id.imgFreeApp);
                txtFreeApp = findViewById(R.id.txtFreeApp);
                if (txtFreeApp != null)
                    txtFreeApp.setText("Loading Native Ad...");

                // Asks for a single ad with automatic bitmap download, so getImageBitmap() in the
                // listener can return an image without any further fetch.
                startAppNativeAd.loadAd(new NativeAdPreferences()
                        .setAdsNumber(1)                // Load one Ad
                        .setAutoBitmapDownload(true)    // Auto-download images
                        .setPrimaryImageSize(4), nativeAdListener);
            }
            // The game link row is shown for "on" and hidden for "off", ignoring case. Any other
            // value leaves the visibility set by the layout.
            if(Splash_Screen.calldetail_data.get(0).check_gamezop_btn.equalsIgnoreCase("on"))
            {
                gamesope.setVisibility(View.VISIBLE);
            }
            else if(Splash_Screen.calldetail_data.get(0).check_gamezop_btn.equalsIgnoreCase("off"))
            {
                gamesope.setVisibility(View.GONE);
            }
            // A spinning progress dialog labelled "Loading Data" is shown as soon as the screen
            // opens.
            final KProgressHUD hud= KProgressHUD.create(Second_Activity.this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("Loading Data")
                    .setMaxProgress(100)
                    .show();
            hud.setProgress(90);
            // While the dialog is showing, the user cannot dismiss it by cancelling.
            if(hud.isShowing()){
                hud.setCancellable(false);
            }
            // The Handler is created on the UI thread inside onCreate, so it posts to the main
            // looper. The dialog is dismissed after a fixed 2000 ms, whatever has or has not
            // loaded by then.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    hud.dismiss();
                }
            }, 2000);

            // The listener goes on the static interstitial shared through AdManager5. Setting it
            // replaces any listener the ad had before, so closing the ad runs this activity's
            // navigation.
            AdManager5.mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClosed() {
                    // Each branch maps button number n to guide index n - 1, opens
                    // Content_Activity and asks for a fresh interstitial for the next click. For
                    // example, btn3 sets admob to 3 and, after the ad closes, selectedGuide
                    // becomes 2.
                    if(admob==1)
                    {
                        Second_Activity.selectedGuide=0;
                        startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                        AdManager5.requestNewInterstitial();
                    }
                    if(admob==2)
                    {
                        Second_Activity.selectedGuide=1;
                        startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                        AdManager5.requestNewInterstitial();
                    }
                    if(admob==3)
                    {
                        Second_Activity.selectedGuide=2;
                        startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                        AdManager5.requestNewInterstitial();
                    }
                    if(admob==4)
                    {
                        Second_Activity.selectedGuide=3;
                        startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                        AdManager5.requestNewInterstitial();
                    }
                    if(admob==5)
                    {
                        Second_Activity.selectedGuide=4;
                        startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                        AdManager5.requestNewInterstitial();
                    }
                    if(admob==6)
                    {
                        Second_Activity.selectedGuide=5;
                        startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                        AdManager5.requestNewInterstitial();
                    }
                }
            });
        }
        // The guide buttons are looked up outside the config check, so their listeners are
        // attached even when no config data exists.
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        btn5 = findViewById(R.id.btn5);
        btn6 = findViewById(R.id.btn6);

        // Opens the config's gamezop_url in a Chrome Custom Tab by building the Custom Tabs intent
        // by hand from its extra keys. This handler reads calldetail_data.get(0) without checking
        // it first.
        gamesope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                // Custom Tabs extras without a session binder.
                final Bundle extras = new Bundle();
                // Under the Custom Tabs protocol, a session extra with a null binder marks the
                // intent as a tab request even though no service session is bound.
                extras.putBinder("android.support.customtabs.extra.SESSION", null);

                intent.putExtras(extras);

                // Color of the toolbar.
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        CustomTabsHelper.getToolbarColor(
                                Second_Activity.this, R.color.colorPrimary));

                // Enabling Instant Apps.
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                // The intent is wrapped in an IntentBundle without separate extras, and then set
                // to Chrome's package with the config URL as its data.
                IntentBundle ib = new IntentBundle(intent, null);
                ib.intent.setPackage("com.android.chrome");
                ib.intent.setData(Uri.parse(Splash_Screen.calldetail_data.get(0).gamezop_url));

                // Open the page in Chrome.
                CustomTabsHelper.launchCustomTab(Second_Activity.this,
                        ib.intent, ib.extras);
            }
        });

        // Each guide button follows this pattern with its own check_ad_guide_btnN string and
        // index. "admob" shows the interstitial if it is loaded and otherwise navigates at once;
        // "off" navigates; "startapp" navigates and then shows a StartApp ad; any other value, or
        // missing config, navigates.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button number has to be stored before the interstitial is shown, because
                // onAdClosed reads it later to pick the guide.
                admob=1;
                if (Splash_Screen.calldetail_data != null && Splash_Screen.calldetail_data.size() > 0) {
                    if (Splash_Screen.calldetail_data.get(0).check_ad_guide_btn1.equalsIgnoreCase("admob")) {
                        // When the interstitial is shown, navigation waits for onAdClosed. If the
                        // ad is not loaded yet, the guide opens right away with no ad.
                        if (AdManager5.mInterstitialAd.isLoaded()) {
                            AdManager5.mInterstitialAd.show();
                        } else {
                            Second_Activity.selectedGuide=0;
                            startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                        }
                    }
                    else if (Splash_Screen.calldetail_data.get(0).check_ad_guide_btn1.equalsIgnoreCase("off")) {

                        Second_Activity.selectedGuide = 0;
                        startActivity(new Intent(Second_Activity.this, Content_Activity.class));

                    }
                    else if (Splash_Screen.calldetail_data.get(0).check_ad_guide_btn1.equalsIgnoreCase("startapp")) {

                        // In startapp mode Content_Activity is started first and the StartApp ad
                        // is requested afterwards.
                        Second_Activity.selectedGuide = 0;
                        startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                        StartAppAd.showAd(Second_Activity.this);
                    }
                    else
                    {
                        Second_Activity.selectedGuide = 0;
                        startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                    }
                }
                else
                {
                    Second_Activity.selectedGuide = 0;
                    startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                }
            }
        });

        // Same flow as btn1, using check_ad_guide_btn2, button number 2 and guide index 1.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                admob=2;
                if (Splash_Screen.calldetail_data != null && Splash_Screen.calldetail_data.size() > 0) {
                    if (Splash_Screen.calldetail_data.get(0).check_ad_guide_btn2.equalsIgnoreCase("admob")) {
                        if (AdManager5.mInterstitialAd.isLoaded()) {
                            AdManager5.mInterstitialAd.show();
                        } else {
                            Second_Activity.selectedGuide=1;
                            startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                        }
                    }
                    else if (Splash_Screen.calldetail_data.get(0).check_ad_guide_btn2.equalsIgnoreCase("off")) {

                        Second_Activity.selectedGuide = 1;
                        startActivity(new Intent(Second_Activity.this, Content_Activity.class));

                    }
                    else if (Splash_Screen.calldetail_data.get(0).check_ad_guide_btn2.equalsIgnoreCase("startapp")) {

                        Second_Activity.selectedGuide = 1;
                        startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                        StartAppAd.showAd(Second_Activity.this);
                    }
                    else
                    {
                        Second_Activity.selectedGuide = 1;
                        startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                    }
                }
                else
                {
                    Second_Activity.selectedGuide = 1;
                    startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                }
            }
        });

        // Same flow as btn1, using check_ad_guide_btn3, button number 3 and guide index 2.
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                admob=3;

                if (Splash_Screen.calldetail_data != null && Splash_Screen.calldetail_data.size() > 0) {
                    if (Splash_Screen.calldetail_data.get(0).check_ad_guide_btn3.equalsIgnoreCase("admob")) {
                        if (AdManager5.mInterstitialAd.isLoaded()) {
                            AdManager5.mInterstitialAd.show();
                        } else {
                            Second_Activity.selectedGuide=2;
                            startActivity(new Intent(Second_Activity.this, Content_Activity.class));

                        }
                    }
                    else if (Splash_Screen.calldetail_data.get(0).check_ad_guide_btn3.equalsIgnoreCase("off")) {

                        Second_Activity.selectedGuide = 2;
                        startActivity(new Intent(Second_Activity.this, Content_Activity.class));

                    }
                    else if (Splash_Screen.calldetail_data.get(0).check_ad_guide_btn3.equalsIgnoreCase("startapp")) {

                        Second_Activity.selectedGuide = 2;
                        startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                        StartAppAd.showAd(Second_Activity.this);
                    }
                    else
                    {
                        Second_Activity.selectedGuide = 2;
                        startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                    }
                }
                else
                {
                    Second_Activity.selectedGuide = 2;
                    startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                }
            }
        });

            // Same flow as btn1, using check_ad_guide_btn4, button number 4 and guide index 3.
            btn4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    admob=4;
                    if (Splash_Screen.calldetail_data != null && Splash_Screen.calldetail_data.size() > 0) {
                        if (Splash_Screen.calldetail_data.get(0).check_ad_guide_btn4.equalsIgnoreCase("admob")) {
                            if (AdManager5.mInterstitialAd.isLoaded()) {
                                AdManager5.mInterstitialAd.show();
                            } else {
                                Second_Activity.selectedGuide=3;
                                startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                            }
                        }
                        else if (Splash_Screen.calldetail_data.get(0).check_ad_guide_btn4.equalsIgnoreCase("off")) {

                            Second_Activity.selectedGuide = 3;
                            startActivity(new Intent(Second_Activity.this, Content_Activity.class));

                        }
                        else if (Splash_Screen.calldetail_data.get(0).check_ad_guide_btn4.equalsIgnoreCase("startapp")) {

                            Second_Activity.selectedGuide = 3;
                            startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                            StartAppAd.showAd(Second_Activity.this);
                        }
                        else
                        {
                            Second_Activity.selectedGuide = 3;
                            startActivity(new Intent(Second_Activity.this, Content_Activity.class));

                        }
                    }
                    else
                    {
                        Second_Activity.selectedGuide = 3;
                        startActivity(new Intent(Second_Activity.this, Content_Activity.class));

                    }
                }
            });

            // Same flow as btn1, using check_ad_guide_btn5, button number 5 and guide index 4.
            btn5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    admob=5;
                    if (Splash_Screen.calldetail_data != null && Splash_Screen.calldetail_data.size() > 0) {
                        if (Splash_Screen.calldetail_data.get(0).check_ad_guide_btn5.equalsIgnoreCase("admob")) {
                            if (AdManager5.mInterstitialAd.isLoaded()) {
                                AdManager5.mInterstitialAd.show();
                            } else {
                                Second_Activity.selectedGuide = 4;
                                startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                            }
                        }
                        else if (Splash_Screen.calldetail_data.get(0).check_ad_guide_btn5.equalsIgnoreCase("off")) {

                            Second_Activity.selectedGuide = 4;
                            startActivity(new Intent(Second_Activity.this, Content_Activity.class));

                        }
                        else if (Splash_Screen.calldetail_data.get(0).check_ad_guide_btn5.equalsIgnoreCase("startapp")) {

                            Second_Activity.selectedGuide = 4;
                            startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                            StartAppAd.showAd(Second_Activity.this);
                        }
                        else
                        {
                            Second_Activity.selectedGuide = 4;
                            startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                        }
                    }
                    else
                    {
                        Second_Activity.selectedGuide = 4;
                        startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                    }
                }
            });

            // Same flow as btn1, using check_ad_guide_btn6, button number 6 and guide index 5.
            btn6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    admob=6;
                    if (Splash_Screen.calldetail_data != null && Splash_Screen.calldetail_data.size() > 0) {
                        if (Splash_Screen.calldetail_data.get(0).check_ad_guide_btn6.equalsIgnoreCase("admob")) {
                            if (AdManager5.mInterstitialAd.isLoaded()) {
                                AdManager5.mInterstitialAd.show();
                            } else {
                                Second_Activity.selectedGuide=5;
                                startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                            }
                        }
                        else if (Splash_Screen.calldetail_data.get(0).check_ad_guide_btn6.equalsIgnoreCase("off")) {

                            Second_Activity.selectedGuide = 5;
                            startActivity(new Intent(Second_Activity.this, Content_Activity.class));

                        }
                        else if (Splash_Screen.calldetail_data.get(0).check_ad_guide_btn6.equalsIgnoreCase("startapp")) {

                            Second_Activity.selectedGuide = 5;
                            startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                            StartAppAd.showAd(Second_Activity.this);
                        }
                        else
                        {
                            // The fallback for unknown modes behaves like "off": it opens the
                            // guide with no ad.
                            Second_Activity.selectedGuide=5;
                            startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                        }
                    }
                    else
                    {
                        Second_Activity.selectedGuide=5;
                        startActivity(new Intent(Second_Activity.this, Content_Activity.class));
                    }
                }
            });
    }

    /**
     * Public with a View parameter, which is the shape a layout onClick handler needs. Its body is
     * empty, so clicks routed here do nothing.
     */
    public void freeAppClick(View view) {

    }
}
