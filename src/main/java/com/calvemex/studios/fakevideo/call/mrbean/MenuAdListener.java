package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;

/**
 * When the home screen's interstitial closes, it loads a new one and opens the call setup.
 */
class MenuAdListener extends com.google.android.gms.ads.b_2 {
    final Menu menu;

    MenuAdListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void a() {
        menu.loadInterstitialAd();
        menu.startActivity(new Intent(menu, MainActivity.class));
    }
}
