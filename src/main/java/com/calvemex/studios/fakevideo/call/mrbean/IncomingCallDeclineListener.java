/*
 * Ends the ringing the same way the answer listener does, then goes to AfterCAllDialogActivity
 * instead of callReceived, passing along the caller's name and number from preferences.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;
import android.view.View;

/**
 * Declines incomingCall without answering it.
 */
class IncomingCallDeclineListener implements View.OnClickListener {
    final incomingCall owner;

    IncomingCallDeclineListener(incomingCall owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.player.stop();
        if (owner.prefs.getBoolean("VibrationMode", false)) {
            owner.vibrator.cancel();
            owner.vibrationTimer.cancel();
        }
        new Analytics();
        Intent i = new Intent(owner, AfterCAllDialogActivity.class);
        // The extra keys must match the ones AfterCAllDialogActivity reads: name, number and
        // duration.
        i.putExtra("number", owner.prefs.getString("number", ""));
        i.putExtra("name", owner.prefs.getString("name", ""));
        // The call was never answered, so the duration is a fixed zero text.
        i.putExtra("duration", "0 Secs");
        // Starting the summary before finishing puts it on top, so the user lands on it rather
        // than on the screen below.
        owner.startActivity(i);
        owner.finish();
    }
}
