/*
 * Runs after the user closes the interstitial that MenuHomeListener showed; loading first means
 * the next Start tap may find an ad ready, and then the call setup opens.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * When the home screen's interstitial closes, it loads a new one and opens the call setup.
 */
class MenuAdListener extends AdListener {
    final Menu menu;

    MenuAdListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onAdClosed() {
        menu.loadInterstitialAd();
        menu.startActivity(new Intent(menu, MainActivity.class));
    }
}
