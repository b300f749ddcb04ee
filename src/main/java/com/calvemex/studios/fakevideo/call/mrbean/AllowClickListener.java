/*
 * Handles the permission screen's Allow button: one tap fires the permission request, records that
 * the screen has been passed, and replaces the screen with Splash.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.Manifest;
import android.content.Intent;
import android.view.View;

/**
 * Allow on the permission screen: asks for the contacts permission of the contact picker and the
 * storage permission of the photo and voice files, stores firstTimeInsidePerm=false so that later
 * launches skip the screen, and moves on to Splash.
 */
class AllowClickListener implements View.OnClickListener {
    final PermissionActvittty activity;

    AllowClickListener(PermissionActvittty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The request is asynchronous: the preference is written and Splash started without
        // waiting for the user's answer, so Splash runs whether or not either permission is
        // granted.
        activity.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        activity.prefs.edit().putBoolean("firstTimeInsidePerm", false).apply();
        activity.startActivity(new Intent(activity, Splash.class));
        activity.finish();
    }
}
