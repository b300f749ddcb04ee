/*
 * Forwards the click to Menu.showMoreAppsDialog and holds no state of its own.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.view.View;

/**
 * Opens the more-apps dialog.
 */
class MoreAppsClickListener implements View.OnClickListener {
    final Menu menu;

    MoreAppsClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        menu.showMoreAppsDialog();
    }
}
