/*
 * Handles the decline button of the incoming-call screen. It stops the ringtone and any vibration,
 * then opens the after-call dialog with the caller's name, number and a zero duration, and closes
 * the incoming screen.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;
import android.view.View;

class SamsungDeclineListener implements View.OnClickListener {
    final SamsungIncoming activity;

    SamsungDeclineListener(SamsungIncoming activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mediaPlayer.stop();
        // The vibrator and timer exist only when VibrationMode was on at creation, so the same
        // preference guards their use here.
        if (activity.prefs.getBoolean("VibrationMode", false)) {
            activity.vibrator.cancel();
            activity.vibrationTimer.cancel();
        }
        new Analytics();
        String number = activity.prefs.getString("number", "");
        String name = activity.prefs.getString("name", "");

        Intent intent = new Intent(activity, AfterCAllDialogActivity.class);
        intent.putExtra("number", number);
        intent.putExtra("name", name);
        intent.putExtra("duration", "0 Secs");
        activity.startActivity(intent);
        activity.finish();
    }
}
