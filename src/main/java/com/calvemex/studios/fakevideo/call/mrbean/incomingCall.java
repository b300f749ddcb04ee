/*
 * Shows a fake incoming-call screen over the lock screen, filled from the "JzzFakeCall"
 * preferences with a Base64 profile image, caller name and number. onCreate plays the device's
 * default ringtone on a looping player when the ring volume is above zero. It also starts an
 * optional one-second vibration timer and the ripple and blink animations, and wires the answer
 * and decline buttons to their listeners. onDestroy releases the player and cancels vibration
 * using objects onCreate created, and back presses are swallowed.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.Timer;

public class incomingCall extends Activity {
	private LinearLayout userLayout;
    Bitmap profileBitmap;
    CircularImageView profileImage;
    ImageView blinkImage;
    int[] blinkFrames = {R.drawable.s5_blink_1, R.drawable.s5_blink_2, R.drawable.s5_blink_3, R.drawable.s5_blink_4};
    int counter = 0;
    SharedPreferences prefs;
    Vibrator vibrator;
    TextView nameText, numberText;
    Timer vibrationTimer;
    MediaPlayer player;
    /**
     * Turns a Base64 string back into a bitmap; Base64.decode throws IllegalArgumentException on
     * malformed text, and bytes that are not an image give null.
     */
    public static Bitmap decodeImage(String data)
    {
        byte[] b = Base64.decode(data, Base64.DEFAULT);
        Bitmap bmp = BitmapFactory.decodeByteArray(b, 0, b.length);
        return bmp;
    }


	@Override
	public void onBackPressed() {
		// back is ignored while the call screen is shown
		return;
	}

	/**
	 * Releases the ringtone player and stops the vibration, however the screen goes.
	 */
	@Override
	protected void onDestroy() {
		player.release();
		// vibrator and vibrationTimer are created only when VibrationMode is true in onCreate, so
		// the same preference guards their cleanup here.
		if (prefs.getBoolean("VibrationMode", false)) {
			vibrator.cancel();
			vibrationTimer.cancel();
		}
		super.onDestroy();
	}
	
	@SuppressLint("CutPasteId")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calling_activity);
		// Lets the window wake the screen and appear above the keyguard, dismissing it, so the
		// call shows on a locked device.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		
		// Every value shown on this screen comes from this private preference file; missing keys
		// give empty text.
		prefs = getSharedPreferences("JzzFakeCall", MODE_PRIVATE);
		
		
		userLayout = findViewById(R.id.user);
		final RippleBackground rippleBackground=findViewById(R.id.content);
        final RippleBackground rippleBackground1=findViewById(R.id.content1);
        // With no saved image, the empty string decodes to no bytes and the resulting bitmap is
        // null.
        profileBitmap=decodeImage(prefs.getString("imagePreferance",""));
        BitmapDrawable drawable = new BitmapDrawable(profileBitmap);
        profileImage=findViewById(R.id.circular_image);
        profileImage.setImageDrawable(drawable);
        rippleBackground.startRippleAnimation();
        rippleBackground1.startRippleAnimation();
        blinkImage=findViewById(R.id.txt_s5incoming_blink);

        Button decline=findViewById(R.id.button2);
        Button answer=findViewById(R.id.button1);
        this.nameText=findViewById(R.id.txt_caller_name);
        this.numberText=findViewById(R.id.txt_caller_number);
        nameText.setText(prefs.getString("name",""));
        numberText.setText(prefs.getString("number",""));

        //audio

        Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        player = new MediaPlayer();
        try {
            player.setDataSource(incomingCall.this, ringtoneUri);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // With ring volume 0 the player is never prepared or started, so a silenced ringer stays
        // silent, yet the player is still released in onDestroy.
        if (audioManager.getStreamVolume(AudioManager.STREAM_RING) != 0) {
            player.setAudioStreamType(AudioManager.STREAM_RING);
            // Looping keeps the ringtone repeating until the player is stopped or released.
            player.setLooping(true);
            try {
                player.prepare();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            player.start();

        }

        if (prefs.getBoolean("VibrationMode",false)){
            vibrator=(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            vibrationTimer=new Timer();
            // IncomingCallVibrationTask runs on the Timer's own thread, first at once and then
            // every 1000 ms, until onDestroy cancels the timer.
            vibrationTimer.scheduleAtFixedRate(new IncomingCallVibrationTask(this),0,1000);
        }


        // Both listeners receive this activity so they can act on its player, preferences and
        // vibration fields.
        decline.setOnClickListener(new IncomingCallDeclineListener(this));
        answer.setOnClickListener(new IncomingCallAnswerListener(this));

        // Four frames of 500 ms each make a two-second cycle, and setOneShot(false) repeats it for
        // as long as the screen shows.
        AnimationDrawable blinkAnimation = new AnimationDrawable();
        blinkAnimation.addFrame(getResources().getDrawable(R.drawable.s5_blink_1), 500);
        blinkAnimation.addFrame(getResources().getDrawable(R.drawable.s5_blink_2), 500);
        blinkAnimation.addFrame(getResources().getDrawable(R.drawable.s5_blink_3), 500);
        blinkAnimation.addFrame(getResources().getDrawable(R.drawable.s5_blink_4), 500);
        blinkAnimation.setOneShot(false);

        // This looks up the same view already held in blinkImage; the CutPasteId suppression on
        // onCreate silences lint about the repeated lookup.
        ImageView blinkView = findViewById(R.id.txt_s5incoming_blink);
        blinkView.setBackgroundDrawable(blinkAnimation);

        blinkAnimation.start();
	}
	

	

}
