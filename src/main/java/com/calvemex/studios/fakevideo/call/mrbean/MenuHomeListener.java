/*
 * Reads Menu's myInterstitial, which must exist before a click arrives; the early return leaves
 * the navigation to the ad's close callback in MenuAdListener.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;
import android.view.View;

/**
 * Start on the home screen. When an interstitial is loaded it is shown, and MenuAdListener opens
 * the call setup once it closes; otherwise the call setup opens at once.
 */
class MenuHomeListener implements View.OnClickListener {
    final Menu menu;

    MenuHomeListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        if (menu.myInterstitial.isLoaded()) {
            menu.myInterstitial.show();
            return;
        }
        menu.startActivity(new Intent(menu, MainActivity.class));
    }
}
