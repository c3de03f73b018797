// Stand-in for the StartApp SDK (an ad service, not served here), in test mode:
// an ad that a listener is told of.
package com.startapp.sdk.adsbase;

public class Ad {
}
