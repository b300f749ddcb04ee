/*
 * Ends the ringing the same way ValThreeAnswerListener does, then opens AfterCAllDialogActivity
 * instead of callReceived, carrying the caller's name and number read from preferences.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;
import android.view.View;

/**
 * Declines the call without answering it.
 */
class ValThreeDeclineListener implements View.OnClickListener {
    final ValThreeIncoming owner;
    ValThreeDeclineListener(ValThreeIncoming owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(View view) {
        owner.mediaPlayer.stop();
        if (owner.prefs.getBoolean("VibrationMode",false)){
            owner.vibrator.cancel();
            owner.vibrationTimer.cancel();
        }
        new Analytics();
        // Same keys that incomingCall reads for the caller labels.
        String callerNumber = owner.prefs.getString("number", "");
        String callerName = owner.prefs.getString("name", "");
        // The extra keys must match the ones AfterCAllDialogActivity reads: name, number and
        // duration.
        Intent i = new Intent(owner, AfterCAllDialogActivity.class);
        i.putExtra("number", callerNumber);
        i.putExtra("name", callerName);
        // The call was never answered, so the duration is a fixed zero text.
        i.putExtra("duration","0 Secs");

        // Starting the summary before finishing puts it on top, so the user lands on it rather
        // than on the screen below.
        owner.startActivity(i);
        owner.finish();
    }
}
