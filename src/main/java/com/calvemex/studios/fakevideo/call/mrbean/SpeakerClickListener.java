/*
 * Toggles the speakerphone on the answered-call screen, keeping callReceived.speakerOn and the
 * button background in step with the audio route. Each click sets the in-call audio mode before
 * switching the speaker.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

class SpeakerClickListener implements View.OnClickListener {
    final callReceived activity;
    SpeakerClickListener(callReceived activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        // The speakerOn flag, not the AudioManager, decides the direction, so it must match the
        // real speaker state for a click to switch it the intended way.
        if (!activity.speakerOn) {
            AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            audioManager.setSpeakerphoneOn(true);
            activity.speakerOn = true;
            activity.speakerButton.setBackgroundResource(R.drawable.btn_speaker_selector);
        } else if (activity.speakerOn) {
            AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            audioManager.setSpeakerphoneOn(false);
            activity.speakerOn = false;
            activity.speakerButton.setBackgroundResource(R.drawable.s5_speaker);
        }
    }
}
