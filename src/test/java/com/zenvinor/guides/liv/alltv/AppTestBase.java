package com.zenvinor.guides.liv.alltv;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import adservice.AdService;

import com.zenvinor.guides.liv.alltv.Main_Manager.AdManager;
import com.zenvinor.guides.liv.alltv.Main_Manager.AdManager2;
import com.zenvinor.guides.liv.alltv.Main_Manager.AdManager4;
import com.zenvinor.guides.liv.alltv.Main_Manager.AdManager5;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Runs each test against the ad-service stand-in, with no settings loaded and no ads made. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static final String GAMES_URL = "https://games.example/play";

    AdService adService;
    Application app;

    @Before
    public void startAdService() throws Exception {
        adService = new AdService(Paths.get("stubs/adservice.json"));
        System.setProperty("adservice.base", adService.baseUrl());
        app = RuntimeEnvironment.getApplication();
        Splash_Screen.calldetail_data.clear();
        Main_Activity.arrAdDataMain.clear();
        Main_Activity.arrTrendingApps.clear();
        AdManager.mInterstitialAd = null;
        AdManager2.mInterstitialAd = null;
        AdManager4.mInterstitialAd = null;
        AdManager5.mInterstitialAd = null;
        // The host's media player plays raw/bicycle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.bicycle)),
                new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @After
    public void stopAdService() {
        adService.stop();
    }

    /** Points the app at a stand-in whose data file knows no package. */
    void useAdServiceWithoutPackages() throws Exception {
        Path empty = Files.createTempFile("adservice", ".json");
        Files.write(empty, "{}".getBytes());
        adService.stop();
        adService = new AdService(empty);
        System.setProperty("adservice.base", adService.baseUrl());
    }

    /**
     * Adds a settings record whose every ad setting is value, with the games button on, and makes
     * the ad managers that the earlier screens make.
     */
    Snaptube_Model settings(String value) {
        Snaptube_Model m = new Snaptube_Model();
        m.check_ad_splash_inter = m.check_ad_lest_go_btn = m.check_ad_next_btn = m.check_ad_more_spin_btn = value;
        m.check_ad_guide_btn1 = m.check_ad_guide_btn2 = m.check_ad_guide_btn3 = value;
        m.check_ad_guide_btn4 = m.check_ad_guide_btn5 = m.check_ad_guide_btn6 = value;
        m.check_ad_banner = m.check_ad_native = value;
        m.check_gamezop_btn = "on";
        m.gamezop_url = GAMES_URL;
        Splash_Screen.calldetail_data.add(m);
        new AdManager(app);
        new AdManager2(app);
        new AdManager4(app);
        new AdManager5(app);
        return m;
    }

    static void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets time pass until the condition holds, as an answer from the ad service arrives. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idleFor(10);
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** How many interstitials the AdMob (tag "Ads") or StartApp (tag "StartAppAd") stand-in showed. */
    static int adsShown(String tag) {
        return ShadowLog.getLogsForTag(tag).size();
    }

    Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the activity that the app started last, checking that it is of the given class. */
    <T extends Activity> T openNext(Class<T> activityClass) {
        Intent intent = nextStarted();
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }
}
