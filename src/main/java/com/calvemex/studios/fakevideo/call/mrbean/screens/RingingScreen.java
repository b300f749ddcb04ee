/*
 * Keeps the ringing state in package-private fields that subclasses and their listeners use
 * directly. A subclass calls startRinging from onCreate after super.onCreate. That call sets the
 * content, fills the caller views and starts the looping ringtone, and it creates the vibrator and
 * timer only when vibration is on. onDestroy reads the same VibrationMode flag to decide whether
 * those two fields exist.
 */
package com.calvemex.studios.fakevideo.call.mrbean.screens;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvemex.studios.fakevideo.call.mrbean.R;
import com.calvemex.studios.fakevideo.call.mrbean.ValThreeIncoming;

import java.io.IOException;
import java.util.Timer;

/**
 * What the ringing screens of this package share, done as ValThreeIncoming does it: the caller's
 * name, number and photo from the JzzFakeCall preferences, the default ringtone when the ring
 * volume is above zero, and a vibrator with its timer while VibrationMode is on. The listeners
 * stop the ring and the vibration through these fields.
 */
abstract class RingingScreen extends Activity {
    /**
     * Never null once startRinging has run, because it is created even when the ring volume is
     * zero; onDestroy releases it.
     */
    MediaPlayer ringtonePlayer;
    /**
     * The JzzFakeCall preferences. onDestroy reads them again, so startRinging must have run
     * before the activity is destroyed.
     */
    SharedPreferences prefs;
    /**
     * vibrator and vibrationTimer are set only when VibrationMode is true and stay null otherwise,
     * so code that touches them must check that flag first.
     */
    Vibrator vibrator;
    Timer vibrationTimer;

    /**
     * Shows the layout with the caller and starts ringing. Returns true when VibrationMode is on;
     * vibrator and vibrationTimer are then set, for the screen to schedule its own vibrate task.
     */
    final boolean startRinging(int layout) {
        // Comes first because every findViewById below needs the inflated layout.
        setContentView(layout);
        // show when locked, turn the screen on and dismiss the keyguard
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // Missing name and number keys default to empty strings, so an unset caller shows as blank
        // text rather than failing.
        prefs = getSharedPreferences("JzzFakeCall", MODE_PRIVATE);
        ((ImageView) findViewById(R.id.circular_image)).setImageDrawable(
                new BitmapDrawable(ValThreeIncoming.decodeBase64Image(prefs.getString("imagePreferance", ""))));
        ((TextView) findViewById(R.id.txt_caller_name)).setText(prefs.getString("name", ""));
        ((TextView) findViewById(R.id.txt_caller_number)).setText(prefs.getString("number", ""));

        // The player is created even when ringing is skipped, so the listeners can always call
        // stop() on it.
        ringtonePlayer = new MediaPlayer();
        // Read once at start; changing the volume later does not start or stop the ring.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // A ring volume of zero skips the whole block, leaving the player idle with no data
        // source; any nonzero volume plays.
        if (audioManager.getStreamVolume(AudioManager.STREAM_RING) != 0) {
            try {
                // Always the device's default ringtone URI, not a sound chosen in the app.
                ringtonePlayer.setDataSource(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                // Set before prepare so playback goes through the ring stream, the same stream
                // whose volume was checked above.
                ringtonePlayer.setAudioStreamType(AudioManager.STREAM_RING);
                // Looping keeps the ring going until it is stopped or onDestroy releases the
                // player.
                ringtonePlayer.setLooping(true);
                // Synchronous prepare blocks until the source is ready, which lets start follow
                // directly.
                ringtonePlayer.prepare();
                ringtonePlayer.start();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
        // VibrationMode defaults to false, so a missing key means no vibrator, no timer and a
        // false result.
        if (!prefs.getBoolean("VibrationMode", false)) {
            return false;
        }
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // A new Timer per screen; its thread runs the subclass's vibrate task until onDestroy
        // cancels it.
        vibrationTimer = new Timer();
        return true;
    }

    /**
     * Back is ignored, so only the screen's own controls leave it.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Releases the ringtone player and stops the vibration, however the screen goes.
     */
    @Override
    protected void onDestroy() {
        // Unconditional because startRinging always creates ringtonePlayer.
        ringtonePlayer.release();
        // Rereads the flag startRinging used, so vibrator and vibrationTimer are only touched when
        // they were created.
        if (prefs.getBoolean("VibrationMode", false)) {
            // Stops a pulse already in progress; cancelling the timer then stops further runs.
            vibrator.cancel();
            vibrationTimer.cancel();
        }
        super.onDestroy();
    }
}
