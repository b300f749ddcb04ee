/*
 * Runs on the Timer's background thread; its period comes from the scheduler, and it stops when a
 * ValThree listener cancels vibrationTimer.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import java.util.TimerTask;

/**
 * Timer task that buzzes the owner's vibrator for 800 ms on each run.
 */
class ValThreeVibrationTask extends TimerTask {
    final ValThreeIncoming owner;
    ValThreeVibrationTask(ValThreeIncoming owner) {
        this.owner=owner;
    }

    @Override
    public void run() {
        owner.vibrator.vibrate(800);
    }
}
