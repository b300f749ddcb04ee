/*
 * Calls startRinging with the new_phone_three layout, adds a once-per-second vibrate task only
 * when vibration is on, and wires button1 to answer and button2 to end the call.
 */
package com.calvemex.studios.fakevideo.call.mrbean.screens;

import android.os.Bundle;

import com.calvemex.studios.fakevideo.call.mrbean.R;

/**
 * Ringing screen with an answer and a decline button.
 */
public class NewPhoneThree extends RingingScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (startRinging(R.layout.new_phone_three)) {
            // Starts at once and repeats every 1000 ms until a button cancels the timer.
            vibrationTimer.scheduleAtFixedRate(new NewPhoneThreeVibrateTask(this), 0, 1000);
        }
        // Listeners are set whether or not vibration is on; vibrator and vibrationTimer are null
        // in the off case.
        findViewById(R.id.button1).setOnClickListener(new NewPhoneThreeAnswerClick(this));
        findViewById(R.id.button2).setOnClickListener(new NewPhoneThreeEndCallClick(this));
    }
}
