/*
 * Runs every ringing screen under Robolectric from one caller setup. callerIsSet writes the name,
 * number, photo and vibration flag to the JzzFakeCall preferences, makes ringing audible and
 * playable, pauses frames and catches each MediaPlayer made. start builds a screen and waits until
 * it shows the caller, rings and vibrates; act clicks or drags a control; assertEnded checks that
 * ringing and vibration stopped and which screen comes next. The ANSWERS and DECLINES tables drive
 * the loops, and the player, vibrator and controller fields always refer to the screen started
 * last. Vibration runs on a Timer thread in real time, so those waits sleep rather than advance
 * Robolectric's clock.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvemex.studios.fakevideo.call.mrbean.screens.IphoneActivity;
import com.calvemex.studios.fakevideo.call.mrbean.screens.NewPhoneFour;
import com.calvemex.studios.fakevideo.call.mrbean.screens.NewPhoneOne;
import com.calvemex.studios.fakevideo.call.mrbean.screens.NewPhoneThree;
import com.calvemex.studios.fakevideo.call.mrbean.screens.NewPhoneTwo;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;

/**
 * The twelve ringing screens show the caller, ring, vibrate, and end by answer or decline.
 */
@RunWith(RobolectricTestRunner.class)
public class RingingScreensTest {
    /**
     * Written to the preferences in callerIsSet and expected back both on each screen and as
     * extras of the after-call intent.
     */
    private static final String NAME = "Mr Bean", NUMBER = "+44 20 7946 0018";
    /** A click, or a drag by this part of the control's width (from its middle). */
    private static final float CLICK = 0, RIGHT = .5f, LEFT = -.5f, SHORT = .125f;
    private static final int B1 = R.id.button1, B2 = R.id.button2;

    /** Screen, control, gesture: the answer of each screen that has one. */
    private static final Object[][] ANSWERS = {
            {NokiaIncoming.class, B1, CLICK}, {SamsungIncoming.class, B1, CLICK},
            {incomingCall.class, B1, CLICK}, {SwipeIncoming.class, B1, RIGHT},
            {ValTwoIncoming.class, B1, CLICK}, {ValThreeIncoming.class, B1, CLICK},
            {ValFourIncoming.class, B1, CLICK}, {NewPhoneOne.class, B1, CLICK},
            {NewPhoneTwo.class, B1, CLICK}, {NewPhoneThree.class, B1, CLICK},
            {NewPhoneFour.class, B1, RIGHT}};
    /** The declines; NewPhoneFour declines on either control. */
    private static final Object[][] DECLINES = {
            {NokiaIncoming.class, B2, CLICK}, {SamsungIncoming.class, B2, CLICK},
            {incomingCall.class, B2, CLICK}, {SwipeIncoming.class, B2, RIGHT},
            {ValTwoIncoming.class, B2, CLICK}, {ValThreeIncoming.class, B2, CLICK},
            {ValFourIncoming.class, B2, CLICK}, {NewPhoneOne.class, B2, CLICK},
            {NewPhoneTwo.class, B2, CLICK}, {NewPhoneThree.class, B2, CLICK},
            {NewPhoneFour.class, B2, RIGHT}, {NewPhoneFour.class, B1, LEFT},
            {IphoneActivity.class, B2, RIGHT}};

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One shadow of the app's vibrator serves every screen, so vibration left running by one
     * screen shows up in the next check.
     */
    private final ShadowVibrator vibrator = shadowOf(context.getSystemService(Vibrator.class));
    private Bitmap photo;
    /**
     * Holds the last MediaPlayer any code made; the checks take it to be the ringtone of the
     * screen started last.
     */
    private MediaPlayer player;
    /**
     * Kept so the destroy test can drive the last screen's lifecycle.
     */
    private ActivityController<? extends Activity> controller;

