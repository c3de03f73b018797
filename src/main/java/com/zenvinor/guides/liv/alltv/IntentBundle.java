package com.zenvinor.guides.liv.alltv;

import android.content.Intent;
import android.os.Bundle;

/**
 * A custom tab intent together with the start options it is launched with.
 */
public class IntentBundle {

    public final Intent intent;
    public final Bundle extras;

    public IntentBundle(Intent intent, Bundle extras) {
        this.intent = intent;
        this.extras = extras;
    }
}
