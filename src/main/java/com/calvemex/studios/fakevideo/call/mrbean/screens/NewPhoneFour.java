/*
 * Calls startRinging with the new_phone_four layout, schedules a vibrate task only when that call
 * returns true, and gives each of the two swipe controls its own listener, button1 the
 * answer-or-decline one and button2 the end-call one.
 */
package com.calvemex.studios.fakevideo.call.mrbean.screens;

import android.os.Bundle;

import com.calvemex.studios.fakevideo.call.mrbean.Library.SwipeButton;
import com.calvemex.studios.fakevideo.call.mrbean.R;

/**
 * Ringing screen with two swipe controls: the first answers to the right and declines to the
 * left, the second declines to the right.
 */
public class NewPhoneFour extends RingingScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (startRinging(R.layout.new_phone_four)) {
            // First pulse at once, then one every 1000 ms until the timer is cancelled.
            vibrationTimer.scheduleAtFixedRate(new NewPhoneFourVibrateTask(this), 0, 1000);
        }
        ((SwipeButton) findViewById(R.id.button1)).setSwipeButtonListener(new NewPhoneFourSwipeListener(this));
        ((SwipeButton) findViewById(R.id.button2)).setSwipeButtonListener(new NewPhoneFourSwipeEndCall(this));
    }
}