    @Before
    public void callerIsSet() {
        // sameAs in start compares size and pixels, so the screen must decode the stored Base64
        // back to exactly this 6 by 4 single-colour image.
        photo = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 40, 90));
        // VibrationMode is on, and every start expects the screen to vibrate.
        context.getSharedPreferences("JzzFakeCall", Context.MODE_PRIVATE).edit()
                .putString("name", NAME).putString("number", NUMBER)
                .putString("imagePreferance", MainActivity.encodeBitmapToBase64(photo))
                .putBoolean("VibrationMode", true).commit();
        // Robolectric starts with the ring volume at zero, which would keep the screens silent.
        context.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // ShadowMediaPlayer loads only data sources it has media info for. This gives the default
        // ringtone a 30 s length and no preparation delay, so a screen's player can prepare and
        // play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(30000, 0));
        // Running frames would move Robolectric's clock on by seconds through the screens' endless
        // animations, firing the ringtone's loop and the vibrator's stop while the Timer thread
        // posts to the same queue, which hung the run. Paused, the clock moves only in start().
        ShadowChoreographer.setPaused(true);
        // Runs for every MediaPlayer created, so player always ends up as the newest one.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
    }

    @Test
    public void answerOpensCallReceived() throws Exception {
        // Rows run in table order in one test, so a failed row stops the rest; each message names
        // the screen.
        for (Object[] row : ANSWERS) {
            Activity screen = start((Class<?>) row[0]);
            act(screen, (int) row[1], (float) row[2]);
            assertEnded(screen, callReceived.class);
        }
    }

    @Test
    public void declineOpensAfterCallWithZeroSecs() throws Exception {
        for (Object[] row : DECLINES) {
            Activity screen = start((Class<?>) row[0]);
            if (row[0] != SwipeIncoming.class) { // the one screen that does not ignore back
                screen.onBackPressed();
                // Back is tried while the screen still rings, before the decline ends it.
                assertFalse(row[0] + " ignores back", screen.isFinishing());
            }
            act(screen, (int) row[1], (float) row[2]);
            Intent next = assertEnded(screen, AfterCAllDialogActivity.class);
            assertEquals(NAME, next.getStringExtra("name"));
            assertEquals(NUMBER, next.getStringExtra("number"));
            // A declined call was never answered, so its duration reads 0 Secs.
            assertEquals("0 Secs", next.getStringExtra("duration"));
        }
    }

    @Test
    public void shortDragIsCancelledAndKeepsRinging() throws Exception {
        Activity screen = start(NewPhoneFour.class); // B1 answers right and declines left
        act(screen, B1, SHORT); // so neither happens: onSwipeCancelled
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The cancelled drag must leave the ringtone playing and the vibration running.
        assertTrue(player.isPlaying());
        assertTrue(vibrator.isVibrating());
        act(screen, B2, RIGHT); // ends the call, so its vibration timer stops
    }

    @Test
    public void destroyedWhileRingingEachScreenReleasesItsRingAndVibration() throws Exception {
        // Taking distinct screens from DECLINES covers all twelve once: 13 rows, with NewPhoneFour
        // in two of them.
        for (Object screenClass : Arrays.stream(DECLINES).map(row -> row[0]).distinct().toArray()) {
            start((Class<?>) screenClass);
            MediaPlayer ringing = player;
            controller.pause().stop().destroy(); // as a rotation or, on SwipeIncoming, back does
            // A released MediaPlayer is in state END, so each screen must release its ringtone
            // when destroyed.
            assertEquals(screenClass.toString(), ShadowMediaPlayer.State.END, shadowOf(ringing).getState());
        }
        // Clearing the vibration here means only a timer tick after this point can set it again.
        context.getSystemService(Vibrator.class).cancel();
        Thread.sleep(1300); // longer than a vibration timer's period
        assertFalse("no vibration timer outlives its screen", vibrator.isVibrating());
    }

    /** Starts a screen and checks that it shows the caller, rings and vibrates. */
    private Activity start(Class<?> screenClass) throws InterruptedException {
        // Wall-clock start of the build, used below to spot a slow start.
        long started = System.nanoTime();
        controller = Robolectric.buildActivity(screenClass.asSubclass(Activity.class)).setup();
        Activity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // lays the screen out
        String what = screenClass.getSimpleName();
        assertEquals(what, NAME, ((TextView) screen.findViewById(R.id.txt_caller_name)).getText().toString());
        assertEquals(what, NUMBER, ((TextView) screen.findViewById(R.id.txt_caller_number)).getText().toString());
        // The cast expects a BitmapDrawable. Any other drawable throws ClassCastException instead
        // of failing with the screen's name.
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.circular_image)).getDrawable()).getBitmap();
        assertTrue(what + " shows the photo", shown != null && shown.sameAs(photo));
        assertTrue(what + " rings", player.isPlaying());
        awaitVibration(what);
        // The timer ticks again 1000 ms after its first tick; a tick running while the screen
        // cancels it would vibrate again. When the start was slow, wait for a fresh tick.
        if (System.nanoTime() - started > 600_000_000L) {
            context.getSystemService(Vibrator.class).cancel();
            awaitVibration(what);
        }
        return screen;
    }

    private void awaitVibration(String what) throws InterruptedException {
        // Polls the shadow every millisecond of real time for up to five seconds, since the
        // vibration comes from a Timer thread, not from the main looper.
        long deadline = System.nanoTime() + 5_000_000_000L;
        while (!vibrator.isVibrating()) {
            assertTrue(what + " vibrates", System.nanoTime() < deadline);
            Thread.sleep(1);
        }
    }

    /** Clicks a control, or drags it through touch events by a part of its width. */
    private static void act(Activity screen, int id, float gesture) {
        View control = screen.findViewById(id);
        // performClick gives true only when a click listener ran, so a control without one fails
        // here.
        if (gesture == CLICK) {
            assertTrue(control.performClick());
            return;
        }
        // Touches start at the control's centre. On a 300 by 100 control, RIGHT gives x 150 and dx
        // 150, so the move is at 225 and the release at 300, its right edge. LEFT ends at 0 and
        // SHORT at 187.5.
        float x = control.getWidth() / 2f, y = control.getHeight() / 2f, dx = gesture * control.getWidth();
        // A zero size would mean no layout and a drag of zero length; wider than tall fits a
        // horizontal slider.
        assertTrue("laid out", control.getWidth() > control.getHeight() && control.getHeight() > 0);
        // All three events share this down time and are 20 ms apart on Robolectric's clock.
        long t = SystemClock.uptimeMillis();
        control.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        control.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
        control.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    /** Checks that the screen stopped ringing and vibrating, finished, and opened the given one. */
    private Intent assertEnded(Activity screen, Class<?> opened) {
        String what = screen.getClass().getSimpleName();
        assertFalse(what + " stops ringing", player.isPlaying());
        assertFalse(what + " stops vibrating", vibrator.isVibrating());
        assertTrue(what + " finishes", screen.isFinishing());
        // Takes the first intent the screen started, so an earlier start would be read in place of
        // the expected screen.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(what, opened.getName(), next.getComponent().getClassName());
        return next;
    }
}
