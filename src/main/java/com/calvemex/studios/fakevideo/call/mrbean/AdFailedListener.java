package com.calvemex.studios.fakevideo.call.mrbean;

import com.google.android.gms.ads.AdListener;

class AdFailedListener extends AdListener {
    final NativeAdLoader presenter;

    AdFailedListener(NativeAdLoader nativeAdLoader) {
        this.presenter = nativeAdLoader;
    }

    /**
     * Load failures are ignored and no retry is made.
     */
    @Override
    public void onAdFailedToLoad(int i) {
    }
}
