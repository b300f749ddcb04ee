package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;

/**
 * When a() is called, it loads a new interstitial first and then opens the contacts screen.
 */
class AdCloseListener extends com.google.android.gms.ads.b_2 {
    final  MainActivity activity;
    AdCloseListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void a() {
        activity.loadInterstitialAd();
        activity.startActivity(new Intent(activity, contacts.class));

    }
}
