/*
 * Robolectric tests click TapToStartActivity's start, share, rate and more buttons and check the
 * intent each one starts, taken from nextStarted. They also check the trending apps grid and the
 * ad area that follows the banner setting. The data these screens read lives in static lists,
 * Main_Activity.arrAdDataMain, arrTrendingApps and Splash_Screen.calldetail_data. The tests fill
 * those lists directly, or by running Main_Activity first, before creating the activity.
 */
package com.zenvinor.guides.liv.alltv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TapToStartActivityTest extends AppTestBase {

    /**
     * The Play Store web page for this app's own package, expected in the share text and as the
     * rate fallback.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.zenvinor.guides.liv.alltv";

    @Test
    public void startOpensTheGuides() {
        Robolectric.setupActivity(TapToStartActivity.class).start.performClick();
        Intent guides = nextStarted();
        assertEquals(Second_Activity.class.getName(), guides.getComponent().getClassName());
        // Masked, so other flags may be set alongside FLAG_ACTIVITY_CLEAR_TOP.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, guides.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() {
        Robolectric.setupActivity(TapToStartActivity.class).share.performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The ACTION_SEND intent rides inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_PAGE));
    }

    @Test
    public void rateOpensTheStoreAppOrTheStorePageWithoutOne() {
        TapToStartActivity menu = Robolectric.setupActivity(TapToStartActivity.class);
        menu.rate.performClick();
        assertEquals("market://details?id=com.zenvinor.guides.liv.alltv", nextStarted().getDataString());

        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE));
        ResolveInfo browser = new ResolveInfo();
        // A made-up browser is registered for exactly this ACTION_VIEW intent on STORE_PAGE, so
        // the fallback only resolves if it matches it.
        browser.activityInfo = shadowOf(app.getPackageManager()).addActivityIfNotPresent(new android.content.ComponentName("org.example.browser", "Browser"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        menu.rate.performClick();
        assertEquals(STORE_PAGE, nextStarted().getDataString());
    }

    @Test
    public void moreOpensTheMoreAppsLinkOrToastsWithoutOne() {
        TapToStartActivity menu = Robolectric.setupActivity(TapToStartActivity.class);
        menu.more.performClick();
        // With no entry in Main_Activity.arrAdDataMain, more has no link to open and only shows
        // this toast.
        assertEquals("please connect internet connection", ShadowToast.getTextOfLatestToast());

        // One entry carrying a link is enough for the next click to open it.
        Main_Activity.arrAdDataMain.add(new Main_Activity.AdDataMain("https://apps.example/more"));
        menu.more.performClick();
        assertEquals("https://apps.example/more", nextStarted().getDataString());
    }

    @Test
    public void trendingAppsFromTheAdServiceShowInThreeColumnsAndOpenTheirStorePage() throws Exception {
        Robolectric.setupActivity(Main_Activity.class);
        // Main_Activity fetches the trending list into a static list; the test waits for all four
        // entries before the menu is created.
        idleUntil(() -> Main_Activity.arrTrendingApps.size() == 4);
        TapToStartActivity menu = Robolectric.setupActivity(TapToStartActivity.class);
        // Runs what is queued so the grid gets measured, since the RecyclerView stub creates and
        // binds its children only while measuring.
        idleFor(0);

        RecyclerView grid = menu.findViewById(R.id.ad_recycle_view_trending);
        assertEquals(4, grid.getChildCount());
        assertEquals("Radio Live", ((TextView) grid.getChildAt(3).findViewById(R.id.appname)).getText().toString());
        // Icons arrive asynchronously from their URLs, so the test waits until the fourth one is
        // set.
        idleUntil(() -> ((ImageView) grid.getChildAt(3).findViewById(R.id.appicon)).getDrawable() != null);
        // Three columns: items 0 and 2 share a row, with 2 to the right of 1, and item 3 wraps
        // onto a second row.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        assertTrue(grid.getChildAt(2).getLeft() > grid.getChildAt(1).getLeft());
        assertTrue(grid.getChildAt(3).getTop() > grid.getChildAt(0).getTop());

        grid.getChildAt(1).performClick();
        assertEquals("market://details?id=com.example.quicknotes", nextStarted().getDataString());
        // With trending data loaded, more opens the fetched more-apps search link instead of
        // toasting.
        menu.more.performClick();
        assertEquals("https://play.google.com/store/search?q=live%20tv%20guide&c=apps", nextStarted().getDataString());
    }

    @Test
    public void adsFollowTheBannerSettingUnderThreeSecondsOfProgress() {
        // Only lowercase "admob" shows the native template, and only "startapp" shows the card
        // with its "Test Ad 1" text; "AdMob" shows neither.
        String[] values = {"admob", "startapp", "AdMob"};
        int[] template = {View.VISIBLE, View.GONE, View.GONE};
        int[] card = {View.GONE, View.VISIBLE, View.GONE};
        String[] cardText = {"", "Test Ad 1", ""};
        for (int i = 0; i < values.length; i++) {
            Splash_Screen.calldetail_data.clear();
            settings(values[i]);
            TapToStartActivity menu = Robolectric.setupActivity(TapToStartActivity.class);
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            assertEquals(template[i], menu.findViewById(R.id.admobnativetemplate).getVisibility());
            assertEquals(card[i], menu.findViewById(R.id.top_ad).getVisibility());
            assertEquals(cardText[i], ((TextView) menu.findViewById(R.id.txtFreeApp)).getText().toString());
            // Whatever the setting, the progress dialog shown at creation must be gone after 3000
            // ms of idling.
            idleFor(3000);
            assertFalse(progress.isShowing());
        }
    }
}
