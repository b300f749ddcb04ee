// Stand-in for the ad service: a plain replacement that serves no ads. Only the members that
// this app calls, under the names that it calls them by.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /** Sets the listener told when the ad is closed; no ad is ever shown to close. */
    public void a(b_2 listener) {
    }

    /** No ad is ever served, so nothing loads. */
    public void loadAd(AdRequest request) {
    }

    /** Whether an ad is loaded: never. */
    public boolean b() {
        return false;
    }

    /** Shows a loaded ad; with none loaded there is nothing to show. */
    public void show() {
    }
}
