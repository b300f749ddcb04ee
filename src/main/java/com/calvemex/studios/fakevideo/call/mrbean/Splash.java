/*
 * Shows a splash layout and starts loading an interstitial ad. After five seconds,
 * SplashAdRunnable either shows the ad or moves on to Menu. When the ad is shown, SplashAdListener
 * moves to Menu once it is closed.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends Activity {
    /**
     * Delay in milliseconds before SplashAdRunnable runs: 5000 ms is five seconds.
     */
    private static int splashDelay = 5000;
    InterstitialAd interstitialAd;

    final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        loadInterstitialAd();

        new Handler().postDelayed(new SplashAdRunnable(this), splashDelay);
        interstitialAd.setAdListener(new SplashAdListener(this));
    }
}
