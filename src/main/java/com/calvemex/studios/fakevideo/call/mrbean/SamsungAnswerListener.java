/*
 * Reads SamsungIncoming's mediaPlayer, prefs, vibrator and vibrationTimer fields, so these must be
 * set before the answer button can be tapped; the flow matches the other answer listeners and ends
 * with callReceived on top.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;
import android.view.View;

/**
 * Answer handler for the Samsung-style screen: stops the ringtone, then opens the call-received
 * screen.
 */
class SamsungAnswerListener implements View.OnClickListener
{
    final SamsungIncoming samsung;

    SamsungAnswerListener(SamsungIncoming samsung)
    {
        this.samsung=samsung;
    }

    @Override
    public void onClick(View view) {
        // The ringtone stops first, so it cannot keep sounding under callReceived.
        samsung.mediaPlayer.stop();
        // The vibrator and timer exist only when VibrationMode was on, so they are cancelled only
        // under the same check.
        if(samsung.prefs.getBoolean("VibrationMode",false))
        {
            samsung.vibrator.cancel();
            // Cancelling the timer ends SamsungVibrationTask's repeats.
            samsung.vibrationTimer.cancel();
        }
        samsung.startActivity(new Intent(samsung, callReceived.class));
        // Finishing keeps back from returning to the ringing screen.
        samsung.finish();
    }
}
