// Stand-in for the Google Mobile Ads SDK (an ad service, not served here), in test mode:
// the layout a native ad is shown in, holding the view of each asset.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Only stores and returns the asset views. setMediaView, setImageView and setNativeAd have empty
 * bodies here, unlike the SDK, where setNativeAd registers the ad with the view for impression and
 * click tracking.
 */
public class UnifiedNativeAdView extends FrameLayout {

    private View headlineView, bodyView, callToActionView, iconView, priceView, starRatingView, storeView, advertiserView;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) {
    }

    public void setImageView(View view) {
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public void setPriceView(View view) {
        priceView = view;
    }

    public void setStarRatingView(View view) {
        starRatingView = view;
    }

    public void setStoreView(View view) {
        storeView = view;
    }

    public void setAdvertiserView(View view) {
        advertiserView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public View getIconView() {
        return iconView;
    }

    public View getPriceView() {
        return priceView;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public View getStoreView() {
        return storeView;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }
}
