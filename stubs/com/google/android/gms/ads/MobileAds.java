// Stand-in for the ad service: a plain replacement that serves no ads. Only the members that
// this app calls, under the names that it calls them by.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Initialises the ad service for an app id; the stand-in has nothing to set up. */
    public static void a(Context context, String appId) {
    }
}
