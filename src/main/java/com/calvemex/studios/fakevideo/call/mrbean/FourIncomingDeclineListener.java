/*
 * Decline button for ValFourIncoming. After stopping the media player, it opens
 * AfterCAllDialogActivity with the stored caller name and number and a duration of "0 Secs", then
 * finishes the incoming screen.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;
import android.view.View;

class FourIncomingDeclineListener implements View.OnClickListener {
    final ValFourIncoming activity;

    FourIncomingDeclineListener(ValFourIncoming valFourIncoming) {
        this.activity = valFourIncoming;
    }

    @Override
    public void onClick(View view) {
        this.activity.mediaPlayer.stop();
        // The vibrator and vibrationTimer fields are touched only when the VibrationMode
        // preference is on.
        if (this.activity.prefs.getBoolean("VibrationMode", false)) {
            this.activity.vibrator.cancel();
            this.activity.vibrationTimer.cancel();
        }
        new Analytics();
        String number = this.activity.prefs.getString("number", "");
        String name = this.activity.prefs.getString("name", "");
        Intent intent = new Intent(this.activity, AfterCAllDialogActivity.class);
        intent.putExtra("number", number);
        intent.putExtra("name", name);
        intent.putExtra("duration", "0 Secs");
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
