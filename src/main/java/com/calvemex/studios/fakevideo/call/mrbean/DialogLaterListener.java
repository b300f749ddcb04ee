/*
 * Holds the same kind of dialog reference as DialogCloseListener but only dismisses it, so Menu
 * stays open and its more-apps button can show the dialog again.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.app.AlertDialog;
import android.view.View;

/**
 * Later in the more-apps dialog: only closes the dialog.
 */
class DialogLaterListener implements View.OnClickListener {
    final Menu menu;
    final AlertDialog dialog;

    DialogLaterListener(Menu menu, AlertDialog dialog) {
        this.menu = menu;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
