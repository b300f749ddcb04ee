/*
 * Forwards a dialog cancel to MainActivity's onBackPressed, so cancelling the dialog acts the same
 * as pressing back.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.DialogInterface;

class BackCancelListener implements DialogInterface.OnCancelListener {
    final MainActivity activity;

    BackCancelListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activity.onBackPressed();
    }


}
