/*
 * Robolectric tests drive Splash_Screen from its storage permission request through the settings
 * fetch, the countdown and the start button. They assert on the static
 * Splash_Screen.calldetail_data list, the static interstitials of AdManager and AdManager2, view
 * visibility and the next started intent. Four tests build the activity through grantedSplash. The
 * other three create it ungranted and either answer the permission request by hand or preset a
 * settings record with settings(..). Time is moved on with idleFor and idleUntil, so each
 * visibility check is tied to a running idle total.
 */
package com.zenvinor.guides.liv.alltv;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.zenvinor.guides.liv.alltv.Main_Manager.AdManager;
import com.zenvinor.guides.liv.alltv.Main_Manager.AdManager2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

public class SplashScreenTest extends AppTestBase {

    /**
     * Grants only write storage access before the activity is created; the tests that use this
     * still expect the settings fetch and the countdown to run, so the write grant alone gets the
     * activity past its permission step.
     */
    private Splash_Screen grantedSplash() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        return Robolectric.setupActivity(Splash_Screen.class);
    }

    @Test
    public void loadsItsSettingsFromTheAdService() throws Exception {
        grantedSplash();
        // The second manager's interstitial existing is what the test waits on before reading the
        // settings record and both ad states.
        idleUntil(() -> AdManager2.mInterstitialAd != null);

        assertEquals(1, Splash_Screen.calldetail_data.size());
        Snaptube_Model settings = Splash_Screen.calldetail_data.get(0);
        assertEquals("admob", settings.check_ad_splash_inter);
        assertEquals("startapp", settings.check_ad_guide_btn3);
        assertEquals(GAMES_URL, settings.gamezop_url);
        // In the SDK stub an interstitial reports loaded as soon as loadAd is called, so these two
        // checks show that both managers asked for an ad.
        assertTrue(AdManager.mInterstitialAd.isLoaded());
        assertTrue(AdManager2.mInterstitialAd.isLoaded());
    }

    @Test
    public void anUnknownPackageLeavesTheSettingsAsTheyWere() throws Exception {
        Snaptube_Model before = settings("off");
        useAdServiceWithoutPackages();
        grantedSplash();
        idleUntil(() -> !ShadowLog.getLogsForTag("Responsestart : ").isEmpty());

        // {"success":0} is what the AdService stub answers for a packagename missing from its data
        // file.
        assertEquals("{\"success\":0}", ShadowLog.getLogsForTag("Responsestart : ").get(0).msg);
        assertEquals(1, Splash_Screen.calldetail_data.size());
        // So a reply with success 0 must neither add to nor replace the record that was in
        // calldetail_data before start.
        assertEquals(before, Splash_Screen.calldetail_data.get(0));
    }

    @Test
    public void countsDownThenShowsTheStartButton() {
        Splash_Screen splash = grantedSplash();
        View showingAd = splash.findViewById(R.id.showingAd);
        TextView count = splash.findViewById(R.id.btn_count);

        assertEquals("9", count.getText().toString());
        // Idle totals add up: showingAd must still be hidden at 3400 ms and shown at 3500 ms, so
        // it switches within that last 100 ms.
        idleFor(3400);
        assertEquals(View.GONE, showingAd.getVisibility());
        idleFor(100);
        assertEquals(View.VISIBLE, showingAd.getVisibility());
        assertEquals(View.GONE, splash.start.getVisibility());

        // This brings the total to 10000 ms, by which the countdown from 9 has ended, showingAd is
        // hidden again and start takes its place.
        idleFor(6500);
        assertEquals(View.GONE, count.getVisibility());
        assertEquals(View.GONE, showingAd.getVisibility());
        assertEquals(View.VISIBLE, splash.start.getVisibility());
    }

    @Test
    public void asksForStoragePermissionAndGoesOnOnlyWhenBothAreGranted() throws Exception {
        // Nothing is granted here, so the activity asks for write then read access, in that order,
        // and ten idle seconds pass without start appearing.
        Splash_Screen splash = Robolectric.setupActivity(Splash_Screen.class);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        idleFor(10000);
        assertEquals(View.GONE, splash.start.getVisibility());

        // Request code 1 with both permissions granted lets the fetch and countdown begin; ten
        // more seconds then bring up start, and the activity stays open.
        splash.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        idleUntil(() -> Splash_Screen.calldetail_data.size() == 1);
        idleFor(10000);
        assertEquals(View.VISIBLE, splash.start.getVisibility());
        assertFalse(splash.isFinishing());

        Splash_Screen denied = Robolectric.setupActivity(Splash_Screen.class);
        // A single denial among the two makes a fresh activity finish at once, with no idling
        // needed.
        denied.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED});
        assertTrue(denied.isFinishing());
    }

    @Test
    public void startButtonShowsTheLoadedAdAndOpensMainWhenItCloses() throws Exception {
        Splash_Screen splash = grantedSplash();
        idleUntil(() -> AdManager2.mInterstitialAd != null);
        idleFor(10000);

        splash.start.performClick();

        // The stub's show() calls onAdClosed straight away, so Main_Activity is already started
        // when performClick returns.
        assertEquals(Main_Activity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The ad was shown, and the next one is asked for once it closed.
        assertTrue(AdManager.mInterstitialAd.isLoaded());
    }

    @Test
    public void startButtonGoesStraightToMainForEveryOtherSetting() {
        // Each value must open Main_Activity on the first click and leave AdManager's interstitial
        // loaded; since the stub's show() clears that flag, no ad was shown.
        for (String value : new String[]{"off", "startapp", "other", "OFF"}) {
            // The list is static, so it is cleared each round to keep the previous round's record
            // out.
            Splash_Screen.calldetail_data.clear();
            settings(value);
            Splash_Screen splash = Robolectric.setupActivity(Splash_Screen.class);
            splash.start.performClick();
            assertEquals(Main_Activity.class.getName(), nextStarted().getComponent().getClassName());
            assertTrue(splash.isFinishing());
            assertTrue(AdManager.mInterstitialAd.isLoaded());
        }
        // With no settings record at all, start must still open Main_Activity.
        Splash_Screen.calldetail_data.clear();
        Robolectric.setupActivity(Splash_Screen.class).start.performClick();
        assertEquals(Main_Activity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void startButtonWithSettingsLeftFromAnEarlierStartShowsTheAdButOpensMainOnlyOnTheNextTap() {
        settings("AdMob");
        Splash_Screen splash = Robolectric.setupActivity(Splash_Screen.class);

        // The first tap uses up the interstitial (isLoaded turns false), yet no new ad is asked
        // for and the activity stays open, so the close callback that the stub fires here does not
        // open Main_Activity.
        splash.start.performClick();
        assertFalse(AdManager.mInterstitialAd.isLoaded());
        assertFalse(splash.isFinishing());

        // With the interstitial no longer loaded, the second tap opens Main_Activity.
        splash.start.performClick();
        assertEquals(Main_Activity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
