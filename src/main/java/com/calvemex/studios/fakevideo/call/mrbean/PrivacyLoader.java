/*
 * Reads the privacy.txt asset line by line into the activity's shared textBuilder, then posts a
 * PrivacyTextUpdater to the main looper, which shows the text in infoText. The hop through the
 * Handler lets run execute off the main thread while the view is still updated on the main thread.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.os.Handler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

class PrivacyLoader implements Runnable {
    final UserConsentActivity activity;

    PrivacyLoader(UserConsentActivity userConsentActivity) {
        this.activity = userConsentActivity;
    }

    @Override
    public void run() {
        try {
            this.activity.reader = new BufferedReader(new InputStreamReader(this.activity.getAssets().open("privacy.txt")));
            while (true) {
                String readLine = this.activity.reader.readLine();
                if (readLine == null) {
                    break;
                }
                // readLine drops line endings, so each line gets one back.
                this.activity.textBuilder.append(readLine).append('\n');
            }
            this.activity.reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        new Handler(this.activity.getMainLooper()).post(new PrivacyTextUpdater(this));
    }
}
