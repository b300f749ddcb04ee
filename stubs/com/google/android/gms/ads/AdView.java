// Stand-in for the ad service: a plain replacement that serves no ads. Only the members that
// this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner frame for layouts; it stays empty. */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads nothing; the real view requests and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
