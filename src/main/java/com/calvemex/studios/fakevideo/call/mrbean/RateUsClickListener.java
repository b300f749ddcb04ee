/*
 * Builds the store URI from Menu's marketPrefix and the package name read at run time, so the link
 * follows the installed package without a constant.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's page in the store.
 */
class RateUsClickListener implements View.OnClickListener {
    final Menu menu;

    RateUsClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        menu.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(menu.marketPrefix + menu.getPackageName())));
    }
}
