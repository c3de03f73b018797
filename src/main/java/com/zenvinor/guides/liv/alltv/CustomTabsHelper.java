package com.zenvinor.guides.liv.alltv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/**
 * Opens the games page as a custom tab. The screens build the VIEW intent with the custom tab
 * extras; this class resolves the toolbar colour and starts it.
 */
public class CustomTabsHelper {

    public static int getToolbarColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static void launchCustomTab(Activity activity, Intent intent, Bundle extras) {
        activity.startActivity(intent, extras);
    }
}
