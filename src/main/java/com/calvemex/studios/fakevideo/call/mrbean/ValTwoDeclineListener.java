/*
 * Shares ValTwoAnswerListener's stop steps but opens the summary instead, reading the caller's
 * name and number from the same preferences that the ringing screen shows.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;
import android.view.View;

/**
 * Declines the call by stopping the ringtone and vibration, then opening the after-call dialog.
 */
class ValTwoDeclineListener implements View.OnClickListener {
    final ValTwoIncoming owner;
    ValTwoDeclineListener(ValTwoIncoming owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(View view) {
        owner.player.stop();
        if (owner.prefs.getBoolean("VibrationMode",false)){
            owner.vibrator.cancel();
            owner.timer.cancel();
        }
        new Analytics();
        // These keys hold whatever caller details were saved for the fake call.
        String callerNumber = owner.prefs.getString("number", "");
        String callerName = owner.prefs.getString("name", "");
        Intent i = new Intent(owner, AfterCAllDialogActivity.class);
        // The extra keys must match the ones AfterCAllDialogActivity reads: name, number and
        // duration.
        i.putExtra("number", callerNumber);
        i.putExtra("name", callerName);
        // The call was never answered, so the duration is a fixed zero text.
        i.putExtra("duration","0 Secs");

        owner.startActivity(i);
        owner.finish();
    }
}
