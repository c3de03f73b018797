/*
 * Boots the app under Robolectric from its real launcher intent. It grants every permission the
 * splash last requested and reports the grant back, waits for the settings list to fill, and lets
 * the ten-second countdown run. It then prints each public field of the first settings record and
 * walks the splash window's visible views.
 */
package com.zenvinor.guides.liv.alltv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * The README's start command: with the ad-service stand-in running, launches the app as a phone's
 * launcher would, answers the storage prompt as a user would, and prints what the splash shows
 * once its countdown is over. Not part of the test suite.
 */
public class LaunchApp extends AppTestBase {

    @Test
    public void launch() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(screen, launcher).setup().get();

        ShadowActivity.PermissionsRequest prompt = shadowOf(splash).getLastRequestedPermission();
        System.out.println("Storage prompt answered: allow");
        shadowOf(app).grantPermissions(prompt.requestedPermissions);
        // A fresh int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission reads as granted.
        splash.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, new int[prompt.requestedPermissions.length]);
        // idleUntil gives up and fails after 500 rounds of 10 ms.
        idleUntil(() -> !Splash_Screen.calldetail_data.isEmpty());
        idleFor(10000);

        System.out.println("Settings loaded from " + adService.baseUrl() + ":");
        // getFields lists public fields only, so non-public settings are not printed.
        for (Field setting : Snaptube_Model.class.getFields()) {
            System.out.println("  " + setting.getName() + " = " + setting.get(Splash_Screen.calldetail_data.get(0)));
        }
        System.out.println(screen.getSimpleName() + " after the countdown shows:");
        print(splash.getWindow().getDecorView());
    }

    /**
     * A hidden view ends its whole branch. Buttons are TextViews, so they print as text. A
     * described non-text view prints as one button without its children. Only other groups
     * recurse.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("  " + view.getClass().getSimpleName() + " button: " + view.getContentDescription());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
