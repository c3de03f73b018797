// Stand-in for the StartApp SDK (an ad service, not served here), in test mode:
// an interstitial whose showAd only logs that it was shown.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void showAd(Context context) {
        Log.i("StartAppAd", "Test interstitial shown");
    }
}
