// Stand-in for Glide (its served package needs AndroidX): with(..).load(..).into(..) hands on to Picasso.
package com.bumptech.glide;

import android.app.Activity;

import com.squareup.picasso.Picasso;

public class Glide {

    public static Picasso with(Activity activity) {
        return Picasso.with(activity);
    }
}
