/*
 * Timer task bound to a ValFourIncoming. Each run makes its vibrator pulse for 800 ms, so the
 * scheduling period sets the gap between pulses.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import java.util.TimerTask;

class FourIncomingVibrationTask extends TimerTask {
    final ValFourIncoming activity;

    FourIncomingVibrationTask(ValFourIncoming valFourIncoming) {
        this.activity = valFourIncoming;
    }

    @Override
    public void run() {
        this.activity.vibrator.vibrate(800);
    }
}
