/*
 * Routes a click on the attached view to MainActivity's onBackPressed, so that view behaves as a
 * back button.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final MainActivity activity;
    BackClickListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
