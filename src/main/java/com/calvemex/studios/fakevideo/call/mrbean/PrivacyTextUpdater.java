package com.calvemex.studios.fakevideo.call.mrbean;

import android.text.Html;

class PrivacyTextUpdater implements Runnable {
    final PrivacyLoader owner;

    PrivacyTextUpdater(PrivacyLoader privacyLoader) {
        this.owner = privacyLoader;
    }

    @Override
    public void run() {
        // HTML reads the line endings as spaces, so any line breaks must come from HTML tags in the
        // text.
        this.owner.activity.infoText.setText(Html.fromHtml(this.owner.activity.textBuilder.toString().trim()));
    }
}
