// Stand-in for the Google Mobile Ads SDK (an ad service, not served here), in test mode:
// a banner's size.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
