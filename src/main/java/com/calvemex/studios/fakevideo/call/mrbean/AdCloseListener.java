package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * When the interstitial closes, it loads a new interstitial first and then opens the contacts screen.
 */
class AdCloseListener extends AdListener {
    final  MainActivity activity;
    AdCloseListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
        activity.startActivity(new Intent(activity, contacts.class));

    }
}
