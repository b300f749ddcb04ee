/*
 * A click closes the after-call dialog activity by finishing it, which returns the user to the
 * screen beneath it.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final AfterCAllDialogActivity activity;

    DismissClickListener(AfterCAllDialogActivity afterCAllDialogActivity) {
        this.activity = afterCAllDialogActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
