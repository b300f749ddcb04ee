/*
 * Shows a Nokia-style fake incoming call, even over the lock screen, using the caller name, number
 * and Base64 photo stored in the "JzzFakeCall" preferences. onCreate decodes the photo and starts
 * a looping bounce on the answer and decline buttons. It plays the default ringtone on the ring
 * stream unless the ring volume is zero. When "VibrationMode" is true, it runs NokiaVibrationTask
 * every second on a Timer. onDestroy releases the player and, under the same preference check,
 * cancels the vibrator and timer, so that one preference governs both setup and cleanup.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Base64;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.util.Timer;

public class NokiaIncoming extends Activity
{

    ImageView s5Blink;
    TextView callerName,callerNumber;
    MediaPlayer mp;
    Vibrator vibrator;
    Timer timer;
    ImageView callerImg;
    Bitmap photoBitmap;

    /**
     * Back is swallowed, so that key cannot close the call screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Releases the ringtone player and stops the vibration, however the screen goes.
     */
    @Override
    protected void onDestroy() {
        mp.release();
        if (prefs.getBoolean("VibrationMode", false)) {
            vibrator.cancel();
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    @SuppressLint("CutPasteId")
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nokiaincoming);

        // These flags let the screen turn on and appear above the keyguard when the call starts on
        // a locked device.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        prefs = this.getSharedPreferences("JzzFakeCall", Context.MODE_PRIVATE);
        String imagePreferance = prefs.getString("imagePreferance", "");
        // An image that cannot be decoded yields a null bitmap, and the drawable built from it
        // then shows nothing.
        photoBitmap = decodeBase64ToBitmap(imagePreferance);
        Drawable drawable = new BitmapDrawable(photoBitmap);
        callerImg = findViewById(R.id.circular_image);
        callerImg.setImageDrawable(drawable);
        s5Blink = findViewById(R.id.txt_s5incoming_blink);

        Button accept = findViewById(R.id.button1);
        Button decline = findViewById(R.id.button2);


        callerName = findViewById(R.id.txt_caller_name);
        callerNumber = findViewById(R.id.txt_caller_number);


        // One animation object drives both buttons, so they bounce in step; it repeats forever on
        // a 4000 ms cycle.
        Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce);
        // Use custom animation interpolator to achieve the bounce effect
        bounce.setInterpolator(new BounceEffectInterpolator(0.2, 50.0));
        bounce.setRepeatCount(Animation.INFINITE);
        bounce.setDuration(4000);

        // Animate the View
        accept.startAnimation(bounce);
        decline.startAnimation(bounce);

        callerName.setText(prefs.getString("name", ""));
        callerNumber.setText(prefs.getString("number", ""));

        // The device's default ringtone is played, not a sound taken from the preferences.
        Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);

        mp = new MediaPlayer();
        try
        {
            mp.setDataSource(this,alert);
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }
        catch (SecurityException e)
        {
            e.printStackTrace();
        }
        catch (IllegalStateException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // When the ring volume is zero, the player is never prepared or started, so the call stays
        // silent but is still shown. The stream type is set before prepare, as MediaPlayer
        // requires.
        if (audioManager.getStreamVolume(AudioManager.STREAM_RING) != 0)
        {
            mp.setAudioStreamType(AudioManager.STREAM_RING);
            mp.setLooping(true);
            try
            {
                mp.prepare();
            }
            catch (IllegalStateException e)
            {
                e.printStackTrace();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
            mp.start();
        }
        if (prefs.getBoolean("VibrationMode",false))
        {
            vibrator=(Vibrator) getSystemService(VIBRATOR_SERVICE);
            timer=new Timer();
            // Starts at once and repeats every 1000 ms on the timer's own thread until onDestroy
            // cancels it.
            timer.scheduleAtFixedRate(new NokiaVibrationTask(NokiaIncoming.this),0,1000);
        }

        accept.setOnClickListener(new NokiaAnswerListener(this));
        decline.setOnClickListener(new NokiaDeclineListener(this));
    }


/**
 * Reverses MainActivity.encodeBitmapToBase64 by turning Base64 text into bytes and then into a
 * bitmap. decodeByteArray returns null when the bytes are not an image.
 */
public static Bitmap decodeBase64ToBitmap(String imageString) {
    byte[] imageAsBytes = Base64.decode(imageString, Base64.DEFAULT);
    Bitmap decodedByte = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
    return decodedByte;
}
/**
 * Set in onCreate and read again in onDestroy for the vibration check.
 */
SharedPreferences prefs;
}
