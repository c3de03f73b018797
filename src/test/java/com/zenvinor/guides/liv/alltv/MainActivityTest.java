/*
 * Checks Main_Activity against the served data. The trending answer fills both static lists.
 * Let's-go reaches Sin_Activity on every path but shows AdManager2's ad only for admob with a
 * loaded ad.
 */
package com.zenvinor.guides.liv.alltv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.InterstitialAd;
import com.zenvinor.guides.liv.alltv.Main_Manager.AdManager2;
import com.zenvinor.guides.liv.alltv.Main_Manager.AdManager4;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTestBase {

    @Test
    public void loadsMoreAppsAndTrendingAppsAndLetsGoOpensTheWheelAfterTheAd() throws Exception {
        settings("admob");
        Main_Activity main = Robolectric.setupActivity(Main_Activity.class);
        // Four is the trending count in the served data; reaching it means both lists were
        // swapped.
        idleUntil(() -> Main_Activity.arrTrendingApps.size() == 4);

        assertEquals("https://play.google.com/store/search?q=live%20tv%20guide&c=apps", Main_Activity.arrAdDataMain.get(0).getMore_app());
        Main_Activity.AdDataTrending app = Main_Activity.arrTrendingApps.get(1);
        assertEquals("Quick Notes", app.getApp_name());
        assertEquals("com.example.quicknotes", app.getPackage_name());
        assertEquals(adService.baseUrl() + "/adservice/icons/quicknotes.png", app.getApp_icon());
        assertTrue(AdManager4.mInterstitialAd.isLoaded());

        main.lets_go.performClick();
        assertEquals(1, adsShown("Ads"));
        assertEquals(Sin_Activity.class.getName(), nextStarted().getComponent().getClassName());
        // onAdClosed asked for a new ad, which is loaded again.
        assertTrue(AdManager2.mInterstitialAd.isLoaded());
    }

    @Test
    public void letsGoShowsNoAdForOtherSettingsOrAnAdNotLoaded() {
        for (String value : new String[]{"off", "startapp", "other", "admob"}) {
            Splash_Screen.calldetail_data.clear();
            settings(value);
            if (value.equals("admob")) {
                // A fresh, never-loaded ad makes isLoaded false, so even admob skips the show.
                AdManager2.mInterstitialAd = new InterstitialAd(app);
            }
            Robolectric.setupActivity(Main_Activity.class).lets_go.performClick();
            assertEquals(Sin_Activity.class.getName(), nextStarted().getComponent().getClassName());
        }
        // Logs build up across the loop, so zero here covers all four settings.
        assertEquals(0, adsShown("Ads"));

        // Without a record, onCreate skips both ad hooks, yet the button still opens the wheel.
        Splash_Screen.calldetail_data.clear();
        Robolectric.setupActivity(Main_Activity.class).lets_go.performClick();
        assertEquals(Sin_Activity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
