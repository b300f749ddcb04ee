/*
 * Opens the gallery through MainActivity.openGallery whenever the attached view is clicked; the
 * clicked view itself is not used.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.view.View;

class MainClickListener implements View.OnClickListener {
    final MainActivity activity;
    MainClickListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.openGallery();
    }
}
