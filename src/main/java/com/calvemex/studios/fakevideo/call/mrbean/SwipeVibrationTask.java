/*
 * Timer task bound to a SwipeIncoming; each run pulses its vibrator for 800 ms.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import java.util.TimerTask;

class SwipeVibrationTask extends TimerTask {
    final SwipeIncoming activity;

    SwipeVibrationTask(SwipeIncoming swipeIncoming) {
        this.activity = swipeIncoming;
    }

    @Override
    public void run() {
        this.activity.vibrator.vibrate(800);
    }
}
