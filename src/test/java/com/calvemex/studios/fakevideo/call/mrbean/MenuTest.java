package com.calvemex.studios.fakevideo.call.mrbean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home menu's controls, dialogs and back. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private Menu menu;

    @Before
    public void start() {
        menu = Robolectric.buildActivity(Menu.class).setup().get();
    }

    private Intent next() {
        return shadowOf(menu).getNextStartedActivity();
    }

    /**
     * Consumes one started intent per call, so a click that started nothing fails here on a null
     * intent.
     */
    private void assertStorePage(String id) {
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=" + id, view.getDataString());
    }

    @Test
    public void startOpensCallSetup() {
        menu.findViewById(R.id.btnfakeStart).performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void bothRateControlsOpenThisAppsStorePage() {
        menu.findViewById(R.id.btnrateus).performClick();
        assertStorePage(menu.getPackageName());
        menu.findViewById(R.id.discoverbtn).performClick();
        assertStorePage(menu.getPackageName());
    }

    @Test
    public void moreAppsLinksOpenTheirPagesAndLaterOnlyCloses() {
        menu.findViewById(R.id.morebtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // All six links must lead to the same store id, and each link's intent is taken before the
        // next click.
        int[] links = {R.id.app1, R.id.app2, R.id.app3, R.id.app4, R.id.app5, R.id.app6};
        for (int link : links) {
            dialog.findViewById(link).performClick();
            assertStorePage("xxxxx.applinkhere.xxxxx");
        }
        // button12 only closes the dialog; the menu keeps running.
        dialog.findViewById(R.id.button12).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void exitClosesDialogAndMenu() {
        menu.showMoreAppsDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // button11 closes the dialog and finishes the menu too.
        dialog.findViewById(R.id.button11).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void privacyPolicyShowsTheTextAndCloses() throws Exception {
        // clickMenuItem gives true only when the options menu handled the item.
        assertTrue(shadowOf(menu).clickMenuItem(R.id.privacy_policy));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView text = dialog.findViewById(R.id.privacyData);
        // The text appears later, so this polls as the first-run test does: up to 100 rounds of 20
        // ms, idling the main looper each time.
        for (int i = 0; i < 100 && text.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(text.getText().toString().contains("Permissions"));
        dialog.findViewById(R.id.privacyButton).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void firstBackShowsMoreAppsSecondLeaves() {
        menu.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(menu.isFinishing());
        // The menu remembers the first back; the second finishes it and starts nothing else.
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
        assertNull(next());
    }
}
