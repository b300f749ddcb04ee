/*
 * Holds the more-apps dialog and its Menu; the dialog is dismissed before Menu finishes, so its
 * window goes away while the activity is still alive.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.app.AlertDialog;
import android.view.View;

/**
 * Exit in the more-apps dialog: closes the dialog and the home screen.
 */
class DialogCloseListener implements View.OnClickListener {
    final Menu menu;
    final AlertDialog dialog;

    DialogCloseListener(Menu menu, AlertDialog dialog) {
        this.menu = menu;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        menu.finish();
    }
}
