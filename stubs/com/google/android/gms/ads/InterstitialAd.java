// Stand-in for the ad service: a plain replacement that serves no ads. Only the members that
// this app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Drops the listener; the real ad calls it on load, failure and close.
     */
    public void setAdListener(AdListener adListener) {
    }

    /** No ad is ever served, so nothing loads. */
    public void loadAd(AdRequest request) {
    }

    /** Never: no ad is ever served. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows a loaded ad; with none loaded there is nothing to show. */
    public void show() {
    }
}
