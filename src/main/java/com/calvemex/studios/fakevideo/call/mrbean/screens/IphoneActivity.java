/*
 * Calls startRinging with the iphone_incoming layout, schedules a vibrate task only when that call
 * reports vibration on, and attaches the end-call listener to the single swipe control.
 */
package com.calvemex.studios.fakevideo.call.mrbean.screens;

import android.os.Bundle;

import com.calvemex.studios.fakevideo.call.mrbean.Library.SwipeButton;
import com.calvemex.studios.fakevideo.call.mrbean.R;

/**
 * Ringing screen with one swipe control, which ends the call to the right.
 */
public class IphoneActivity extends RingingScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (startRinging(R.layout.iphone_incoming)) {
            // Fires at once, then every 1000 ms, until RingingScreen's onDestroy cancels this
            // timer.
            vibrationTimer.scheduleAtFixedRate(new IphoneVibrateTask(this), 0, 1000);
        }
        ((SwipeButton) findViewById(R.id.button2)).setSwipeButtonListener(new IphoneSwipeEndCall(this));
    }
}
