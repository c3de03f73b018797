/*
 * Builds an interstitial ad with the splash ad unit id from the first entry of
 * Splash_Screen.calldetail_data, which must be non-empty, and starts loading it on construction.
 */
package com.zenvinor.guides.liv.alltv.Main_Manager;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zenvinor.guides.liv.alltv.Splash_Screen;

public class AdManager {

    /**
     * Static, so each new instance replaces the ad seen by every caller.
     */
    public static InterstitialAd mInterstitialAd;
    private Context ctx;

    public AdManager(Context mContext) {
        this.ctx=mContext;
        createAd();
    }

    public void createAd(){
        mInterstitialAd = new InterstitialAd(ctx);
        mInterstitialAd.setAdUnitId(Splash_Screen.calldetail_data.get(0).check_ad_splash_id);
        requestNewInterstitial();
    }

    /**
     * Needs a constructor to have run first, since the field starts null.
     */
    public static void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);


    }
}
