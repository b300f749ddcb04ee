/*
 * Answers the swipe-style incoming call on a right swipe. It stops the ringtone and, when
 * VibrationMode is on, the vibration, then opens callReceived and closes SwipeIncoming.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;

import com.calvemex.studios.fakevideo.call.mrbean.Library.SwipeButton;

class SwipeAnswerListener implements SwipeButton.SwipeButtonListener {
    final SwipeIncoming activity;

    SwipeAnswerListener(SwipeIncoming activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipeRight() {
        activity.mediaPlayer.stop();
        if(activity.prefs.getBoolean("VibrationMode",false)) {
            activity.vibrator.cancel();
            activity.vibrationTimer.cancel();
        }
        Intent intent = new Intent(activity, callReceived.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Left swipes and cancelled swipes leave the call ringing; only onSwipeRight acts.
     */
    @Override
    public void onSwipeLeft() {

    }

    @Override
    public void onSwipeCancelled() {

    }
}
