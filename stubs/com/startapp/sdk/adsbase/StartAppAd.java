// Stand-in for the StartApp SDK (an ad service, not served here), in test mode:
// an interstitial whose showAd shows nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void showAd(Context context) {
    }
}
