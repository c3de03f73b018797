// Stand-in for the Google Mobile Ads SDK (an ad service, not served here), in test mode:
// a request for one ad.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
