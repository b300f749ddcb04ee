/*
 * Runs on the Timer's background thread; its period comes from whoever schedules it, and it stops
 * when an answer or decline listener cancels vibrationTimer.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import java.util.TimerTask;

/**
 * Timer task that buzzes incomingCall's vibrator for 800 ms on each run.
 */
class IncomingCallVibrationTask extends TimerTask {
    final incomingCall owner;

    IncomingCallVibrationTask(incomingCall owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.vibrator.vibrate(800);
    }
}
