/*
 * Runs on the Timer's background thread; its period comes from the scheduler, and it stops when a
 * Nokia listener cancels the owner's timer.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import java.util.TimerTask;

/**
 * Timer task that buzzes NokiaIncoming's vibrator for 800 ms on each run.
 */
class NokiaVibrationTask extends TimerTask {
    final NokiaIncoming owner;

    NokiaVibrationTask(NokiaIncoming owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.vibrator.vibrate(800);
    }
}
