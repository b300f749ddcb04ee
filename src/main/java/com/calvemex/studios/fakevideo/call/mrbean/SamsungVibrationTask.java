/*
 * Each run reads SamsungIncoming's vibrator, so the field must be set before the timer first
 * fires; the repeats end when vibrationTimer is cancelled, as SamsungAnswerListener does.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import java.util.TimerTask;

/**
 * Runs on the Timer's thread and vibrates for 800 ms each run. The period comes from the caller's
 * schedule.
 */
class SamsungVibrationTask extends TimerTask
{
    final SamsungIncoming samsung;

    SamsungVibrationTask(SamsungIncoming samsung)
    {
        this.samsung=samsung;
    }

    @Override
    public void run() {
        samsung.vibrator.vibrate(800);
    }
}
