// Stand-in for the ad service: a plain replacement that serves no ads. Only the members that
// this app calls, under the names that it calls them by.
package com.google.android.gms.ads.formats;

import java.util.List;

/** A content ad as the ad service delivers it. */
public abstract class NativeContentAd extends NativeAd {

    /** Advertiser. */
    public abstract CharSequence b();

    /** Body. */
    public abstract CharSequence c();

    /** Call to action. */
    public abstract CharSequence d();

    /** Headline. */
    public abstract CharSequence e();

    /** Images. */
    public abstract List<NativeAd.Image> f();

    /** Logo, or null. */
    public abstract NativeAd.Image g();

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd contentAd);
    }
}
