/*
 * Tests the spin wheel screen: the daily spin allowance kept in shared preferences, and the turn
 * with its sound and result dialog. It also covers how a rotation angle maps to a prize and where
 * the dialog's buttons lead for each ad setting. Last come the games buttons that open a custom
 * tab on the four screens that carry one.
 */
package com.zenvinor.guides.liv.alltv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.zenvinor.guides.liv.alltv.Main_Manager.AdManager4;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

public class SinActivityTest extends AppTestBase {

    /**
     * dailog_spin builds the result dialog from the current rotation without spinning, so tests
     * can set currentRotation first.
     */
    private Dialog resultDialog(Sin_Activity sin) {
        sin.dailog_spin();
        return ShadowDialog.getLatestDialog();
    }

    /** The games buttons of a fresh wheel screen, its result dialog, the menu and the guides. */
    private View[] gamesButtons() {
        // Every call builds new activities, so each reads the settings record as it is at that
        // moment.
        Sin_Activity sin = Robolectric.setupActivity(Sin_Activity.class);
        return new View[]{sin.gamesope1, resultDialog(sin).findViewById(R.id.gamesope),
                Robolectric.setupActivity(TapToStartActivity.class).gamesope, Robolectric.setupActivity(Second_Activity.class).gamesope};
    }

    @Test
    public void aNewDayRestoresTenSpins() {
        // Mode 0 is MODE_PRIVATE; the screen keeps the day under "date" and the spins left under
        // "left".
        SharedPreferences prefs = app.getSharedPreferences("mypref1", 0);
        // A past date forces the reset whatever count is stored.
        prefs.edit().putString("date", "01-01-2000").putInt("left", 3).commit();
        Robolectric.setupActivity(Sin_Activity.class);
        // The stored date is today's, formatted dd-MM-yyyy.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), prefs.getString("date", null));
        assertEquals(10, Sin_Activity.spinsLeft);

        // It is the same day now, so the stored 4 is read back unchanged.
        prefs.edit().putInt("left", 4).commit();
        Robolectric.setupActivity(Sin_Activity.class);
        assertEquals(4, Sin_Activity.spinsLeft);
    }

    @Test
    public void aSpinTurnsTheWheelWithItsSoundThenShowsTheValueWon() {
        Sin_Activity sin = Robolectric.setupActivity(Sin_Activity.class);
        assertEquals(View.INVISIBLE, sin.spinStart.getVisibility());
        // After 3000 ms of looper time the spin button appears.
        idleFor(3000);
        assertEquals(View.VISIBLE, sin.spinStart.getVisibility());

        sin.spinStart.performClick();
        Animation turning = sin.wheelImage.getAnimation();
        // A second tap mid-turn is ignored: the animation stays the same and no dialog shows yet.
        sin.spinStart.performClick();
        assertSame(turning, sin.wheelImage.getAnimation());
        assertNull(ShadowDialog.getLatestDialog());

        idleFor(5000);
        // The turn runs 4800 ms; the 5000 ms idle lets it end and lets the 300 ms sound complete.
        assertEquals(4800, turning.getDuration());
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(sin.bicycleSound).getState());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(((TextView) dialog.findViewById(R.id.tv_coin)).getText().toString().isEmpty());

