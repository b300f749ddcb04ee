/*
 * Shows an incoming-call screen with the caller's name, number and picture, all read from the
 * JzzFakeCall preferences. It loops the default ringtone when the ring volume is not zero. With
 * VibrationMode on, it runs ValTwoVibrationTask every second on a Timer. ValTwoAnswerListener and
 * ValTwoDeclineListener are attached to the two buttons, and onDestroy releases the player and
 * stops the vibration.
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

public class ValTwoIncoming extends Activity{
    MediaPlayer player;
    SharedPreferences prefs;
    TextView callerNameView;
    TextView callerNumberView;
    ImageView blinkImage;
    CircularImageView photoView;
    Vibrator vibrator;
    Timer timer;
    Bitmap avatar;

    /**
     * Turns the Base64 text stored under imagePreferance back into a bitmap; BitmapFactory returns
     * null when the bytes are not an image.
     */
    public static Bitmap decodeImage(String encodedImage) {
        byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }
    /**
     * Back does nothing here, so the back key cannot close the incoming screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Releases the ringtone player and stops the vibration, however the screen goes.
     */
    @Override
    protected void onDestroy() {
        player.release();
        // The vibrator and timer are created in onCreate only when this preference is on, and the
        // same check guards their cancel here.
        if (prefs.getBoolean("VibrationMode", false)) {
            vibrator.cancel();
            timer.cancel();
        }
        super.onDestroy();
    }
    @SuppressLint("CutPasteId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_val_bg2);
        // These flags wake the screen and show this activity above the keyguard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        prefs = getSharedPreferences("JzzFakeCall", Context.MODE_PRIVATE);
        avatar = decodeImage(prefs.getString("imagePreferance",""));
        BitmapDrawable drawable = new BitmapDrawable(avatar);
        photoView =  findViewById(R.id.circular_image);
        photoView.setImageDrawable(drawable);
        blinkImage = findViewById(R.id.txt_s5incoming_blink);
        Button btnReceived = findViewById(R.id.button1);
        Button btnEnd = findViewById(R.id.button2);
        callerNameView = findViewById(R.id.txt_caller_name);
        callerNumberView=findViewById(R.id.txt_caller_number);
        callerNameView.setText(prefs.getString("name",""));
        callerNumberView.setText(prefs.getString("number",""));
        // The sound is the device's default ringtone; a failure to set the source is only printed.
        Uri path = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        player = new MediaPlayer();
        try {
            player.setDataSource(ValTwoIncoming.this,path);
        }
        catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // With the ring volume at zero, the player is never prepared or started, so the screen
        // stays silent; onDestroy still releases it.
        if (audioManager.getStreamVolume(AudioManager.STREAM_RING) != 0) {
            player.setAudioStreamType(AudioManager.STREAM_RING);
            // Looping keeps the ringtone playing until the player is stopped or released.
            player.setLooping(true);
            try {
                player.prepare();
            }
            catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            player.start();
        }
        if (prefs.getBoolean("VibrationMode", false)) {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            timer = new Timer();
            // The first run happens at once, then every 1000 ms at a fixed rate until the timer is
            // cancelled.
            timer.scheduleAtFixedRate(new ValTwoVibrationTask(this), 0, 1000);
        }
        btnReceived.setOnClickListener(new ValTwoAnswerListener(this));
        btnEnd.setOnClickListener(new ValTwoDeclineListener(this));
    }
}
