// Stand-in for AndroidX AppCompat's Toolbar (AndroidX is not served here): the framework Toolbar.
package androidx.appcompat.widget;

import android.content.Context;

public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context) {
        super(context);
    }
}
