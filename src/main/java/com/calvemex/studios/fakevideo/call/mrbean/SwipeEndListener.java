/*
 * Swipe handler for SwipeIncoming in which only a right swipe acts. It stops the media player,
 * cancels the vibrator and timer when VibrationMode is on, and opens AfterCAllDialogActivity with
 * the stored name and number and a "0 Secs" duration. It then finishes the incoming screen.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;

import com.calvemex.studios.fakevideo.call.mrbean.Library.SwipeButton;

class SwipeEndListener implements SwipeButton.SwipeButtonListener {
    final SwipeIncoming activity;

    SwipeEndListener(SwipeIncoming swipeIncoming) {
        this.activity = swipeIncoming;
    }

    @Override
    public void onSwipeRight() {
        this.activity.mediaPlayer.stop();
        if (this.activity.prefs.getBoolean("VibrationMode", false)) {
            this.activity.vibrator.cancel();
            this.activity.vibrationTimer.cancel();
        }
        new Analytics();
        String number = this.activity.prefs.getString("number", "");
        String name = this.activity.prefs.getString("name", "");
        Intent intent = new Intent(this.activity, AfterCAllDialogActivity.class);
        intent.putExtra("number", number);
        intent.putExtra("name", name);
        intent.putExtra("duration", "0 Secs");
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    /**
     * Left swipes and cancelled swipes leave the incoming screen as it is.
     */
    @Override
    public void onSwipeLeft() {
    }

    @Override
    public void onSwipeCancelled() {
    }
}
