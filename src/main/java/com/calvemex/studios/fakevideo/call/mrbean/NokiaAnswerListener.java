/*
 * Runs when NokiaIncoming's answer button is tapped and reads the owner's mp, prefs, vibrator and
 * timer fields, so NokiaIncoming must set these before the button can be clicked.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;
import android.view.View;

/**
 * Answers NokiaIncoming: stops the ringtone and any vibration, then opens callReceived.
 */
class NokiaAnswerListener implements View.OnClickListener {
    final NokiaIncoming owner;

    NokiaAnswerListener(NokiaIncoming owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.mp.stop();
        // The vibrator and timer exist only when VibrationMode is on.
        if (owner.prefs.getBoolean("VibrationMode", false)) {
            owner.vibrator.cancel();
            // Cancelling the timer ends NokiaVibrationTask's repeats, so the phone stops buzzing
            // once the ringing screen is gone.
            owner.timer.cancel();
        }
        owner.startActivity(new Intent(owner, callReceived.class));
        // Finish so that back does not return to the ringing screen.
        owner.finish();
    }
}
