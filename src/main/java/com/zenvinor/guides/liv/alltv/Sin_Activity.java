/*
 * Runs a daily spin-the-wheel screen. onCreate resets a ten-spin daily allowance in shared
 * preferences, loads the wheel images and shows the spin button after a delay. A tap starts a
 * random clockwise rotation, and the static canSpin flag blocks further taps while it runs. At the
 * end, the animation listener opens a full-screen result dialog that reads the stopping angle
 * through getSegmentValue. Dialog buttons set the admob field before any interstitial is shown,
 * and the close listener installed in onCreate reads it to decide whether to move to
 * TapToStartActivity or only reload the ad.
 */
package com.zenvinor.guides.liv.alltv;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zenvinor.guides.liv.alltv.Main_Manager.AdManager4;
import com.zenvinor.guides.liv.alltv.Main_Manager.AdManager5;
import com.startapp.sdk.adsbase.StartAppAd;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class Sin_Activity extends AppCompatActivity {

    private final String TAG = Sin_Activity.class.getSimpleName();
    public static int spinsLeft;
    /**
     * Static, so every instance of this screen shares it; true while the wheel is at rest, cleared
     * by spin, set again by onAnimationEnd and by onCreate.
     */
    public static boolean canSpin = true;
    private static final Random random = new Random();
    /**
     * End angle of the last spin in degrees, 2160 to 3239 after a spin and 0 before the first;
     * only its value modulo 360 decides where the wheel rests and which segment wins.
     */
    public int currentRotation = 0;
    /**
     * Start angle of the running animation: the last end angle reduced to 0..359, so a new spin
     * begins where the wheel visibly stopped.
     */
    private int previousRotation = 0;

    /**
     * Holds the player created for the current spin; the animation listener releases the previous
     * one before replacing it.
     */
    public MediaPlayer bicycleSound;
    public MediaPlayer extraSoundOne;
    public MediaPlayer extraSoundTwo;
    public MediaPlayer extraSoundThree;
    /**
     * Twelve labels, one per 30-degree segment; index k is segment k as getSegmentValue numbers
     * them.
     */
    private static final String[] segmentValues = new String[] {"10","20","30","00","40","20","10","30","50","00","100","00"};

    ImageView spinButtonImage;
    ImageView wheelImage;
    ImageView ringImage;
    ImageView imageView;
    Toolbar toolbar;
    ImageView spinStart;
    RelativeLayout gamesope;
    LinearLayout gamesope1;
    /**
     * Records the dialog button pressed last: 1 for next, 2 for one more spin, 0 before either;
     * the interstitial close listener acts only on 1 and 2.
     */
    private int admob;

    private ImageView backgroundImage;


    TextView btn_next;
    RelativeLayout btn_one_more_spin;

    Animation animFadeIn;

    Context mContext;


    private final String classSimpleName = Sin_Activity.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dream11__sin);

        gamesope1 = findViewById(R.id.gamesope1);
        // The blink animation starts on the games button as soon as the layout is set, before its
        // visibility is decided by config.
        animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.ad_blink);
        gamesope1.startAnimation(animFadeIn);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mContext = this;

        backgroundImage = findViewById(R.id.my_bg);

        // A missing "isadd_indownload" key reads as 0, so showDownloadAd is called until something
        // stores a non-zero value.
        int isAppInstalled =  getSharedPreferences("my_pref", MODE_PRIVATE).getInt("isadd_indownload", 0);
        if (isAppInstalled == 0) {
            showDownloadAd();
        }

        // Reset the daily spin count when the stored date differs from today
        SharedPreferences sharedPref = getSharedPreferences("mypref1", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // Day-month-year in the default time zone, so the stored string differs from today's once
        // per calendar day.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String currentDateandTime = sdf.format(new Date());
        // "Aa" is returned when no date has been saved yet.
        String dateFrompref = sharedPref.getString("date","Aa");
        if(dateFrompref == "Aa") {
            editor.putString("date", currentDateandTime);
            editor.putInt("left", 10);
            editor.commit();
        }
        // Any stored string that is not today's, including the default, rewrites the date and sets
        // 10 spins; commit writes before the read below, so it sees 10.
        if(!dateFrompref.equals(currentDateandTime)) {
            editor.putString("date", currentDateandTime);
            editor.putInt("left", 10);
            editor.commit();
        }
        // The -1 default is returned only if "left" was never written.
        spinsLeft = sharedPref.getInt("left", -1);
        // A new screen's wheel is at rest, even when the last one closed mid-spin.
        canSpin = true;

        spinStart = findViewById(R.id.spinStart);
        imageView = findViewById(R.id.image);
        spinButtonImage = findViewById(R.id.spinBtn);
        wheelImage = findViewById(R.id.wheel);
        ringImage = findViewById(R.id.ring);


        Glide.with((Activity) this).load("file:///android_asset/triangle.png").into(spinButtonImage);
        Glide.with((Activity) this).load("file:///android_asset/spinner_sp.png").into(wheelImage);
        Glide.with((Activity) this).load("file:///android_asset/ring.png").into(ringImage);


        spinStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spin(wheelImage);
            }
        });
        // The Handler is bound to the main thread's looper, so the spin button is made visible on
        // the UI thread 3000 ms after creation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                spinStart.setVisibility(View.VISIBLE);
            }
        },3000);

        // The size check guards get(0); without config no interstitial listener is installed and
        // the games button keeps its layout visibility.
        if (Splash_Screen.calldetail_data != null && Splash_Screen.calldetail_data.size() > 0) {

            AdManager5 adManager5 = new AdManager5(Sin_Activity.this);

            // Matching is case-insensitive; a value other than "on" or "off" leaves visibility
            // unchanged.
            if(Splash_Screen.calldetail_data.get(0).check_gamezop_btn.equalsIgnoreCase("on")) {
                gamesope1.setVisibility(RelativeLayout.VISIBLE);
            } else if(Splash_Screen.calldetail_data.get(0).check_gamezop_btn.equalsIgnoreCase("off")) {
                gamesope1.setVisibility(RelativeLayout.GONE);
            }

            // Installs this screen's listener on the shared static interstitial, replacing any
            // listener set before it.
            AdManager4.mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdClosed() {
                    // After the next button's ad closes, go to TapToStartActivity with CLEAR_TOP,
                    // then request a fresh interstitial because the shown one is used up.
                    if(admob==1)
                    {
                        Intent intent = new Intent(Sin_Activity.this, TapToStartActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        AdManager4.requestNewInterstitial();
                    }
                    // After the one-more-spin ad closes, stay here and only request a new
                    // interstitial.
                    if(admob==2){AdManager4.requestNewInterstitial(); }
                }
            });

        }
        gamesope1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the games page in a Chrome custom tab
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);


                // A SESSION extra holding a null binder marks the intent as a Custom Tabs request
                // without a session, as the Custom Tabs protocol expects.
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);

                customTabsIntent.putExtras(extras);

                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        CustomTabsHelper.getToolbarColor(Sin_Activity.this,R.color.colorPrimary));
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                IntentBundle intentBundle = new IntentBundle(customTabsIntent,null);



                // The package pins the intent to Chrome; the URL comes from the first config
                // entry.
                intentBundle.intent.setPackage("com.android.chrome");
                intentBundle.intent.setData(Uri.parse(Splash_Screen.calldetail_data.get(0).gamezop_url));

                CustomTabsHelper.launchCustomTab(Sin_Activity.this,
                        intentBundle.intent, intentBundle.extras);

            }
        });

    }

    /**
     * Maps a pointer angle to a label by scanning for the 30-degree segment that contains it;
     * covers 15 to 374 and returns null outside that range. Example: deg 30 lies in 15..44, so k
     * is 0 and the result is "10".
     */
    public String getSegmentValue(int deg) {

        String tempText = null;
        // each_degree is 360 / 24 = 15, half a segment; segment k spans 15*(2k+1) up to 15*(2k+3),
        // so k 0 is 15..44 and k 11 is 345..374.
        int no_of_pieces = 12, each_degree = 360/(2* no_of_pieces);
        // The tempText check ends the loop at the first match.
        for(int k=0; k<segmentValues.length && tempText == null; k++){
            if(deg>=each_degree*(2*k+1) && deg<each_degree*(2*k+3))
                tempText = segmentValues[k];
        }
        return tempText;
    }

    public void spin(View view) {
        // A tap while the wheel turns is ignored; onAnimationEnd allows the next spin.
        if (!canSpin) {
            return;
        }
        canSpin = false;
        previousRotation = currentRotation % 360;
        // 2160 plus 0..1079 gives six full turns plus up to three more. Example: nextInt returns
        // 200, the target is 2360, and the wheel rests at 200 degrees.
        currentRotation = 2160+random.nextInt(1080);
        // Both pivots are 0.5 relative to the view, so the wheel turns about its centre.
        RotateAnimation rotateAnimation = new RotateAnimation(previousRotation, currentRotation, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(4800);
        // The view itself is never rotated; fillAfter keeps the final angle drawn after the
        // animation ends, which the next spin's start angle relies on.
        rotateAnimation.setFillAfter(true);
        // Decelerate slows the wheel toward the end of the 4800 ms run.
        rotateAnimation.setInterpolator(new DecelerateInterpolator());
        rotateAnimation.setAnimationListener(new SpinAnimationListener(this));

        wheelImage.startAnimation(rotateAnimation);
    }




    /**
     * Plays the spin sound when the animation starts and, when it ends, re-enables spinning and
     * shows the result dialog through the activity it was given.
     */
    class SpinAnimationListener implements Animation.AnimationListener {

        Sin_Activity activity;

        SpinAnimationListener(Sin_Activity activity) {
            this.activity = activity;
        }
        @Override
        public void onAnimationStart(Animation animation) {
            // A new MediaPlayer is created on every spin and stored in bicycleSound; the last
            // spin's player is released first.
            if (activity.bicycleSound != null) {
                activity.bicycleSound.release();
            }
            activity.bicycleSound = MediaPlayer.create(activity, R.raw.bicycle);
            activity.bicycleSound.start();
        }

        @Override
        public void onAnimationEnd(Animation animation) {

            // canSpin is set back before the dialog opens, so after a one-more-spin tap the next
            // tap on the wheel is accepted.
            canSpin = true;
            activity.dailog_spin();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }


    TextView tv_coin;

    public void dailog_spin()
    {
        final Dialog dialog = new Dialog(Sin_Activity.this, android.R.style.Theme_Translucent);
        DisplayMetrics metrics=new DisplayMetrics();
        // Display metrics supply the full screen size in pixels that the dialog window is
        // stretched to below.
        Sin_Activity.this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        double y=metrics.heightPixels;
        double x=metrics.widthPixels;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        dialog.setContentView(R.layout.final_exit);

        btn_next=dialog.findViewById(R.id.btn_next);
        btn_one_more_spin=dialog.findViewById(R.id.btn_one_more_spin);
        gamesope=dialog.findViewById(R.id.gamesope);
        // The wheel turns clockwise, so the segment under the pointer lies 360 - currentRotation %
        // 360 degrees clockwise from it. Below 15 that is the last segment, which getSegmentValue
        // reads as 360 to 374. Example: currentRotation 2360 gives 2360 % 360 = 200, and 360 - 200
        // = 160, which falls in segment 4 and shows "40".
        int deg = 360 - currentRotation % 360;
        String winning = getSegmentValue(deg < 15 ? deg + 360 : deg);
        ((TextView) dialog.findViewById(R.id.tv_coin)).setText(winning);



        // Both factors are 1.0, so the window matches the display; a 1080 x 2340 display gives a
        // 1080 x 2340 dialog.
        double percenttfull = 1.0;

        double percentwidth=1.0;

        int dialogWindowWidth = (int) (x * percentwidth);
        int dialogWindowHeight = (int) (y * percenttfull);

        dialog.getWindow().setLayout(dialogWindowWidth, dialogWindowHeight);

        // An outside tap closes the dialog, while the key listener below consumes the back key.
        dialog.setCanceledOnTouchOutside(true);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface v, int keyCode, KeyEvent event) {
                // Returning true for the back key consumes both its down and up events, so only
                // the buttons or an outside touch close the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        // The dialog's games button follows the same on/off rule as the screen's button in
        // onCreate.
        if (Splash_Screen.calldetail_data != null && Splash_Screen.calldetail_data.size() > 0) {
            if (Splash_Screen.calldetail_data.get(0).check_gamezop_btn.equalsIgnoreCase("on")) {
                gamesope.setVisibility(RelativeLayout.VISIBLE);
            } else if (Splash_Screen.calldetail_data.get(0).check_gamezop_btn.equalsIgnoreCase("off")) {
                gamesope.setVisibility(RelativeLayout.GONE);
            }
        }

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // admob is set before any ad can show, so the close listener knows to move on to
                // the next screen.
                admob=1;
                dialog.dismiss();


                if (Splash_Screen.calldetail_data != null && Splash_Screen.calldetail_data.size() > 0) {
                    // check_ad_next_btn picks the path: "admob", "off", "startapp" or anything
                    // else, compared case-insensitively.
                    if (Splash_Screen.calldetail_data.get(0).check_ad_next_btn.equalsIgnoreCase("admob")) {

                        // With a loaded ad, navigation is left to onAdClosed; that listener exists
                        // because the same config check ran in onCreate.
                        if (AdManager4.mInterstitialAd.isLoaded()) {



                            KProgressHUD hud = KProgressHUD.create(Sin_Activity.this)
                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                    .setLabel("Loading Data")
                                    .setMaxProgress(100)
                                    .show();
                            // setCancellable(false) keeps the user from dismissing the loading
                            // overlay during the 3000 ms wait.
                            hud.setProgress(90);
                            if(hud.isShowing())
                                hud.setCancellable(false);
                            // After 3000 ms the overlay is dismissed and the interstitial shown on
                            // the main thread.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hud.dismiss();
                                    AdManager4.mInterstitialAd.show();

                                }
                            }, 3000);


                        }
                        else{
                            // No ad is ready, so the next screen opens at once.
                            Intent intent = new Intent(Sin_Activity.this, TapToStartActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }


                    }
                    else if (Splash_Screen.calldetail_data.get(0).check_ad_next_btn.equalsIgnoreCase("off")) {
                        dialog.dismiss();
                        Intent intent = new Intent(Sin_Activity.this, TapToStartActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    else if (Splash_Screen.calldetail_data.get(0).check_ad_next_btn.equalsIgnoreCase("startapp")) {
                        // In StartApp mode the next screen is started first and the StartApp ad is
                        // shown from this activity afterwards.
                        dialog.dismiss();
                        Intent intent = new Intent(Sin_Activity.this,TapToStartActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        StartAppAd.showAd(Sin_Activity.this);
                    }
                    else
                    {dialog.dismiss();
                        // Any unrecognised mode moves on without an ad.
                        Intent intent = new Intent(Sin_Activity.this, TapToStartActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
                else
                {
                    // Without config the next screen opens directly.
                    dialog.dismiss();
                    Intent intent = new Intent(Sin_Activity.this, TapToStartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

            }
        });

        btn_one_more_spin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

                // admob 2 makes the close listener only reload the ad; the user stays on the
                // wheel, which onAnimationEnd has already re-enabled.
                admob=2;

                if (Splash_Screen.calldetail_data != null && Splash_Screen.calldetail_data.size() > 0) {
                    // check_ad_more_spin_btn selects the ad shown before another spin; only
                    // "admob" with a loaded ad and "startapp" show one.
                    if (Splash_Screen.calldetail_data.get(0).check_ad_more_spin_btn.equalsIgnoreCase("admob")) {

                        if (AdManager4.mInterstitialAd.isLoaded()) {
                            AdManager4.mInterstitialAd.show();

                        }
                        else{dialog.dismiss();}
                    } else if (Splash_Screen.calldetail_data.get(0).check_ad_more_spin_btn.equalsIgnoreCase("off")) {
                        dialog.dismiss();
                    } else if (Splash_Screen.calldetail_data.get(0).check_ad_more_spin_btn.equalsIgnoreCase("startapp")) {
                        dialog.dismiss();
                        // The StartApp ad is shown over this screen; no navigation follows.
                        StartAppAd.showAd(Sin_Activity.this);
                    } else {
                        dialog.dismiss();
                    }
                    }
                    else
                {
                    dialog.dismiss();

                }

            }
        });
        gamesope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the games page opens, so it is gone when the user
                // returns.
                dialog.dismiss();

                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);


                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);

                customTabsIntent.putExtras(extras);

                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        CustomTabsHelper.getToolbarColor(Sin_Activity.this,R.color.colorPrimary));
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                IntentBundle intentBundle = new IntentBundle(customTabsIntent,null);



                intentBundle.intent.setPackage("com.android.chrome");
                intentBundle.intent.setData(Uri.parse(Splash_Screen.calldetail_data.get(0).gamezop_url));

                CustomTabsHelper.launchCustomTab(Sin_Activity.this,
                        intentBundle.intent, intentBundle.extras);
            }
        });



        // Shown only after every listener is attached, so no tap can reach a button without its
        // handler.
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared interstitial drops this screen's close listener, so it no longer holds it.
        if (AdManager4.mInterstitialAd != null) {
            AdManager4.mInterstitialAd.setAdListener(null);
        }
    }

    public void showDownloadAd(){
    }

}
