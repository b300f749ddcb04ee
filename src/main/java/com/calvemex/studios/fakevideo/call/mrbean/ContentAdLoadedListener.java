/*
 * Receives a loaded native content ad from NativeAdLoader and shows it in the activity's ad
 * placeholder. It inflates the ad layout, hands it to NativeAdLoader.populateAdView to be filled
 * and bound, and then swaps it into the placeholder. Any exception along the way is logged, not
 * thrown.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

class ContentAdLoadedListener implements NativeContentAd.OnContentAdLoadedListener {
    final Activity activity;
    final NativeAdLoader nativeAdLoader;

    ContentAdLoadedListener(NativeAdLoader nativeAdLoader, Activity activity) {
        this.nativeAdLoader = nativeAdLoader;
        this.activity = activity;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd contentAd) {
        try {
            FrameLayout frameLayout = this.activity.findViewById(R.id.fl_adplaceholder);
            // A layout without the placeholder gets no ad; the loaded ad is logged and dropped.
            if (frameLayout == null) {
                Log.i("iamin", "content frameLayout= " + frameLayout);
                return;
            }
            NativeContentAdView nativeContentAdView = (NativeContentAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_content, null);
            this.nativeAdLoader.populateAdView(contentAd, nativeContentAdView);
            // Clearing the placeholder first leaves only the newest ad in it when several loads
            // arrive.
            frameLayout.removeAllViews();
            frameLayout.addView(nativeContentAdView);
        } catch (Exception e) {
            if (this.activity == null) {
                Log.i("iamin", " content ads contex = " + this.activity);
            }
            Log.i("iamin", " content ads crash = " + e);
        }
    }
}
