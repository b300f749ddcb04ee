/*
 * Runs when incomingCall's answer button is tapped and reads the owner's player, prefs, vibrator
 * and vibrationTimer fields, so incomingCall must set these before the button can be clicked.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;
import android.view.View;

/**
 * Answers incomingCall: stops the ringtone and any vibration, then opens callReceived.
 */
class IncomingCallAnswerListener implements View.OnClickListener {
    final incomingCall owner;

    IncomingCallAnswerListener(incomingCall owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.player.stop();
        // The vibrator and timer exist only when VibrationMode is on.
        if (owner.prefs.getBoolean("VibrationMode", false)) {
            owner.vibrator.cancel();
            // Cancelling the timer ends IncomingCallVibrationTask's repeats, so the phone stops
            // buzzing once the ringing screen is gone.
            owner.vibrationTimer.cancel();
        }
        owner.startActivity(new Intent(owner, callReceived.class));
        // Finish so that back does not return to the ringing screen.
        owner.finish();
    }
}
