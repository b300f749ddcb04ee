/*
 * Runs when ValThreeIncoming's answer button is tapped and reads the owner's mediaPlayer, prefs,
 * vibrator and vibrationTimer fields, so ValThreeIncoming must set these before the button can be
 * clicked.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;
import android.view.View;

/**
 * Answers the call by stopping the ringtone and any vibration, then moving on to the callReceived
 * screen.
 */
class ValThreeAnswerListener implements View.OnClickListener {
    final ValThreeIncoming owner;
    ValThreeAnswerListener(ValThreeIncoming owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(View view) {
        owner.mediaPlayer.stop();
        // The vibrator and timer are only touched when VibrationMode is on.
        if (owner.prefs.getBoolean("VibrationMode",false)){
            owner.vibrator.cancel();
            // Cancelling the timer ends ValThreeVibrationTask's repeats, so the buzzing stops with
            // the ringing screen.
            owner.vibrationTimer.cancel();
        }
        owner.startActivity(new Intent(owner, callReceived.class));
        // Finish so that back does not return to the ringing screen.
        owner.finish();
    }
}
