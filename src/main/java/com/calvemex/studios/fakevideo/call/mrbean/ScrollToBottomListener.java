/*
 * Watches the consent activity's scroll view and checks its checkbox once the text has been
 * scrolled to the end.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.view.ViewTreeObserver;

class ScrollToBottomListener implements ViewTreeObserver.OnScrollChangedListener {
    final UserConsentActivity activity;

    ScrollToBottomListener(UserConsentActivity userConsentActivity) {
        this.activity = userConsentActivity;
    }

    @Override
    public void onScrollChanged() {
        // The end is reached when the content's bottom fits in the visible window: bottom 2000,
        // height 800 and scrollY 1200 give 2000 <= 2000. The box is never unchecked here.
        if (this.activity.scrollView.getChildAt(0).getBottom() <= this.activity.scrollView.getHeight() + this.activity.scrollView.getScrollY()) {
            this.activity.checkBox.setChecked(true);
        }
    }

}
