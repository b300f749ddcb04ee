/*
 * Asks the package manager for the launch intent, builds the activity it names through full setup,
 * prints every shown non-empty text on its window, then checks that it is UserConsentActivity with
 * a btn_start view.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a phone's launcher does: the activity that the manifest names as MAIN and
 * LAUNCHER, and prints the words on its screen. README: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void launcherScreenIsUp() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest names no launcher activity, which the next assertion turns into a
        // readable failure.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        // Loads the class named in the intent and narrows it to Activity; a class that is not an
        // activity fails here with ClassCastException.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the launch intent gives the activity the same intent a launcher would.
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        StringBuilder words = new StringBuilder();
        collectText(activity.getWindow().getDecorView(), words);
        System.out.println(screen.getSimpleName() + " is up, showing:" + words);
        // Checked after printing, so the words still appear in the output when the launcher class
        // is not the expected one.
        assertEquals(UserConsentActivity.class, screen);
        assertNotNull(activity.findViewById(R.id.btn_start));
    }

    private static void collectText(View view, StringBuilder words) {
        // Adds only views that are shown and have non-empty text, in the order the walk meets
        // them.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            words.append("\n  [").append(((TextView) view).getText()).append(']');
        }
        // Recurses into every child of a group, so text nested at any depth is reached,
        // depth-first from the decor view.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), words);
            }
        }
    }
}
