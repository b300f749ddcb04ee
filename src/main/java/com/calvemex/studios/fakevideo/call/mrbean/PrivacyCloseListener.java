/*
 * Holds the privacy dialog and Menu; a click only dismisses the dialog and leaves Menu open. This
 * dialog is the AndroidX type, unlike the more-apps listeners.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Close in the privacy policy dialog.
 */
class PrivacyCloseListener implements View.OnClickListener {
    final Menu menu;
    final AlertDialog dialog;

    PrivacyCloseListener(Menu menu, AlertDialog dialog) {
        this.menu = menu;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
