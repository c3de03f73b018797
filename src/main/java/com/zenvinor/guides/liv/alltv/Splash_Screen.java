/*
 * Shows a full-screen splash that, once storage permission is granted, posts the app's package
 * name to the ad service and stores the returned config rows in a static list. Meanwhile a
 * ten-second countdown shows the seconds left and then swaps itself for the start button. A
 * successful fetch builds AdManager and AdManager2, and when row 0's splash mode is "admob" it
 * attaches a close listener to the interstitial that opens Main_Activity. Tapping start either
 * shows that interstitial, if it has loaded, or opens Main_Activity at once and finishes the
 * splash. A delayed post shows the showingAd panel after 3.5 s, the countdown shows it again at
 * the five-second mark, and hides it when the countdown ends.
 */
package com.zenvinor.guides.liv.alltv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zenvinor.guides.liv.alltv.Main_Manager.AdManager;
import com.zenvinor.guides.liv.alltv.Main_Manager.AdManager2;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class Splash_Screen extends AppCompatActivity {



    ImageView start;
    TextView btn_count;

    /**
     * One client per activity instance, used only by getdata_Snaptube for the config POST; its
     * callbacks run asynchronously, so calldetail_data fills some time after onCreate returns.
     */
    AsyncHttpClient client_snaptube = new AsyncHttpClient();
    private Context mContext;
    private Activity activity;

    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Static, so TapToStartActivity reads the same list. Each successful fetch replaces its
     * contents, and only entry 0 is ever consulted.
     */
    public static ArrayList<Snaptube_Model> calldetail_data = new ArrayList<Snaptube_Model>();
    /**
     * Holds the "success" value of the latest parsed answer; only 1 leads to reading the data
     * array and building the ad managers.
     */
    int success = 0;

    /**
     * am and am2 are assigned only at the end of a successful parse in getdata_Snaptube, so until
     * an answer arrives they hold null.
     */
    private AdManager am;
    private AdManager2 am2;

    boolean isTimerStarted;
    /**
     * Whole seconds left, from integer division of the tick's milliseconds, for example 4300 ms
     * gives 4.
     */
    private long timer;
    private LinearLayout showingAd;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Title removal and the fullscreen flags are set before setContentView, because a window
        // feature can no longer be requested once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splesh);

        showingAd = findViewById(R.id.showingAd);

        start = findViewById(R.id.start);
        btn_count = findViewById(R.id.btn_count);

        mContext = this;
        activity = this;
        isTimerStarted = false;

        // Runs 3.5 s after onCreate whether or not permission was granted or the fetch finished;
        // at that point a countdown started in onCreate has about six seconds left.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showingAd.setVisibility(View.VISIBLE);
            }
        }, 3500);

        // Any exception from the permission check or request is dropped, and onCreate still goes
        // on to wire the start button.
        try {

            // On API level 21 and below neither the fetch nor the countdown runs, so the start
            // button keeps the visibility set in the layout.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {

                // With permission already in place, fetch and countdown start together; otherwise
                // both wait for onRequestPermissionsResult after the system dialog.
                if (checkPermission()) {
                    getdata_Snaptube();
                    starttimer();


                } else {
                    requestPermission();
                }

            }

        } catch (Exception e) {

        }

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is empty when no answer has arrived yet or the fetch failed, and then
                // the button goes straight to Main_Activity.
                if (calldetail_data != null && calldetail_data.size() > 0) {

                    // Only "admob" can delay navigation. When the interstitial has loaded it is
                    // shown, and the onAdClosed listener set in Admob_callSplashAd opens
                    // Main_Activity after the user closes it.
                    if (calldetail_data.get(0).check_ad_splash_inter.equalsIgnoreCase("admob")) {


                        if (am.mInterstitialAd.isLoaded()) {
                            am.mInterstitialAd.show();

                        } else {

                            Intent i = new Intent(Splash_Screen.this, Main_Activity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i);
                            finish();

                        }


                    } else if (calldetail_data.get(0).check_ad_splash_inter.equalsIgnoreCase("off")) {

                        Intent i = new Intent(Splash_Screen.this, Main_Activity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();

                    } else if (calldetail_data.get(0).check_ad_splash_inter.equalsIgnoreCase("startapp")) {

                        Intent i = new Intent(Splash_Screen.this, Main_Activity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();


                    } else {

                        Intent i = new Intent(Splash_Screen.this, Main_Activity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();

                    }

                } else {

                    Intent i = new Intent(Splash_Screen.this, Main_Activity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);
                    finish();

                }
            }
        });



    }

    /**
     * Attaches a listener to the static interstitial whose onAdClosed opens Main_Activity without
     * animation, finishes the splash and asks am for a fresh interstitial. It is called only from
     * the fetch's success path, after am has been assigned.
     */
    private void Admob_callSplashAd() {

        AdManager.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {
                Intent i = new Intent(Splash_Screen.this, Main_Activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i);
                finish();
                am.requestNewInterstitial();
            }
        });

    }


    /**
     * Base address of the ad service. The adservice.base system property points it elsewhere.
     */
    static String adService() {
        return System.getProperty("adservice.base", "https://ads.example");
    }

    /**
     * Posts the package name as the form field "packagename" and parses an answer shaped like
     * {"success":1,"data":[{...}]}, where each row carries every key read below. Callbacks arrive
     * later on the client's handler, not inside this call.
     */
    private void getdata_Snaptube(){
        RequestParams params = new RequestParams();
        params.put("packagename", mContext.getPackageName());
        client_snaptube.post(adService() + "/adservice/get_purple_street_app.php", params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Responsestart : ", response.toString());

                try {

                    // The answer is re-parsed from its string form; getInt throws JSONException
                    // when "success" is missing or not numeric, which ends in the catch below with
                    // nothing changed.
                    JSONObject jo = new JSONObject(String.valueOf(response));
                    success = jo.getInt("success");

                    // Any other value, for example 0, leaves the list and the ad managers exactly
                    // as they were.
                    if (success == 1) {

                        JSONArray jsonArray = jo.getJSONArray("data");
                        // Cleared first so each successful answer replaces the earlier rows
                        // instead of adding to them.
                        calldetail_data.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject Object = jsonArray.getJSONObject(i);
                            Log.i("ARRAY : ", "" + Object);

                            // getString throws JSONException when a key is absent. That aborts the
                            // rest of the parse, including the AdManager creation below, while
                            // rows of this answer already added stay in the list.
                            String check_ad_splash_inter = Object.getString("check_ad_splash_inter");
                            String check_ad_lest_go_btn = Object.getString("check_ad_lest_go_btn");
                            String check_ad_guide_for_sonyliv = Object.getString("check_ad_guide_for_sonyliv");
                            String check_ad_guide_btn1 = Object.getString("check_ad_guide_btn1");
                            String check_ad_guide_btn2 = Object.getString("check_ad_guide_btn2");
                            String check_ad_guide_btn3 = Object.getString("check_ad_guide_btn3");
                            String check_ad_guide_btn4 = Object.getString("check_ad_guide_btn4");
                            String check_ad_guide_btn5= Object.getString("check_ad_guide_btn5");
                            String check_ad_guide_btn6 = Object.getString("check_ad_guide_btn6");
                            String check_ad_main_backpress = Object.getString("check_ad_main_backpress");
                            String check_ad_next_btn = Object.getString("check_ad_next_btn");
                            String check_ad_more_spin_btn = Object.getString("check_ad_more_spin_btn");
                            String check_gamezop_btn = Object.getString("check_gamezop_btn");
                            String gamezop_url = Object.getString("gamezop_url");
                            String check_ad_app_id = Object.getString("check_ad_app_id");
                            String check_ad_splash_id = Object.getString("check_ad_splash_id");
                            String check_ad_main_inter_id = Object.getString("check_ad_main_inter_id");
                            String check_ad_native_id = Object.getString("check_ad_native_id");
                            String check_ad_banner_id = Object.getString("check_ad_banner_id");
                            String check_ad_banner = Object.getString("check_ad_banner");
                            String check_ad_native = Object.getString("check_ad_native");
                            String startapp_id = Object.getString("startapp_id");


                            // One model per data row, each holding all twenty-two string settings;
                            // the rest of the code reads only the row at index 0.
                            Snaptube_Model snaptube_data = new Snaptube_Model();

                            snaptube_data.setCheck_ad_splash_inter(check_ad_splash_inter);
                            snaptube_data.setCheck_ad_lest_go_btn(check_ad_lest_go_btn);
                            snaptube_data.setCheck_ad_guide_for_sonyliv(check_ad_guide_for_sonyliv);
                            snaptube_data.setCheck_ad_guide_btn1(check_ad_guide_btn1);
                            snaptube_data.setCheck_ad_guide_btn2(check_ad_guide_btn2);
                            snaptube_data.setCheck_ad_guide_btn3(check_ad_guide_btn3);
                            snaptube_data.setCheck_ad_guide_btn4(check_ad_guide_btn4);
                            snaptube_data.setCheck_ad_guide_btn5(check_ad_guide_btn5);
                            snaptube_data.setCheck_ad_guide_btn6(check_ad_guide_btn6);
                            snaptube_data.setCheck_ad_main_backpress(check_ad_main_backpress);
                            snaptube_data.setCheck_ad_next_btn(check_ad_next_btn);
                            snaptube_data.setCheck_ad_more_spin_btn(check_ad_more_spin_btn);
                            snaptube_data.setCheck_gamezop_btn(check_gamezop_btn);
                            snaptube_data.setGamezop_url(gamezop_url);
                            snaptube_data.setCheck_ad_app_id(check_ad_app_id);
                            snaptube_data.setCheck_ad_splash_id(check_ad_splash_id);
                            snaptube_data.setCheck_ad_main_inter_id(check_ad_main_inter_id);
                            snaptube_data.setCheck_ad_native_id(check_ad_native_id);
                            snaptube_data.setCheck_ad_banner_id(check_ad_banner_id);
                            snaptube_data.setCheck_ad_banner(check_ad_banner);
                            snaptube_data.setCheck_ad_native(check_ad_native);
                            snaptube_data.setStartapp_id(startapp_id);


                            calldetail_data.add(snaptube_data);

                        }

                        am = new AdManager(Splash_Screen.this);
                        am2 = new AdManager2(Splash_Screen.this);

                        // Matched case-insensitively, like the click handler that shows the ad.
                        if (calldetail_data.get(0).check_ad_splash_inter.equalsIgnoreCase("admob")) {
                            Admob_callSplashAd();
                        }


                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                // A failure only logs, so the list keeps whatever it held before; with nothing
                // loaded, the start button later takes the empty-list path.
                Log.e("Response : ", String.valueOf(response));
            }
            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();

        isTimerStarted = false;
    }



    /**
     * Counts down ten seconds, ticking about once a second. Each tick updates the label and keeps
     * start hidden, and onFinish reveals start; it is called from onCreate or after permissions
     * are granted.
     */
    public void starttimer() {
        countDownTimer = new CountDownTimer(10000, 1000) {

            public void onTick(long millisUntilFinished) {
                timer = millisUntilFinished / 1000;

                Log.e("check235", "onTick: "+timer );


                // Shows the ad panel again when the count reads 5, in case it was hidden; onFinish
                // hides it at the end.
                if (timer == 5) {
                    showingAd.setVisibility(View.VISIBLE);
                }

                // A value of 0 is never written, so during the final sub-second tick the label
                // keeps the previous number until onFinish hides it.
                if (timer > 0) {
                    btn_count.setText(timer + "");
                }

                // Hiding start on every tick keeps it untappable until onFinish, so navigation
                // waits for the countdown.
                start.setVisibility(View.GONE);
            }

            public void onFinish() {

                // Swaps the count label for the start button and hides the ad panel, leaving start
                // as the only way forward.
                btn_count.setVisibility(View.GONE);
                start.setVisibility(View.VISIBLE);

                showingAd.setVisibility(View.GONE);

            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A countdown still running stops with the screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Returns true when either the write or the read storage permission is granted.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(mContext, WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(mContext, READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED || result1 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(activity, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Requires both results, in the order requested (write, then read), to be granted;
                // a denial, or an interrupted dialog with empty results, finishes the splash
                // instead.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    getdata_Snaptube();

                    starttimer();


                } else {
                    finish();
                }
                break;
        }
    }



}
