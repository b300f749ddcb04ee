// Stand-in for the ad service: a plain replacement that serves no ads. Only the members that
// this app calls, under the names that it calls them by.
package com.google.android.gms.ads;

public class AdListener {

    /** The ad was closed. */
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
