/*
 * Requests native content ads through the Google Mobile Ads AdLoader and renders them. loadAd
 * configures and starts a request, ContentAdLoadedListener receives each loaded ad and calls
 * populateAdView, and AdFailedListener receives failures. populateAdView fills a
 * NativeContentAdView from the ad's assets and binds the ad to it.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public class NativeAdLoader {
    /**
     * Registers each asset view with the ad view before writing into it, because the getters below
     * return whatever was registered. The layout must therefore contain all six ids: text views
     * for headline, body, call to action and advertiser, and image views for image and logo.
     */
    final void populateAdView(NativeContentAd contentAd, NativeContentAdView nativeContentAdView) {
        nativeContentAdView.setHeadlineView(nativeContentAdView.findViewById(R.id.contentad_headline));
        nativeContentAdView.setImageView(nativeContentAdView.findViewById(R.id.contentad_image));
        nativeContentAdView.setBodyView(nativeContentAdView.findViewById(R.id.contentad_body));
        nativeContentAdView.setCallToActionView(nativeContentAdView.findViewById(R.id.contentad_call_to_action));
        nativeContentAdView.setLogoView(nativeContentAdView.findViewById(R.id.contentad_logo));
        nativeContentAdView.setAdvertiserView(nativeContentAdView.findViewById(R.id.contentad_advertiser));
        ((TextView) nativeContentAdView.getHeadlineView()).setText(contentAd.getHeadline());
        ((TextView) nativeContentAdView.getBodyView()).setText(contentAd.getBody());
        ((TextView) nativeContentAdView.getCallToActionView()).setText(contentAd.getCallToAction());
        ((TextView) nativeContentAdView.getAdvertiserView()).setText(contentAd.getAdvertiser());
        List<NativeAd.Image> images = contentAd.getImages();
        // Only the first image is shown; with no images, the image view keeps whatever the layout
        // gave it.
        if (images.size() > 0) {
            ((ImageView) nativeContentAdView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        NativeAd.Image logo = contentAd.getLogo();
        // A missing logo hides the view with INVISIBLE, which keeps its space in the layout.
        if (logo == null) {
            nativeContentAdView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) nativeContentAdView.getLogoView()).setImageDrawable(logo.getDrawable());
            nativeContentAdView.getLogoView().setVisibility(View.VISIBLE);
        }
        // Binding the ad comes last, after every asset view is registered, so the view ties the ad
        // to the views set above.
        nativeContentAdView.setNativeAd(contentAd);
    }

    /**
     * Does nothing unless at least one flag is set. Only requestContentAds adds the content-ad
     * listener and makes video start muted. For example, requestAds true with requestContentAds
     * false builds a loader with no format listener and with unmuted video.
     */
    public void loadAd(Activity activity, boolean requestAds, boolean requestContentAds) {
        if (requestAds || requestContentAds) {
            // The ad unit id comes from the admob_native_id string resource.
            AdLoader.Builder builder = new AdLoader.Builder(activity, activity.getResources().getString(R.string.admob_native_id));
            if (requestContentAds) {
                builder.forContentAd(new ContentAdLoadedListener(this, activity));
            }
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(requestContentAds).build();
            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
            optionsBuilder.setVideoOptions(videoOptions);
            builder.withNativeAdOptions(optionsBuilder.build());
            builder.withAdListener(new AdFailedListener(this));
            builder.build().loadAd(new AdRequest.Builder().build());
        }
    }
}