        // Once the dialog is up, a tap starts a fresh animation.
        sin.spinStart.performClick();
        assertNotSame(turning, sin.wheelImage.getAnimation());
    }

    @Test
    public void theValueWonIsTheSegmentThatStoppedUnderThePointer() {
        Sin_Activity sin = Robolectric.setupActivity(Sin_Activity.class);
        // Each rotation holds six whole turns (2160 degrees); the remainders 40, 200 and 350 must
        // yield 100, 40 and 00.
        int[] rotations = {2200, 2360, 2510};
        String[] won = {"100", "40", "00"};
        for (int i = 0; i < rotations.length; i++) {
            sin.currentRotation = rotations[i];
            assertEquals(won[i], ((TextView) resultDialog(sin).findViewById(R.id.tv_coin)).getText().toString());
        }
    }

    @Test
    public void segmentsAreThirtyDegreesFromFifteenWithNothingBelow() {
        Sin_Activity sin = Robolectric.setupActivity(Sin_Activity.class);
        // Segments are 30 degrees wide starting at 15: 15–44 is "10", 45–74 is "20", 315–344 is
        // "100" and 345–374 is "00". 200 falls in 195–224, which is "10" again. Below 15, or from
        // 375 on, there is no segment, so the twelve segments span exactly 360 degrees.
        assertNull(sin.getSegmentValue(0));
        assertNull(sin.getSegmentValue(14));
        assertEquals("10", sin.getSegmentValue(15));
        assertEquals("10", sin.getSegmentValue(44));
        assertEquals("20", sin.getSegmentValue(45));
        assertEquals("10", sin.getSegmentValue(200));
        assertEquals("100", sin.getSegmentValue(315));
        assertEquals("00", sin.getSegmentValue(374));
        assertNull(sin.getSegmentValue(375));
    }

    @Test
    public void nextWithAdmobShowsProgressThenTheAdThenTheMenu() {
        settings("admob");
        Sin_Activity sin = Robolectric.setupActivity(Sin_Activity.class);
        Dialog dialog = resultDialog(sin);
        // Next closes the result dialog at once and shows a progress dialog; nothing starts yet.
        dialog.findViewById(R.id.btn_next).performClick();

        assertFalse(dialog.isShowing());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertNull(nextStarted());

        // After 3000 ms the progress dialog closes, the AdMob ad shows, and the menu opens with
        // FLAG_ACTIVITY_CLEAR_TOP.
        idleFor(3000);
        assertFalse(progress.isShowing());
        assertEquals(1, adsShown("Ads"));
        Intent menu = nextStarted();
        assertEquals(TapToStartActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The manager has a loaded ad again for the next time.
        assertTrue(AdManager4.mInterstitialAd.isLoaded());
    }

    @Test
    public void nextGoesStraightToTheMenuForOtherSettingsAndNoSettings() {
        for (String value : new String[]{"off", "startapp", "other", "ADMOB", null}) {
            Splash_Screen.calldetail_data.clear();
            if (value != null) {
                settings(value);
            }
            if ("ADMOB".equals(value)) {
                // Using up the ad leaves the upper-case pass with nothing loaded, so it goes
                // straight to the menu too.
                AdManager4.mInterstitialAd.show();
            }
            Dialog dialog = resultDialog(Robolectric.setupActivity(Sin_Activity.class));
            dialog.findViewById(R.id.btn_next).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(TapToStartActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        // Only the startapp pass shows a StartApp ad.
        assertEquals(1, adsShown("StartAppAd"));
    }

    @Test
    public void oneMoreSpinClosesTheDialogAfterTheAdItsSettingNames() {
        String[] values = {"AdMob", "off", "startapp", "other", null};
        // Counts add up across the loop. The AdMob pass shows the one AdMob ad and the startapp
        // pass the one StartApp ad. Off, other and no settings add none, and no pass starts an
        // activity.
        int[] ads = {1, 1, 1, 1, 1};
        int[] startAppAds = {0, 0, 1, 1, 1};
        for (int i = 0; i < values.length; i++) {
            Splash_Screen.calldetail_data.clear();
            if (values[i] != null) {
                settings(values[i]);
            }
            Dialog dialog = resultDialog(Robolectric.setupActivity(Sin_Activity.class));
            dialog.findViewById(R.id.btn_one_more_spin).performClick();
            assertFalse(dialog.isShowing());
            assertNull(nextStarted());
            assertEquals(ads[i], adsShown("Ads"));
            assertEquals(startAppAds[i], adsShown("StartAppAd"));
        }
        // The AdMob pass left AdManager4 with a fresh ad loaded.
        assertTrue(AdManager4.mInterstitialAd.isLoaded());
    }

    @Test
    public void gamesButtonsOpenTheGamesPageInACustomTabWhileTheirSettingIsOn() {
        for (View games : gamesButtons()) {
            // With no settings record, every games button is hidden.
            assertEquals(View.GONE, games.getVisibility());
        }

        // settings turns the games button on whatever the value is, so "off" here only turns the
        // ads off.
        Snaptube_Model settings = settings("off");
        for (View games : gamesButtons()) {
            assertEquals(View.VISIBLE, games.getVisibility());
            games.performClick();
            Intent tab = nextStarted();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            // The tab goes to Chrome with the custom tabs session extra and the primary colour as
            // toolbar colour.
            assertEquals("com.android.chrome", tab.getPackage());
            assertEquals(GAMES_URL, tab.getDataString());
            assertTrue(tab.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
            assertEquals(app.getColor(R.color.colorPrimary), tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        }

        // The record is the one held in Splash_Screen.calldetail_data, so the fresh screens see
        // "Off" and hide the button.
        settings.check_gamezop_btn = "Off";
        for (View games : gamesButtons()) {
            assertEquals(View.GONE, games.getVisibility());
        }
    }
}
