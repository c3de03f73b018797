// Stand-in for the Google Mobile Ads SDK (an ad service, not served here), in test mode:
// video options of a native ad request.
package com.google.android.gms.ads;

public class VideoOptions {

    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
