/*
 * Checks the guide menu. Each of the six buttons stores its index and opens Content_Activity. An
 * interstitial comes first only for admob with a loaded AdManager5 ad. The banner and native slots
 * fill according to the setting.
 */
package com.zenvinor.guides.liv.alltv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zenvinor.guides.liv.alltv.Main_Manager.AdManager5;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SecondActivityTest extends AppTestBase {

    /**
     * Array order is guide order: btn1 is index 0, btn6 is index 5.
     */
    private static final int[] BUTTONS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6};

    @Test
    public void eachGuideButtonOpensItsGuideWhenTheAdCloses() {
        settings("admob");
        Second_Activity guides = Robolectric.setupActivity(Second_Activity.class);
        for (int i = 0; i < BUTTONS.length; i++) {
            guides.findViewById(BUTTONS[i]).performClick();
            // Each click shows one more ad, so after button i the count is i + 1.
            assertEquals(i + 1, adsShown("Ads"));
            assertEquals(i, Second_Activity.selectedGuide);
            assertEquals(Content_Activity.class.getName(), nextStarted().getComponent().getClassName());
            // The close handler requested a replacement, so the next button finds a loaded ad.
            assertTrue(AdManager5.mInterstitialAd.isLoaded());
        }
    }

    @Test
    public void guideButtonsOpenTheirGuideStraightForOtherSettingsAndNoSettings() {
        String[] values = {"off", "startapp", "other", "ADMOB", null};
        for (String value : values) {
            Splash_Screen.calldetail_data.clear();
            if (value != null) {
                settings(value);
            }
            if ("ADMOB".equals(value)) {
                // Showing the ad here uses it up, so the upper-case pass meets no loaded ad; this
                // show is the single "Ads" log counted below.
                AdManager5.mInterstitialAd.show();
            }
            Second_Activity guides = Robolectric.setupActivity(Second_Activity.class);
            for (int i = 0; i < BUTTONS.length; i++) {
                guides.findViewById(BUTTONS[i]).performClick();
                assertEquals(i, Second_Activity.selectedGuide);
                assertEquals(Content_Activity.class.getName(), nextStarted().getComponent().getClassName());
            }
        }
        assertEquals(1, adsShown("Ads"));
        // Only the startapp pass shows a StartApp ad, one per button: six in all.
        assertEquals(BUTTONS.length, adsShown("StartAppAd"));
    }

    @Test
    public void contentShowsTheChosenGuide() {
        // Index 4 picks the fifth title and text.
        Second_Activity.selectedGuide = 4;
        Content_Activity content = Robolectric.setupActivity(Content_Activity.class);
        assertEquals(app.getResources().getStringArray(R.array.guide_titles)[4], ((TextView) content.findViewById(R.id.guide_title)).getText().toString());
        assertEquals(app.getResources().getStringArray(R.array.guide_texts)[4], ((TextView) content.findViewById(R.id.guide_text)).getText().toString());
    }

    @Test
    public void admobBannerAndNativeAdShowUnderTwoSecondsOfProgress() {
        settings("admob");
        Second_Activity guides = Robolectric.setupActivity(Second_Activity.class);
        // The progress dialog opens in onCreate and is gone after 2000 ms of looper time.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        idleFor(2000);
        assertFalse(progress.isShowing());

        ViewGroup banner = guides.findViewById(R.id.ad_view_container1);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);

        ViewGroup nativeBox = guides.findViewById(R.id.ad_view_container);
        assertEquals(View.VISIBLE, nativeBox.getVisibility());
        assertEquals(1, nativeBox.getChildCount());
        // The native ad is inflated into a UnifiedNativeAdView as the box's only child.
        UnifiedNativeAdView ad = (UnifiedNativeAdView) nativeBox.getChildAt(0);
        assertEquals("Test Ad", ((TextView) ad.getHeadlineView()).getText().toString());
        assertEquals("Install", ((TextView) ad.getCallToActionView()).getText().toString());
        // The image takes the media view's place. Icon, price and store are GONE, while rating and
        // advertiser are only INVISIBLE and keep their space.
        assertEquals(View.GONE, ad.findViewById(R.id.ad_media).getVisibility());
        assertTrue(((ImageView) ad.findViewById(R.id.ad_image)).getDrawable() != null);
        assertEquals(View.GONE, ad.getIconView().getVisibility());
        assertEquals(View.GONE, ad.getPriceView().getVisibility());
        assertEquals(View.GONE, ad.getStoreView().getVisibility());
        assertEquals(View.INVISIBLE, ad.getStarRatingView().getVisibility());
        assertEquals(View.INVISIBLE, ad.getAdvertiserView().getVisibility());
        // Under admob, both StartApp views stay hidden.
        assertEquals(View.GONE, guides.findViewById(R.id.startapp_banner).getVisibility());
        assertEquals(View.GONE, guides.findViewById(R.id.top_ad).getVisibility());
    }

    @Test
    public void startappAdsShowAndOtherSettingsShowNone() {
        settings("startapp");
        Second_Activity guides = Robolectric.setupActivity(Second_Activity.class);
        assertEquals(View.VISIBLE, guides.findViewById(R.id.startapp_banner).getVisibility());
        assertEquals(View.VISIBLE, guides.findViewById(R.id.top_ad).getVisibility());
        assertEquals("Test Ad 1", ((TextView) guides.findViewById(R.id.txtFreeApp)).getText().toString());
        // Under startapp, the AdMob native box stays hidden.
        assertEquals(View.GONE, guides.findViewById(R.id.ad_view_container).getVisibility());

        Splash_Screen.calldetail_data.clear();
        // Mixed-case AdMob fills neither ad family here: all four containers stay GONE.
        settings("AdMob");
        guides = Robolectric.setupActivity(Second_Activity.class);
        for (int id : new int[]{R.id.startapp_banner, R.id.top_ad, R.id.ad_view_container, R.id.ad_view_container1}) {
            assertEquals(View.GONE, guides.findViewById(id).getVisibility());
        }
    }
}
