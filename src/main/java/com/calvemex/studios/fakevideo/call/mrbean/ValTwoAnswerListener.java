/*
 * Runs when ValTwoIncoming's answer button is tapped and reads the owner's player, prefs, vibrator
 * and timer fields, so ValTwoIncoming must set these before the button can be clicked.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;
import android.view.View;

/**
 * Answers the call by stopping the ringtone and any vibration, then moving on to the callReceived
 * screen.
 */
class ValTwoAnswerListener implements View.OnClickListener {
    final ValTwoIncoming owner;
    ValTwoAnswerListener(ValTwoIncoming owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(View view) {
        owner.player.stop();
        // The vibrator and timer are only touched when VibrationMode is on.
        if (owner.prefs.getBoolean("VibrationMode",false)){
            owner.vibrator.cancel();
            // Cancelling the timer ends ValTwoVibrationTask's repeats, so the buzzing stops with
            // the ringing screen.
            owner.timer.cancel();
        }
        owner.startActivity(new Intent(owner, callReceived.class));
        // Finishing keeps back from returning to the ringing screen.
        owner.finish();
    }
}
