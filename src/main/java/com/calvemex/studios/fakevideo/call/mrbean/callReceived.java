/*
 * Simulates an answered call. It shows the stored caller name, number, background and picture,
 * plays the voice file saved under selectedVoice on a loop through the earpiece, and counts the
 * call time with TimerUpdateTask once a second. PreparedListener, ReceivedEndCallClickListener and
 * SpeakerClickListener are wired to the player and the two buttons. onDestroy cancels the timer,
 * releases the player, and returns audio to normal mode with the speaker on.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class callReceived extends Activity {
    SharedPreferences prefs;
    TimerTask durationTask;
    MediaPlayer player = new MediaPlayer();
    int elapsedMillis = 0;
    int ringCount = 0;
    Handler handler = new Handler();
    TextView nameView;
    TextView numberView;
    TextView durationView;
    Timer timer = new Timer();
    /**
     * startTime and appContext are static, so each onCreate overwrites them for the whole process.
     */
    static long startTime;
    private LinearLayout userLayout;
    private Button stopButton;
    Button speakerButton;
    Bitmap avatar;
    CircularImageView photoView;
    Boolean speakerOn = false;
    static Context appContext;
    public static Bitmap decodeImage(String encodedImage) {
        byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }
    /**
     * reset returns the shared player to idle so a new source can be set. prepare runs
     * synchronously, so a missing or unreadable file throws there, and the looping and audio-mode
     * steps below never run.
     */
    private void startPlayback(String fileName) throws IOException{
        player.reset();
        player.setDataSource(fileName);
        player.prepare();
        player.setLooping(true);
        AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        // In-call mode with the speaker off routes playback to the earpiece. Back, onStop and
        // onDestroy switch the speaker back on; back and onDestroy restore the normal mode.
        audioManager.setMode(AudioManager.MODE_IN_CALL);
        audioManager.setSpeakerphoneOn(false);
    }
    /**
     * Each call restarts the count at zero and schedules a fresh TimerUpdateTask on the shared
     * timer, first at once and then every 1000 ms.
     */
    public void startDurationTimer() {
        elapsedMillis = 0;
        durationTask = new TimerUpdateTask(this);
        timer.schedule(durationTask, 0, 1000);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.received);
        appContext = this;
        startTime = System.currentTimeMillis();
        prefs = this.getSharedPreferences("JzzFakeCall", Context.MODE_PRIVATE);
        userLayout =findViewById(R.id.user);
        // A stored -1 means no background. A missing key reads as 0, which setBackgroundResource
        // treats as clearing the background.
        if (prefs.getInt("imgId", 0) != -1) userLayout.setBackgroundResource(prefs.getInt("imgId", 0));
        stopButton = findViewById(R.id.btnStop);
        speakerButton = findViewById(R.id.btnSpeaker);
        avatar = decodeImage(prefs.getString("imagePreferance",""));
        BitmapDrawable drawable = new BitmapDrawable(avatar);
        photoView =  findViewById(R.id.circular_image);
        photoView.setImageDrawable(drawable);
        // The listener is set before startPlayback prepares the player.
        player.setOnPreparedListener(new PreparedListener(this));
        nameView = findViewById(R.id.txt_caller_name);
        numberView = findViewById(R.id.txt_caller_number);
        durationView = findViewById(R.id.txt_caller_duration);
        nameView.setText(prefs.getString("name",""));
        numberView.setText(prefs.getString("number",""));
        // The stored value is a file path that is passed directly to setDataSource.
        String fileName = prefs.getString("selectedVoice","");
        Log.d("sharedPrefasd", "onCreate: "+fileName);
        try {
            startPlayback(fileName);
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
        stopButton.setOnClickListener(new ReceivedEndCallClickListener(this));
        // The duration timer starts whether or not playback could be prepared.
        startDurationTimer();
        speakerButton.setOnClickListener(new SpeakerClickListener(this));
    }
    @Override
    protected void onDestroy() {
        // However the call screen goes, the count and the voice end with it.
        timer.cancel();
        player.release();
        AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
        super.onDestroy();
    }


    @Override
    protected void onStop() {
        super.onStop();
        AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_IN_CALL);
        audioManager.setSpeakerphoneOn(true);
    }


}
