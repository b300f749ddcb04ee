/*
 * Robolectric tests for the call setup in MainActivity, for the contacts, grid and voice pickers,
 * and for AlarmReceiver. Each one is checked through what it leaves behind: the JzzFakeCall
 * preferences, started intents, toasts, dialogs and the shadow alarm manager. Nested content
 * providers are installed per test under the MediaStore or Contacts authority, so gallery, crop
 * and contact reads get fixed rows. The pref helper reads with a null default, so an absent key
 * reads as null and a stored empty string as "".
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import static android.Manifest.permission.READ_CONTACTS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calvemex.studios.fakevideo.call.mrbean.screens.IphoneActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The call setup, its pickers and the alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class CallSetupTest {
    /**
     * The test application; getSharedPreferences returns the same cached object per name, so the
     * tests see what the activities write.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        return app.getSharedPreferences("JzzFakeCall", 0);
    }

    /**
     * A null default separates a missing key from a stored empty string, which the grid test's ""
     * check relies on.
     */
    private String pref(String key) {
        return prefs().getString(key, null);
    }

    /**
     * Runs every task queued on the main looper, such as dialog button handling and list updates.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup runs create, start, postCreate, resume and visible, so the screen is fully shown
     * before the test acts.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * setText fires the field's TextWatchers, which is how the typed values reach the preferences
     * in these tests.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Looks a child view up inside one list row rather than in the whole activity.
     */
    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void nameAndNumberAreKeptByTheWatchers() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = controller.get();
        type(a, R.id.editTextName, "Bean");
        type(a, R.id.editTextNumber, "0123");
        // Each keystroke-level change is stored right away, with no save press.
        assertEquals("Bean", pref("name"));
        assertEquals("0123", pref("number"));
        // After pause and resume, a later edit must still be stored, so the watchers survive the
        // lifecycle.
        controller.pause().resume();
        type(a, R.id.editTextName, "Mr Bean");
        assertEquals("Mr Bean", pref("name"));
    }

    @Test
    public void photoGoesFromGalleryThroughCropIntoPrefs() {
        // Routes MediaStore queries and inserts to MediaProvider for this test only.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream mediaFile = new ByteArrayOutputStream();
        // Writes to row 7 land in mediaFile, so its size shows whether the cropped bitmap was
        // saved.
        shadowOf(app.getContentResolver()).registerOutputStream(MediaProvider.ROW, mediaFile);
        MainActivity a = start(MainActivity.class);
        ShadowActivity host = shadowOf(a);
        a.findViewById(R.id.btnImg).performClick();
        ShadowActivity.IntentForResult gallery = host.getNextStartedActivityForResult();
        // Request code 2 is the gallery pick, sent wrapped in another intent whose EXTRA_INTENT
        // holds the ACTION_PICK on external images.
        assertEquals(2, gallery.requestCode);
        Intent pick = gallery.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        Uri picked = Uri.parse("content://media/external/images/media/3");
        // Returning the picked image must start the crop with request code 1 on the same URI.
        host.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult crop = host.getNextStartedActivityForResult();
        assertEquals(1, crop.requestCode);
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(picked, crop.intent.getData());

        Bitmap cropped = Bitmap.createBitmap(180, 240, Bitmap.Config.ARGB_8888);
        // The crop result carries the bitmap in its data extra.
        host.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        assertTrue("the crop went into the media store", mediaFile.size() > 0);
        // The stored value must equal MainActivity's own Base64 encoding of the cropped bitmap.
        assertEquals(MainActivity.encodeBitmapToBase64(cropped), pref("imagePreferance"));
    }

    @Test
    public void cropIsShownAndKeptWhenTheMediaStoreRefusesIt() {
        // insert returns null here, so nothing can be saved to the media store; the bitmap must
        // still reach the preferences and the btnImg view.
        Robolectric.setupContentProvider(RefusingMediaProvider.class, MediaStore.AUTHORITY);
        MainActivity a = start(MainActivity.class);
        a.findViewById(R.id.btnImg).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/3")));
        Bitmap cropped = Bitmap.createBitmap(180, 240, Bitmap.Config.ARGB_8888);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", cropped));
        assertEquals(MainActivity.encodeBitmapToBase64(cropped), pref("imagePreferance"));
        // sameAs compares pixels, so btnImg must show the cropped bitmap's content.
        assertTrue(cropped.sameAs(((BitmapDrawable) ((ImageView) a.findViewById(R.id.btnImg)).getDrawable()).getBitmap()));
    }

    @Test
    public void delayButtonsStoreTheirDelayAndFillOnlyTheChosenOne() {
        MainActivity a = start(MainActivity.class);
        int[] ids = {R.id.btn15Sec, R.id.btn30Sec, R.id.btn1Min, R.id.btn5Min, R.id.btnCustomMin};
        // Expected Delay values in ms, e.g. 15 s is 15000 and 5 min is 300000; the custom button
        // stores 1 right after its click.
        long[] delays = {15000, 30000, 60000, 300000, 1};
        for (int i = 0; i < ids.length; i++) {
            a.findViewById(ids[i]).performClick();
            assertEquals(delays[i], prefs().getLong("Delay", 0));
            // Exactly one button, the one just clicked, has the filled background; the others keep
            // the outline one.
            for (int j = 0; j < ids.length; j++) {
                assertEquals(j == i ? R.drawable.custum_background_green_filled : R.drawable.custum_background_green,
                        shadowOf(a.findViewById(ids[j]).getBackground()).getCreatedFromResId());
            }
        }
        // The last click, on the custom button, opened this picker; confirming 9:05 must show hour
        // and minute unpadded, as 9:5.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(9, 5);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("9:5", ((TextView) a.findViewById(R.id.btnCustomMin)).getText().toString());
    }

    @Test
    public void contactsAskForPermissionThenListAndATapKeepsTheContact() {
        // Two contacts; Bob's number mixes a plus sign, spaces and digits to show how the stored
        // number is cleaned.
        ContactsProvider.rows = new Object[][] {{1, "Ann", "555 0100"}, {2, "Bob", "+44 20 7946"}};
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        contacts c = start(contacts.class);
        // The screen must ask for READ_CONTACTS at start; the test then answers the request by
        // hand with request code 100.
        String[] asked = shadowOf(c).getLastRequestedPermission().requestedPermissions;
        assertEquals(READ_CONTACTS, asked[0]);
        c.onRequestPermissionsResult(100, asked, new int[] {PackageManager.PERMISSION_DENIED});
        // A denial only toasts; the screen is not expected to list anything.
        assertEquals("Until you grant the permission, we canot display the names", getTextOfLatestToast());

        // Granting on the shadow application makes the screen's own permission check pass before
        // the granted result arrives.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CONTACTS);
        c.onRequestPermissionsResult(100, asked, new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        ListView list = c.findViewById(R.id.listView1);
        View bob = list.getChildAt(1);
        // Rows show the name with three leading spaces, while the stored name has none.
        assertEquals("   Bob", text(bob, R.id.textView1).getText().toString());
        text(bob, R.id.textView1).performClick();
        assertEquals("Bob", pref("name"));
        // Only digits are kept: +44 20 7946 becomes 44207946.
        assertEquals("44207946", pref("number"));
        // The tapped row turns green and the screen finishes.
        assertEquals(Color.parseColor("#75AB00"), ((ColorDrawable) bob.getBackground()).getColor());
        assertTrue(c.isFinishing());
    }

    @Test
    public void emptyContactListToasts() {
        // An empty cursor must give the empty-list toast as soon as the screen starts.
        ContactsProvider.rows = new Object[0][];
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CONTACTS);
        start(contacts.class);
        assertEquals("Contact list is empty", getTextOfLatestToast());
    }

    @Test
    public void gridCellIsStoredOnYesAndNoOnlyDismisses() {
        PhoneGridView g = start(PhoneGridView.class);
        AdapterView<?> grid = g.findViewById(R.id.grid_view_phone_select);
        // Cell 11 is the one stored as fivemain, which the alarm test turns into IphoneActivity.
        grid.performItemClick(grid.getChildAt(11), 11, 11);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Set it as your fake call screen ?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // No must close the dialog, keep the grid open and leave phonename as an empty string.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertFalse(g.isFinishing());
        assertEquals("", pref("phonename"));

        grid.performItemClick(grid.getChildAt(11), 11, 11);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("fivemain", pref("phonename"));
        assertTrue(g.isFinishing());
    }

    @Test
    public void voiceListShowsRecordingsAndATapKeepsOne() throws Exception {
        // A recordings folder with one audio file and one text file; only memo.m4a must be listed.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RECORDINGS);
        dir.mkdirs();
        File memo = new File(dir, "memo.m4a");
        memo.createNewFile();
        new File(dir, "notes.txt").createNewFile();
        // A 65000 ms duration must show as 1:05, 65 s being one minute and five seconds.
        ShadowMediaMetadataRetriever.addMetadata(memo.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        recordedVoice v = start(recordedVoice.class);
        ListView list = v.findViewById(R.id.voiceList);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        assertEquals("memo.m4a", text(row, R.id.name).getText().toString());
        assertEquals("1:05", text(row, R.id.duration).getText().toString());
        // Tapping stores the file's absolute path as selectedVoice and closes the list.
        list.performItemClick(row, 0, 0);
        assertEquals(memo.getAbsolutePath(), pref("selectedVoice"));
        assertTrue(v.isFinishing());
    }

    @Test
    public void saveRefusesInTheOrderNameNumberTimeTheme() {
        MainActivity a = start(MainActivity.class);
        View save = a.findViewById(R.id.btnSave);
        save.performClick();
        // Checks run name, number, time, theme; each click shows only the first unmet one.
        assertEquals("\u26A0 Please enter your name", getTextOfLatestToast());
        type(a, R.id.editTextName, "Bean");
        save.performClick();
        assertEquals("\u26A0 Please enter your phone number ", getTextOfLatestToast());
        type(a, R.id.editTextNumber, "0123");
        save.performClick();
        assertEquals("\u26A0 Please select time", getTextOfLatestToast());
        // Choosing 15 s satisfies the time check, so the theme message comes next.
        a.findViewById(R.id.btn15Sec).performClick();
        save.performClick();
        assertEquals("\u26A0 Please select theme", getTextOfLatestToast());
        // No alarm is set while any check fails.
        assertNull(shadowOf(a.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    }

    @Test
    public void saveShowsTheDoneDialogAndSetsTheAlarm() {
        MainActivity a = start(MainActivity.class);
        type(a, R.id.editTextName, "Bean");
        type(a, R.id.editTextNumber, "0123");
        a.findViewById(R.id.btn30Sec).performClick();
        // This click is enough to pass the theme check here.
        a.findViewById(R.id.btngrid).performClick();
        // before and after bracket the click, so the alarm must fire 30000 ms after some moment
        // inside that window.
        long before = System.currentTimeMillis();
        a.findViewById(R.id.btnSave).performClick();
        long after = System.currentTimeMillis();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Bean", pref("name"));
        assertEquals("0123", pref("number"));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(a.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // A wall-clock trigger that wakes the device.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.getTriggerAtMs() >= before + 30000 && alarm.getTriggerAtMs() <= after + 30000);
        // The alarm's PendingIntent must target AlarmReceiver.
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    /**
     * Stores the chosen screen with commit, which writes synchronously before the receiver reads
     * it, then delivers the alarm by calling onReceive directly.
     */
    private String ring(String phonename) {
        prefs().edit().putString("phonename", phonename).commit();
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Started from a receiver context, the activity intent must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return started.getComponent().getClassName();
    }

    @Test
    public void alarmRingsPlainIncomingCallUnlessAScreenWasChosen() {
        // An empty phonename falls back to incomingCall; fivemain selects IphoneActivity.
        assertEquals(incomingCall.class.getName(), ring(""));
        assertEquals(IphoneActivity.class.getName(), ring("fivemain"));
    }

    @Test
    public void backAndToolbarNavigationReturnToMenu() {
        MainActivity a = start(MainActivity.class);
        // Back must start Menu and finish the setup screen rather than just close it.
        a.onBackPressed();
        assertEquals(Menu.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());

        MainActivity b = start(MainActivity.class);
        ViewGroup toolbar = b.findViewById(R.id.toolbar);
        // Clicks every ImageButton child, which includes the navigation icon, and expects the same
        // result as back.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertEquals(Menu.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
        assertTrue(b.isFinishing());
    }

    /** The media store for the crop branch: inserts give row 7, whose DATA is a cache file. */
    public static class MediaProvider extends ContentProvider {
        /**
         * A fixed row 7 under the external images URI; every insert answers with it.
         */
        static final Uri ROW = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7);

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) { return ROW; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 1; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.ImageColumns.DATA});
            cursor.addRow(new Object[] {new File(getContext().getCacheDir(), "7.jpg").getPath()});
            return cursor;
        }
    }

    /** A media store that takes no new image. */
    public static class RefusingMediaProvider extends MediaProvider {
        /**
         * A null URI from insert is how this store refuses the new image.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    }

    /** The phone's contacts: rows of _id, display_name, data1 (number). */
    public static class ContactsProvider extends MediaProvider {
        /**
         * Static because Robolectric creates the provider itself; each test sets the rows before
         * installing it.
         */
        static Object[][] rows;

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Ignores URI, projection and selection and returns every row with these three
            // columns.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "display_name", "data1"});
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }
    }
}
