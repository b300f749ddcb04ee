// Stand-in for the ad service: a plain replacement that serves no ads. Only the members that
// this app calls, under the names that it calls them by.
package com.google.android.gms.ads;

/** Listener told when an interstitial is closed. */
public abstract class b_2 {

    public abstract void a();
}
