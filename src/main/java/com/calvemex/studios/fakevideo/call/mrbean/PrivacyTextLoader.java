/*
 * Meant to run off the main thread: it fills the shared StringBuilder from assets, then posts one
 * UI update through a Handler on Menu's main looper, because views may only be touched from the
 * main thread.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.os.Handler;
import android.text.Html;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads privacy.txt from assets into the StringBuilder off the main thread, then shows it, as
 * HTML, in the privacy dialog's TextView on the main thread.
 */
class PrivacyTextLoader implements Runnable {
    final Menu menu;
    final StringBuilder text;
    final TextView textView;

    PrivacyTextLoader(Menu menu, StringBuilder text, TextView textView) {
        this.menu = menu;
        this.text = text;
        this.textView = textView;
    }

    @Override
    public void run() {
        // try-with-resources closes the reader and the asset stream on every path, including a
        // failed read.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(menu.getAssets().open("privacy.txt")))) {
            String line;
            // Lines are joined without separators, so breaks come from HTML tags in the text.
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
        } catch (IOException e) {
            // A failed open or read is only printed; the text gathered before the failure is still
            // posted and shown.
            e.printStackTrace();
        }
        // Trimming before the HTML parse drops leading and trailing whitespace so the dialog text
        // starts at its first visible character.
        new Handler(menu.getMainLooper()).post(() -> textView.setText(Html.fromHtml(text.toString().trim())));
    }
}
