/*
 * Runs on the call screen's handler once per TimerUpdateTask run, so the shown time counts those
 * runs instead of reading a clock.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import java.util.concurrent.TimeUnit;

/**
 * Adds one second to elapsedMillis and shows it as hh:mm:ss.
 */
class TimerUpdateRunnable implements Runnable {
    final TimerUpdateTask task;
    TimerUpdateRunnable(TimerUpdateTask task) {
        this.task=task;
    }

    @Override
    public void run() {
        task.activity.elapsedMillis = task.activity.elapsedMillis + 1000;
        // Each field subtracts the larger units: 3725000 ms is 1 h, 62 - 60 = 2 min and 3725 -
        // 3720 = 5 s, giving "01:02:05".
        String h = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(task.activity.elapsedMillis),
                TimeUnit.MILLISECONDS.toMinutes(task.activity.elapsedMillis) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(task.activity.elapsedMillis)),
                TimeUnit.MILLISECONDS.toSeconds(task.activity.elapsedMillis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(task.activity.elapsedMillis)));
        task.activity.durationView.setText(h);
    }
}
