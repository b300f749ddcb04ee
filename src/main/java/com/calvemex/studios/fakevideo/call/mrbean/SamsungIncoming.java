/*
 * Shows an incoming-call screen over the lock screen, using the caller name, number and base64
 * photo stored in the JzzFakeCall preferences. onCreate fills the views and plays the default
 * ringtone on a loop on the ring stream, unless the ring volume is zero. When VibrationMode is
 * set, it also starts a timer that runs SamsungVibrationTask every second. The answer and decline
 * listeners use the package-private fields to stop the player, vibrator and timer before moving
 * on, and onDestroy releases the player.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Base64;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.util.Timer;

public class SamsungIncoming extends Activity {
    Bitmap photoBitmap;

    /**
     * BitmapFactory returns null when the decoded bytes are not an image it can read.
     * Base64.decode throws IllegalArgumentException on malformed input.
     */
    public static Bitmap decodeBase64Image(String base64) {
        byte[] decodedBytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }


    MediaPlayer mediaPlayer;
    Timer vibrationTimer;
    Vibrator vibrator;
    ImageView blinkImage;
    CircularImageView circularImage;
    SharedPreferences prefs;
    TextView callerNameView, callerNumberView;

    @Override
    @SuppressLint("CutPasteId")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.samsungincoming);
        // show when locked, turn the screen on and dismiss the keyguard
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        prefs = getSharedPreferences("JzzFakeCall", MODE_PRIVATE);
        final String base64Img= prefs.getString("imagePreferance","");
        photoBitmap=decodeBase64Image(base64Img);

        BitmapDrawable drawable=new BitmapDrawable(photoBitmap);

        circularImage = findViewById(R.id.circular_image);

        circularImage.setImageDrawable(drawable);



        Button acceptCall = findViewById(R.id.button1);
        Button declineCall = findViewById(R.id.button2);
        blinkImage = findViewById(R.id.txt_s5incoming_blink);
        callerNameView = findViewById(R.id.txt_caller_name);
        callerNumberView = findViewById(R.id.txt_caller_number);

        final String calName= prefs.getString("name","");
        final String calNumber= prefs.getString("number","");

        callerNameView.setText(calName);
        callerNumberView.setText(calNumber);


        // Playback uses the device's default ringtone, not a sound chosen in this app.
        Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(this, alert);
        } catch (IllegalArgumentException e1) {
            e1.printStackTrace();
        } catch (SecurityException e1) {
            e1.printStackTrace();
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // At zero ring volume the player gets a data source but is never prepared or started, so
        // the screen appears silently. Looping keeps the ringtone going until a listener stops it.
        if (mAudioManager.getStreamVolume(AudioManager.STREAM_RING) != 0) {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            mediaPlayer.setLooping(true);
            try {
                mediaPlayer.prepare();
            } catch (IllegalStateException e2) {
                e2.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            mediaPlayer.start();
        }
        if (prefs.getBoolean("VibrationMode", false)) {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrationTimer = new Timer();
            // The first vibration task runs at once (delay 0), then every 1000 ms until
            // vibrationTimer is cancelled.
            vibrationTimer.scheduleAtFixedRate(new SamsungVibrationTask(this), 0, 1000);
        }
        acceptCall.setOnClickListener(new SamsungAnswerListener(this));
        declineCall.setOnClickListener(new SamsungDeclineListener(this));
    }

    /**
     * The empty override swallows the back key, so the screen can only be left through the answer
     * or decline buttons.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Releases the ringtone player and stops the vibration, however the screen goes.
     */
    @Override
    protected void onDestroy() {
        mediaPlayer.release();
        // This is the same preference check as in onCreate, because vibrator and vibrationTimer
        // are only assigned when it was true.
        if (prefs.getBoolean("VibrationMode", false)) {
            vibrator.cancel();
            vibrationTimer.cancel();
        }
        super.onDestroy();
    }
}
