package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;

class SplashAdRunnable implements Runnable {
    final Splash splash;

    SplashAdRunnable(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        // When an ad is loaded it is shown and Splash stays open. The move to Menu is then left to
        // SplashAdListener.
        if (splash.interstitialAd.isLoaded()) {
            splash.interstitialAd.show();
            return;
        }
        Intent i = new Intent(splash, Menu.class);
        splash.startActivity(i);
        splash.finish();
    }
}
