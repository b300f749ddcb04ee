/*
 * Robolectric tests that drive callReceived, AfterCAllDialogActivity and the content ad listener
 * on Menu through their views and shadows. The @Before step stores a caller and a voice path in
 * the JzzFakeCall preferences and registers a one-minute media entry for that path, so the call's
 * player can prepare and play it. The timing tests advance the real clock with sleeps and then
 * idle the main looper before reading elapsedMillis or the duration text.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;
import java.util.List;

/** The answered call, the after-call summary and the native ad frame. */
@RunWith(RobolectricTestRunner.class)
public class AnsweredCallTest {
    /**
     * ShadowMediaPlayer finds its media info by this path, so no file has to exist there.
     */
    private static final String VOICE = "/sdcard/Recordings/hello.m4a";

    @Before
    public void caller() {
        // apply updates the in-memory preferences at once, so activities built later in the same
        // test see these values.
        RuntimeEnvironment.getApplication().getSharedPreferences("JzzFakeCall", 0).edit()
                .putString("name", "Ann").putString("number", "5550100")
                .putInt("imgId", -1).putString("selectedVoice", VOICE).apply();
        // MediaInfo(60000, 0) is a 60 000 ms clip with no preparation delay, so prepare completes
        // at once and the three-second polling below stays well inside it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VOICE), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * The application's audio manager, the same one the activities change, so mode and speaker
     * state can be checked from outside.
     */
    private static AudioManager audio() {
        return (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Reads a TextView's current text as a String for equality checks.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void answeredCallLoopsTheVoiceThroughTheEarpieceCountsAndEndsInTheSummary() throws Exception {
        callReceived call = Robolectric.buildActivity(callReceived.class).setup().get();
        assertEquals("Ann", text(call, R.id.txt_caller_name));
        // The voice must be playing and looping, with audio in call mode and the speaker off,
        // before any counting is checked.
        assertTrue(call.player.isPlaying());
        assertTrue(call.player.isLooping());
        assertEquals(AudioManager.MODE_IN_CALL, audio().getMode());
        assertFalse(audio().isSpeakerphoneOn());

        // Polls at most 400 times at 10 ms, about 4 s of wall time, and stops early once the call
        // has counted 3000 ms; the cap keeps a stalled timer from hanging the test.
        for (int i = 0; i < 400 && call.elapsedMillis < 3000; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Cancelling freezes elapsedMillis, and one more idle lets the view and the count settle
        // to the same value before they are compared.
        call.timer.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // Whole seconds only: 3140 ms gives 3, which must show as 00:00:03.
        int seconds = call.elapsedMillis / 1000;
        assertEquals(String.format("00:00:%02d", seconds), text(call, R.id.txt_caller_duration));

        // Stop must halt the voice, finish the call and start the summary, whose duration extra
        // uses the same seconds, e.g. 3 gives 00 min, 03 sec.
        call.findViewById(R.id.btnStop).performClick();
        assertFalse(call.player.isPlaying());
        assertTrue(call.isFinishing());
        Intent end = shadowOf(call).getNextStartedActivity();
        assertEquals(String.format("00 min, %02d sec", seconds), end.getStringExtra("duration"));

        // Built from the very intent the call started, so the duration shown must be the extra
        // callReceived put into it.
        AfterCAllDialogActivity summary = Robolectric.buildActivity(AfterCAllDialogActivity.class, end).setup().get();
        assertEquals("Ann", text(summary, R.id.txt_caller_name));
        assertEquals("5550100", text(summary, R.id.txt_caller_number));
        assertEquals(String.format("00 min, %02d sec", seconds), text(summary, R.id.txt_caller_duration));
        summary.findViewById(R.id.btnDismiss).performClick();
        assertTrue(summary.isFinishing());
    }

    @Test
    public void backEndsTheVoiceAndTheCountAndRestoresNormalAudio() throws Exception {
        ActivityController<callReceived> controller = Robolectric.buildActivity(callReceived.class).setup();
        callReceived call = controller.get();
        // Back is pressed before the lifecycle teardown, so the checks cover what back plus
        // destroy leave behind.
        call.onBackPressed();
        controller.pause().stop().destroy();
        // END is the shadow state after release, so the player must have been released, not merely
        // stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(call.player).getState());
        assertEquals(AudioManager.MODE_NORMAL, audio().getMode());
        shadowOf(Looper.getMainLooper()).idle();
        // Snapshot after idling; if the count is unchanged after the wait below, the timer was
        // cancelled.
        int counted = call.elapsedMillis;
        Thread.sleep(1300); // longer than the timer's period
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(counted, call.elapsedMillis);
    }

    @Test
    public void speakerTogglesBothWays() {
        callReceived call = Robolectric.buildActivity(callReceived.class).setup().get();
        View speaker = call.findViewById(R.id.btnSpeaker);
        // One click turns the speaker on and a second turns it off, with the background resource
        // changing each time.
        speaker.performClick();
        assertTrue(audio().isSpeakerphoneOn());
        // getCreatedFromResId names the drawable resource set as background: the selector when on,
        // s5_speaker when off.
        assertEquals(R.drawable.btn_speaker_selector, shadowOf(speaker.getBackground()).getCreatedFromResId());
        speaker.performClick();
        assertFalse(audio().isSpeakerphoneOn());
        assertEquals(R.drawable.s5_speaker, shadowOf(speaker.getBackground()).getCreatedFromResId());
        // Cancels the call's timer, which no other step of this test stops.
        call.timer.cancel();
    }

    /** A content ad as the ad service hands it over. */
    private static NativeContentAd ad(String headline, NativeAd.Image logo) {
        // Fixed advertiser, body and call to action with an empty image list; only the headline
        // and logo vary from call to call.
        return new NativeContentAd() {
            public CharSequence getAdvertiser() { return "Acme"; }
            public CharSequence getBody() { return "Body text"; }
            public CharSequence getCallToAction() { return "Install"; }
            public CharSequence getHeadline() { return headline; }
            public List<NativeAd.Image> getImages() { return Collections.emptyList(); }
            public NativeAd.Image getLogo() { return logo; }
        };
    }

    @Test
    public void deliveredContentAdFillsTheFrameAndHidesAMissingLogo() {
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        // The listener fills the fl_adplaceholder frame of the Menu it is given.
        ContentAdLoadedListener listener = new ContentAdLoadedListener(new NativeAdLoader(), menu);
        NativeAd.Image logo = new NativeAd.Image() {
            // A plain colour drawable is enough for the logo to count as present.
            public Drawable getDrawable() { return new ColorDrawable(0xFF1565C0); }
        };
        // With a logo the logo view must be visible.
        listener.onContentAdLoaded(ad("First", logo));
        FrameLayout frame = menu.findViewById(R.id.fl_adplaceholder);
        assertEquals(View.VISIBLE, frame.findViewById(R.id.contentad_logo).getVisibility());

        // A second ad must replace the frame's content rather than add to it: one child, the new
        // texts, and the logo view INVISIBLE because the logo is null.
        listener.onContentAdLoaded(ad("Second", null));
        assertEquals(1, frame.getChildCount());
        assertEquals("Second", text(menu, R.id.contentad_headline));
        assertEquals("Body text", text(menu, R.id.contentad_body));
        assertEquals("Acme", text(menu, R.id.contentad_advertiser));
        assertEquals("Install", text(menu, R.id.contentad_call_to_action));
        assertEquals(View.INVISIBLE, frame.findViewById(R.id.contentad_logo).getVisibility());
    }
}
