/*
 * Dialog button handler that keeps its GridItemClickListener only as a reference; a click
 * dismisses the question and leaves the stored phone choice untouched.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.DialogInterface;

/**
 * No in the grid's confirmation: only closes the question.
 */
class ConfirmNoListener implements DialogInterface.OnClickListener {
    final GridItemClickListener owner;

    ConfirmNoListener(GridItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
