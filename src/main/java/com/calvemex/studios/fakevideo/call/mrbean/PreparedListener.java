/*
 * Starts playback as soon as a MediaPlayer finishes preparing; onPrepared does not use the held
 * callReceived activity.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.media.MediaPlayer;

class PreparedListener implements MediaPlayer.OnPreparedListener {
    final  callReceived activity;
    PreparedListener(callReceived activity) {
        this.activity=activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
