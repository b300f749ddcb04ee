/*
 * Hands each Timer tick to callReceived's handler as a TimerUpdateRunnable, so the view update
 * runs on the handler's thread instead of the Timer's.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import java.util.TimerTask;

class TimerUpdateTask extends TimerTask {
    final callReceived activity;
    TimerUpdateTask(callReceived activity) {
        this.activity=activity;
    }
    @Override
    public void run() {
        activity.handler.post(new TimerUpdateRunnable(this));
    }
}
