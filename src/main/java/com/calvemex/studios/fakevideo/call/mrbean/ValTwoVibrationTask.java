/*
 * Runs on the Timer's background thread; its period comes from the scheduler, and it stops when a
 * ValTwo listener cancels timer.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import java.util.TimerTask;

/**
 * Timer task that buzzes the owner's vibrator for 800 ms on each run.
 */
class ValTwoVibrationTask extends TimerTask {
    final ValTwoIncoming owner;

    ValTwoVibrationTask(ValTwoIncoming owner) {
        this.owner=owner;
    }
    @Override
    public void run() {
        owner.vibrator.vibrate(800);
    }
}
