/*
 * Home screen with a start button, share, rate, "more apps" and a games entry, plus ad slots
 * driven by data that Splash_Screen and Main_Activity keep in static lists. When
 * Splash_Screen.calldetail_data has a row, a spinner shows for three seconds. Row 0 then decides
 * whether the games entry is visible and which native ad loads: an AdMob template for "admob", or
 * a StartApp ad filled into imgFreeApp and txtFreeApp through nativeAdListener for "startapp". A
 * non-empty Main_Activity.arrTrendingApps fills a three-column grid whose items open store pages.
 * Start opens Second_Activity, more opens the more-app link of Main_Activity.arrAdDataMain row 0,
 * and the games entry opens row 0's gamezop URL in Chrome as a custom tab.
 */
package com.zenvinor.guides.liv.alltv;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class TapToStartActivity extends AppCompatActivity {

    RelativeLayout start;
    RelativeLayout share;
    RelativeLayout rate;
    RelativeLayout more;
    LinearLayout gamesope;

    private Context mContext;

    private TemplateView admobnativetemplate;
    private CardView top_ad;

    /**
     * Both StartApp objects are built in field initializers with this activity. nativeAd,
     * imgFreeApp and txtFreeApp stay null until the startapp branch looks up the views and an ad
     * arrives.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    private NativeAdDetails nativeAd = null;
    private ImageView imgFreeApp = null;
    private TextView txtFreeApp = null;

    private RecyclerView ad_recycle_view_treding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dream11_tap_to_start_2);
        mContext = this;

        start = findViewById(R.id.start);
        share = findViewById(R.id.share);
        rate = findViewById(R.id.rate);
        more = findViewById(R.id.more);
        gamesope = findViewById(R.id.gamesope);

        admobnativetemplate = findViewById(R.id.admobnativetemplate);
        top_ad = findViewById(R.id.top_ad);

        // Errors while setting up the trending grid are printed and do not stop the rest of
        // onCreate.
        try {
            showTrendingApps();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without fetched config, none of the spinner, games or ad logic runs, but all click
        // listeners below are still wired.
        if (Splash_Screen.calldetail_data != null && Splash_Screen.calldetail_data.size() > 0) {

            // The spinner cannot be cancelled and stays for a fixed three seconds, dismissed by
            // the delayed post, whether or not any ad has loaded.
            final KProgressHUD hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("Loading Data")
                    .setMaxProgress(100)
                    .show();

            hud.setProgress(90);

            if (hud.isShowing()) {
                hud.setCancellable(false);
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hud.dismiss();
                }
            }, 3000);

            // Matched case-insensitively; any value other than "on" or "off" leaves gamesope at
            // its layout visibility.
            if (Splash_Screen.calldetail_data.get(0).check_gamezop_btn.equalsIgnoreCase("on")) {
                gamesope.setVisibility(View.VISIBLE);
            } else if (Splash_Screen.calldetail_data.get(0).check_gamezop_btn.equalsIgnoreCase("off")) {
                gamesope.setVisibility(View.GONE);
            }


            // Unlike the games check, this uses equals, so case matters: a value of "AdMob"
            // matches neither this branch nor the startapp one, and no ad loads.
            if (Splash_Screen.calldetail_data.get(0).check_ad_banner.equals("admob")) {

                loadBanner();

            }


            // Shows the top_ad card with placeholder text, then requests one StartApp native ad
            // with its images already downloaded as bitmaps; nativeAdListener fills the card when
            // the ad arrives.
            if (Splash_Screen.calldetail_data.get(0).check_ad_banner.equals("startapp")) {

                top_ad.setVisibility(View.VISIBLE);

                imgFreeApp = findViewById(R.id.imgFreeApp);
                txtFreeApp = findViewById(R.id.txtFreeApp);
                if (txtFreeApp != null) {
                    txtFreeApp.setText("Loading Native Ad...");
                }

                startAppNativeAd.loadAd(new NativeAdPreferences()
                        .setAdsNumber(1)    // Load 1 Ad
                        .setAutoBitmapDownload(true)    // Retrieve the Ad with the Images loaded into Bitmap objects
                        .setPrimaryImageSize(2), nativeAdListener);

            }

        }

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TapToStartActivity.this, Second_Activity.class);
                // If Second_Activity is already in the task, the activities above it are cleared
                // and that instance is brought forward.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });


        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Any exception here, such as an empty arrAdDataMain, an unparsable link or no
                    // app to open it, ends in the toast.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Main_Activity.arrAdDataMain.get(0).getMore_app()));
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(browserIntent);

                } catch (Exception e) {

                    Toast.makeText(getApplicationContext(), "please connect internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });


        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    // The store link is built from a fixed package id, not from getPackageName().
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + "com.zenvinor.guides.liv.alltv" + "\n\n");
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {

                }
            }
        });


        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The market: scheme is tried first, and ActivityNotFoundException falls back to
                // the web listing for the same id. The flags keep the store out of this task's
                // history and open it as its own document.
                Uri uri = Uri.parse("market://details?id=com.zenvinor.guides.liv.alltv");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + "com.zenvinor.guides.liv.alltv")));
                }

            }
        });


        gamesope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Custom tab intent opened in Chrome
                final Intent i = new Intent(Intent.ACTION_VIEW);
                // The session extra, even when null, marks the intent as a custom tab request;
                // Bundle.putBinder exists only from API 18, hence the version check.
                final Bundle b = new Bundle();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    b.putBinder("android.support.customtabs.extra.SESSION", null);
                }
                i.putExtras(b);
                i.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(TapToStartActivity.this, R.color.colorPrimary));
                i.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                // Pinning the package means only Chrome can handle this intent, opening the URL
                // taken from row 0 of the fetched config.
                i.setPackage("com.android.chrome");
                i.setData(Uri.parse(Splash_Screen.calldetail_data.get(0).gamezop_url));

                ContextCompat.startActivity(TapToStartActivity.this, i, null);

            }
        });

    }




    /**
     * Builds an AdMob loader for row 0's check_ad_native_id and, when a unified native ad loads,
     * shows it in the admobnativetemplate view. Any exception while building or starting the
     * request is swallowed, and the template then stays at its layout visibility.
     */
    public void loadBanner() {
        try {

            AdLoader.Builder builder = new AdLoader.Builder(this, Splash_Screen.calldetail_data.get(0).check_ad_native_id);

            builder.forUnifiedNativeAd(
                    new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                            TemplateView template = findViewById(R.id.admobnativetemplate);
                            template.setVisibility(View.VISIBLE);
                            template.setNativeAd(unifiedNativeAd);


                        }
                    }).build().loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {

        }
    }




    /**
     * Does nothing when Main_Activity.arrTrendingApps is null or empty. Otherwise it sets up a
     * three-column vertical grid with a frozen layout, so it does not scroll, and routes item taps
     * to gotoAppStore.
     */
    private void showTrendingApps() {
        if (Main_Activity.arrTrendingApps != null && Main_Activity.arrTrendingApps.size() > 0) {
            ad_recycle_view_treding = findViewById(R.id.ad_recycle_view_trending);
            ad_recycle_view_treding.setHasFixedSize(true);
            ad_recycle_view_treding.setLayoutFrozen(true);

            GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 3);
            manager.setOrientation(RecyclerView.VERTICAL);
            ad_recycle_view_treding.setLayoutManager(manager);

            AdViewAdapter_Tredingapp mAdapter22 = new AdViewAdapter_Tredingapp(mContext, Main_Activity.arrTrendingApps);
            ad_recycle_view_treding.setAdapter(mAdapter22);

            ItemClickSupport.addTo(ad_recycle_view_treding).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    // The position indexes the same list the adapter binds, so tapping cell n
                    // opens the store page for app n.
                    gotoAppStore(Main_Activity.arrTrendingApps.get(position).getApp_name(), Main_Activity.arrTrendingApps.get(position).getPackage_name());

                }
            });
        }

    }

    /**
     * Tries the market: scheme first, then falls back to the https store page when no app handles
     * it; a failure in the fallback is not caught.
     */
    private void gotoAppStore(String appname, String packageName) {
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Binds each trending entry to a list item holding its icon, loaded by Picasso, and its name.
     * setSelected(true) lets a marquee-ellipsized label scroll.
     */
    public class AdViewAdapter_Tredingapp extends RecyclerView.Adapter<AdViewHolderView> {
        Context context;
        ArrayList<Main_Activity.AdDataTrending> treding_data;

        public AdViewAdapter_Tredingapp(Context context, ArrayList<Main_Activity.AdDataTrending> treding_data) {
            this.treding_data = treding_data;
            this.context = context;
        }

        @Override
        public AdViewHolderView onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adview_listitem_horizontal, parent, false);
            AdViewHolderView pvh = new AdViewHolderView(v);
            return pvh;
        }

        @Override
        public void onBindViewHolder(AdViewHolderView holder, int position) {
            Main_Activity.AdDataTrending mapMovieData = treding_data.get(position);
            try {
                // Any exception while binding is ignored, so a row can be left without its icon or
                // name.
                Picasso.with(getApplicationContext()).load(mapMovieData.getApp_icon()).into(holder.appicon);
                holder.appname.setText(mapMovieData.getApp_name());
                holder.appname.setSelected(true);
            } catch (Exception e) {

            }

        }

        @Override
        public int getItemCount() {
            // The count follows the list passed in, which is Main_Activity.arrTrendingApps, so
            // both change together.
            return treding_data.size();
        }
    }


    /**
     * On receipt it takes the first ad, if any, and fills and enables the card only when the ad
     * and both views exist. On failure it replaces the placeholder text with an error message.
     */
    private AdEventListener nativeAdListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad arg0) {
            ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds(); // get NativeAds list
            if (ads.size() > 0) {
                nativeAd = ads.get(0);   // Get the first ad
            }

            // Set the AdDetails in your custom Ad View
            if (nativeAd != null && imgFreeApp != null && txtFreeApp != null) {
                imgFreeApp.setEnabled(true);     //Make the ad clickable
                txtFreeApp.setEnabled(true);     //Make the ad clickable
                imgFreeApp.setImageBitmap(nativeAd.getImageBitmap());
                txtFreeApp.setText(nativeAd.getTitle());
            }
        }

        @Override
        public void onFailedToReceiveAd(Ad arg0) {
            if (txtFreeApp != null) {
                txtFreeApp.setText("Error while loading Native Ad");
            }
        }
    };

    public void freeAppClick(View view) {

    }



}
