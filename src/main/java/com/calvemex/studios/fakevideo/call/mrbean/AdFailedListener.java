/*
 * NativeAdLoader attaches this listener to each ad request, and a failed native ad load arrives
 * here and is ignored.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import com.google.android.gms.ads.AdListener;

class AdFailedListener extends AdListener {
    final NativeAdLoader nativeAdLoader;

    AdFailedListener(NativeAdLoader nativeAdLoader) {
        this.nativeAdLoader = nativeAdLoader;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
