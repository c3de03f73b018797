/*
 * Constructing an instance creates an interstitial ad for the main interstitial unit id from the
 * first entry of Splash_Screen.calldetail_data and loads it at once.
 */
package com.zenvinor.guides.liv.alltv.Main_Manager;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zenvinor.guides.liv.alltv.Splash_Screen;

public class AdManager5 {
    public static InterstitialAd mInterstitialAd;
    public Context ctx;

    public AdManager5(Context context) {
        this.ctx = context;
        createAd();
    }

    public void createAd() {
        // Written through this, but the field is static, so each instance replaces the shared ad.
        this.mInterstitialAd = new InterstitialAd(this.ctx);
        this.mInterstitialAd.setAdUnitId(Splash_Screen.calldetail_data.get(0).check_ad_main_inter_id);
        requestNewInterstitial();
    }

    /**
     * Fails on a null field if called before any instance exists.
     */
    public static void requestNewInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build());
    }
}
