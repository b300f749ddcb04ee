/*
 * Item click handler for recordedVoice's list: the row index picks a path from the activity's
 * paths array, so the rows must appear in that same order.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the tapped recording as the call's voice and closes the list.
 */
class VoiceSelectClickListener implements AdapterView.OnItemClickListener {
    final recordedVoice activity;

    VoiceSelectClickListener(recordedVoice activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Saved under selectedVoice in JzzFakeCall; apply writes in the background, and finish
        // returns to the screen that opened the list.
        activity.getSharedPreferences("JzzFakeCall", Context.MODE_PRIVATE).edit().putString("selectedVoice", activity.paths[i]).apply();
        activity.finish();
    }
}
