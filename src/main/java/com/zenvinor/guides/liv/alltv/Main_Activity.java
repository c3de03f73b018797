/*
 * onCreate sends the trending-apps request first. Then, only if the splash left a settings record,
 * it makes an AdManager4 and gives AdManager2's interstitial a close listener that opens
 * Sin_Activity and requests the next ad. Let's-go either shows that interstitial or opens
 * Sin_Activity at once, so every tap reaches the wheel. The HTTP answer arrives later in a
 * callback that swaps both static lists together; a failure or bad JSON keeps the old ones.
 */
package com.zenvinor.guides.liv.alltv;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zenvinor.guides.liv.alltv.Main_Manager.AdManager2;
import com.zenvinor.guides.liv.alltv.Main_Manager.AdManager4;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen after the splash. It loads the more-apps link and the trending apps that
 * TapToStartActivity shows, creates AdManager4 for Sin_Activity, and its let's-go button leads to
 * the spin wheel.
 */
public class Main_Activity extends AppCompatActivity {

    /**
     * Static, so TapToStartActivity reads what the last successful load here stored.
     */
    public static ArrayList<AdDataMain> arrAdDataMain = new ArrayList<AdDataMain>();
    /**
     * Replaced as a whole, never appended to, by each successful trending answer.
     */
    public static ArrayList<AdDataTrending> arrTrendingApps = new ArrayList<AdDataTrending>();

    /**
     * One client per screen; the request answers later through the handler's callbacks.
     */
    AsyncHttpClient client_more_apps = new AsyncHttpClient();
    Button lets_go;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        lets_go = findViewById(R.id.lets_go);

        getdata_MoreApps();

        // With no settings record, neither ad hook is made. The let's-go check below fails on the
        // same test, so the button then opens the wheel directly.
        if (Splash_Screen.calldetail_data != null && Splash_Screen.calldetail_data.size() > 0) {

            // Sin_Activity attaches its close listener to this manager's interstitial.
            new AdManager4(Main_Activity.this);

            // AdManager2's interstitial was loaded by the splash for this screen. Closing it opens
            // the spin wheel.
            AdManager2.mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Opening first and then requesting readies a fresh interstitial for the next
                    // tap.
                    openSpin();
                    AdManager2.requestNewInterstitial();
                }
            });
        }

        lets_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "admob", in any case, with a loaded ad shows the interstitial; the spin
                // wheel then opens from onAdClosed.
                if (Splash_Screen.calldetail_data != null && Splash_Screen.calldetail_data.size() > 0
                        && Splash_Screen.calldetail_data.get(0).check_ad_lest_go_btn.equalsIgnoreCase("admob")
                        && AdManager2.mInterstitialAd.isLoaded()) {
                    // No activity starts here; Sin_Activity opens only once the ad is closed.
                    AdManager2.mInterstitialAd.show();
                } else {
                    openSpin();
                }
            }
        });
    }

    private void openSpin() {
        Intent i = new Intent(Main_Activity.this, Sin_Activity.class);
        // Sin_Activity opens without a transition animation on both paths.
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(i);
    }

    /**
     * Posts this app's package name. On success == 1 the two lists are replaced with the answer's
     * more-apps link and trending apps.
     */
    private void getdata_MoreApps() {
        RequestParams params = new RequestParams();
        params.put("packagename", getPackageName());
        // The path is appended to whatever base Splash_Screen.adService() returns.
        client_more_apps.post(Splash_Screen.adService() + "/adservice/get_trending_apps.php", params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // getInt throws JSONException when "success" is missing; any value but 1
                    // leaves both lists as they were.
                    if (response.getInt("success") == 1) {
                        // Both lists are built in locals and assigned only after both arrays
                        // parse, so a key missing midway leaves the old data in place.
                        ArrayList<AdDataMain> adData = new ArrayList<AdDataMain>();
                        JSONArray data = response.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            // One AdDataMain for each object in "data"; an empty array yields an
                            // empty list, which still replaces the old one.
                            adData.add(new AdDataMain(data.getJSONObject(i).getString("more_app")));
                        }

                        ArrayList<AdDataTrending> trending = new ArrayList<AdDataTrending>();
                        JSONArray apps = response.getJSONArray("trending");
                        for (int i = 0; i < apps.length(); i++) {
                            JSONObject app = apps.getJSONObject(i);
                            // Each trending object needs all three keys; getString throws on a
                            // missing one, which aborts the whole update.
                            trending.add(new AdDataTrending(app.getString("app_name"), app.getString("package_name"), app.getString("app_icon")));
                        }

                        arrAdDataMain = adData;
                        arrTrendingApps = trending;
                    }
                } catch (JSONException e) {
                    // Parse errors are only printed; readers keep seeing the previous lists.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                // String.valueOf logs "null" when the body is absent.
                Log.e("Response : ", String.valueOf(response));
            }
        });
    }

    /**
     * Holds one more-apps link from the "data" array.
     */
    public static class AdDataMain {
        private final String more_app;

        public AdDataMain(String more_app) {
            this.more_app = more_app;
        }

        public String getMore_app() {
            return more_app;
        }
    }

    /**
     * One trending app: display name, package name and icon address, as the server sent them.
     */
    public static class AdDataTrending {
        private final String app_name, package_name, app_icon;

        public AdDataTrending(String app_name, String package_name, String app_icon) {
            this.app_name = app_name;
            this.package_name = package_name;
            this.app_icon = app_icon;
        }

        public String getApp_name() {
            return app_name;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getApp_icon() {
            return app_icon;
        }
    }
}
