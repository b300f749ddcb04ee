/*
 * Runs the first-run path under Robolectric the way the launcher opens it. The consent screen
 * loads its policy text, ticks its box once scrolled to the end and restyles Start, and refuses
 * Start until the box is ticked. It then opens the permission screen and records in the
 * JzzFakeCall preferences that the first visit is over. The permission screen asks for contacts
 * and storage and hands on to Splash, which opens the menu at five seconds. Each test starts from
 * fresh app state, so the second-launch checks rest only on what the same test wrote earlier.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;

/** Consent, permission screen and splash, as the launcher starts them. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /**
     * Builds the consent screen with the package's launcher intent, as a tap on the app icon
     * would. setup() drives it through create, start, resume and visible, so its views and
     * listeners are ready when the test reads them.
     */
    private static UserConsentActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(UserConsentActivity.class, launcher).setup().get();
    }

    /**
     * Pops the oldest intent the activity started, or gives null when it started none; each call
     * consumes one.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void consentShowsPolicyAndScrollingToTheEndTicksAndRestylesStart() throws Exception {
        UserConsentActivity consent = launch();
        TextView info = consent.findViewById(R.id.tv_info);
        // The policy text arrives only after real time passes, so the loop sleeps and then runs
        // what was posted to the main looper. It runs at most 100 rounds of 20 ms, about two
        // seconds, and stops as soon as any text shows.
        for (int i = 0; i < 100 && info.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(info.getText().toString().startsWith("Privacy policy"));

        CheckBox box = consent.findViewById(R.id.checkbox);
        ScrollView scroll = consent.findViewById(R.id.scrollEnd);
        // The window tells its scroll listeners as it draws; the host here does not draw.
        Method scrolled = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        scrolled.setAccessible(true);
        // At the top of the scroll this event must leave the box unticked, so the listener has to
        // check the position rather than tick on any event.
        scrolled.invoke(scroll.getViewTreeObserver());
        assertFalse(box.isChecked());
        // ScrollView clamps the target to its furthest position, so scrolling by the child's full
        // height lands exactly at the end.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        scrolled.invoke(scroll.getViewTreeObserver());
        assertTrue(box.isChecked());
        TextView start = consent.findViewById(R.id.btn_start);
        // Backgrounds are told apart only by the drawable resource they were loaded from.
        assertEquals(R.drawable.custum_background_my_sec, shadowOf(start.getBackground()).getCreatedFromResId());
        assertEquals(Color.BLACK, start.getCurrentTextColor());

        // Unticking by hand must undo the restyle, so the checkbox listener handles both
        // directions, not just the tick from scrolling.
        box.setChecked(false);
        assertEquals(R.drawable.custum_background_my, shadowOf(start.getBackground()).getCreatedFromResId());
        assertEquals(Color.WHITE, start.getCurrentTextColor());
    }

    @Test
    public void startIsRefusedUntilTickedThenOpensPermissionsAndLaterLaunchesSkip() {
        UserConsentActivity consent = launch();
        TextView start = consent.findViewById(R.id.btn_start);
        start.performClick();
        assertEquals("Please accept the terms and conditions.", ShadowToast.getTextOfLatestToast());
        assertNull(next(consent));

        ((CheckBox) consent.findViewById(R.id.checkbox)).setChecked(true);
        start.performClick();
        assertEquals(PermissionActvittty.class.getName(), next(consent).getComponent().getClassName());
        assertTrue(consent.isFinishing());
        // Mode 0 is MODE_PRIVATE. The default true makes a missing key count as a first visit, so
        // false proves the screen wrote the flag.
        assertFalse(consent.getSharedPreferences("JzzFakeCall", 0).getBoolean("firstTimeInside", true));

        UserConsentActivity again = launch();
        // With the flag written, Start is absent: the screen skips its consent layout and goes
        // straight to permissions.
        assertNull(again.findViewById(R.id.btn_start));
        assertEquals(PermissionActvittty.class.getName(), next(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void policyLinkOpensOnlyWhenOnline() {
        UserConsentActivity consent = launch();
        // Robolectric reports an active network by default, so this first tap opens the policy
        // page.
        consent.policyClicked(null);
        Intent browse = next(consent);
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https", browse.getData().getScheme());

        ConnectivityManager connectivity = (ConnectivityManager) consent.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network stands for being offline; the earlier intent was already taken, so
        // null below means nothing new started.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        consent.policyClicked(null);
        assertEquals("No interent availabe !", ShadowToast.getTextOfLatestToast());
        assertNull(next(consent));
    }

    @Test
    public void allowAsksForPermissionsAndIsSkippedLater() {
        PermissionActvittty permission = Robolectric.buildActivity(PermissionActvittty.class).setup().get();
        assertNull(next(permission));
        permission.findViewById(R.id.buttonAllow).performClick();
        // Robolectric records the request without answering it, yet Splash is already started, so
        // the screen moves on right after asking.
        String[] asked = shadowOf(permission).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_CONTACTS, asked[0]);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[1]);
        assertEquals(Splash.class.getName(), next(permission).getComponent().getClassName());
        assertTrue(permission.isFinishing());

        PermissionActvittty again = Robolectric.buildActivity(PermissionActvittty.class).setup().get();
        assertEquals(Splash.class.getName(), next(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void splashOpensMenuAfterFiveSeconds() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // With the main looper paused, idleFor moves the clock by exactly the given time. Here
        // 4900 ms must start nothing and the next 100 ms must start Menu, so the delay is over 4.9
        // s and at most 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Menu.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
