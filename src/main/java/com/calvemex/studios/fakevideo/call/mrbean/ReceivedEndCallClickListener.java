/*
 * Ends an answered call: it stops the callReceived player, opens AfterCAllDialogActivity with the
 * saved caller number, name and elapsed time, then finishes the call screen. Missing preferences
 * give empty strings.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;
import android.view.View;

import java.util.concurrent.TimeUnit;

class ReceivedEndCallClickListener implements View.OnClickListener {
    final callReceived activity;
    ReceivedEndCallClickListener(callReceived activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.player.stop();
        new Analytics();
        String callerNumber = activity.prefs.getString("number", "");
        String callerName = activity.prefs.getString("name", "");
        Intent i = new Intent(activity, AfterCAllDialogActivity.class);
        i.putExtra("number", callerNumber);
        i.putExtra("name", callerName);
        try {
            // Whole minutes plus leftover seconds: elapsedMillis 125000 gives 2 min and 125 - 120
            // = 5 sec, shown as "02 min, 05 sec".
            i.putExtra("duration",String.format("%02d min, %02d sec",
                    TimeUnit.MILLISECONDS.toMinutes(activity.elapsedMillis),
                    TimeUnit.MILLISECONDS.toSeconds(activity.elapsedMillis) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(activity.elapsedMillis))
            ));
        }catch (Exception e){
            e.printStackTrace();
            i.putExtra("duration","0 Secs");
        }

        // The next screen is started before finish, so the new activity replaces the call screen
        // rather than returning to it on back.
        activity.startActivity(i);
        activity.finish();
    }
}
