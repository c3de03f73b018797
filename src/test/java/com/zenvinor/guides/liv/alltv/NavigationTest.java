/*
 * Drives every screen through the real app flow, counting interstitials by log tag. It runs once
 * with the served settings and once with a data file that matches no package. A third test checks
 * that each of the four interstitial managers was built with the unit id its setting names and
 * finished loading.
 */
package com.zenvinor.guides.liv.alltv;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinor.guides.liv.alltv.Main_Manager.AdManager;
import com.zenvinor.guides.liv.alltv.Main_Manager.AdManager2;
import com.zenvinor.guides.liv.alltv.Main_Manager.AdManager4;
import com.zenvinor.guides.liv.alltv.Main_Manager.AdManager5;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class NavigationTest extends AppTestBase {

    /** Splash, Main, Sin, menu, guides and the third guide, each opened by the one before. */
    private void openEveryScreenInTurn() throws Exception {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        Splash_Screen splash = Robolectric.setupActivity(Splash_Screen.class);
        // A log under the tag "Responsestart : " marks the splash's settings answer; the ten idle
        // seconds after it cover the countdown.
        idleUntil(() -> !ShadowLog.getLogsForTag("Responsestart : ").isEmpty());
        idleFor(10000);
        splash.start.performClick();

        openNext(Main_Activity.class).lets_go.performClick();

        Sin_Activity sin = openNext(Sin_Activity.class);
        // Each wheel image must have its drawable before the spin.
        for (int id : new int[]{R.id.spinBtn, R.id.wheel, R.id.ring}) {
            idleUntil(() -> ((ImageView) sin.findViewById(id)).getDrawable() != null);
        }
        // The spin button stays invisible for its first 3000 ms.
        idleFor(3000);
        sin.spinStart.performClick();
        // 5000 ms covers the 4800 ms turn, after which the result dialog is the latest one.
        idleFor(5000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_next).performClick();
        // The next button waits 3000 ms behind a progress dialog before the ad and the menu.
        idleFor(3000);

        openNext(TapToStartActivity.class).start.performClick();
        // The third button sets guide index 2, which the title check below reads.
        openNext(Second_Activity.class).findViewById(R.id.btn3).performClick();
        Content_Activity content = openNext(Content_Activity.class);
        assertEquals(app.getResources().getStringArray(R.array.guide_titles)[2], ((TextView) content.findViewById(R.id.guide_title)).getText().toString());
    }

    @Test
    public void everyScreenOpensInTurnWithTheLoadedSettings() throws Exception {
        openEveryScreenInTurn();
        assertEquals(1, Splash_Screen.calldetail_data.size());
        // The splash, let's-go and next ads; the third guide's setting is startapp.
        assertEquals(3, adsShown("Ads"));
        assertEquals(1, adsShown("StartAppAd"));
    }

    @Test
    public void everyScreenOpensInTurnWithoutSettings() throws Exception {
        useAdServiceWithoutPackages();
        openEveryScreenInTurn();
        assertTrue(Splash_Screen.calldetail_data.isEmpty());
        // With no package known, the settings list stays empty and no AdMob ad shows at all.
        assertEquals(0, adsShown("Ads"));
    }

    @Test
    public void screensLoadTheirInterstitialsWithTheUnitIdsOfTheSettings() throws Exception {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        Robolectric.setupActivity(Splash_Screen.class);
        idleUntil(() -> AdManager2.mInterstitialAd != null);
        // Main_Activity and Sin_Activity are built only after the splash has made AdManager2.
        Robolectric.setupActivity(Main_Activity.class);
        Robolectric.setupActivity(Sin_Activity.class);

        Snaptube_Model settings = Splash_Screen.calldetail_data.get(0);
        // The splash's own manager uses the splash id; the other three share the main interstitial
        // id.
        String[] expected = {settings.check_ad_splash_id, settings.check_ad_main_inter_id, settings.check_ad_main_inter_id, settings.check_ad_main_inter_id};
        InterstitialAd[] ads = {AdManager.mInterstitialAd, AdManager2.mInterstitialAd, AdManager4.mInterstitialAd, AdManager5.mInterstitialAd};
        for (int i = 0; i < ads.length; i++) {
            assertNotNull(ads[i]);
            assertEquals(expected[i], ads[i].getAdUnitId());
            assertTrue(ads[i].isLoaded());
        }
    }
}
