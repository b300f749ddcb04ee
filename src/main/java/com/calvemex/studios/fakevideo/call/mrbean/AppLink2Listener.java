/*
 * Click handler that builds a view intent from Menu's marketPrefix plus appLink2 and starts it
 * from Menu; if no installed app handles the URI, startActivity throws.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of the app behind link 2 of the more-apps dialog.
 */
class AppLink2Listener implements View.OnClickListener {
    final Menu menu;

    AppLink2Listener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        menu.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(menu.marketPrefix + menu.appLink2)));
    }
}
