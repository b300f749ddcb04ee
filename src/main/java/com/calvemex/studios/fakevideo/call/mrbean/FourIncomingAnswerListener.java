/*
 * Answer button for ValFourIncoming. It stops the activity's media player and, when VibrationMode
 * is on, its vibrator and timer. It then opens callReceived and finishes the incoming screen, so
 * back does not return to it.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;
import android.view.View;

class FourIncomingAnswerListener implements View.OnClickListener {
    final ValFourIncoming activity;

    FourIncomingAnswerListener(ValFourIncoming valFourIncoming) {
        this.activity = valFourIncoming;
    }

    @Override
    public void onClick(View view) {
        this.activity.mediaPlayer.stop();
        if (this.activity.prefs.getBoolean("VibrationMode", false)) {
            this.activity.vibrator.cancel();
            this.activity.vibrationTimer.cancel();
        }
        this.activity.startActivity(new Intent(this.activity, callReceived.class));
        this.activity.finish();
    }
}
