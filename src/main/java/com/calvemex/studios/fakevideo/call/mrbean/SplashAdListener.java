/*
 * Once the interstitial shown by the splash is closed, it requests a fresh ad, opens Menu and
 * finishes the splash screen.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final Splash splash;

    SplashAdListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdClosed() {
        splash.loadInterstitialAd();
        Intent i = new Intent(splash, Menu.class);
        splash.startActivity(i);
        splash.finish();
    }
}
