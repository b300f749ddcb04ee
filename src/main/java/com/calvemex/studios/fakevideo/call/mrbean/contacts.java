/*
 * Lets a contact be chosen as the caller. Once READ_CONTACTS is granted, it loads every contact
 * row with a phone number into parallel names, numbers and checked arrays and lists the names.
 * saveSelectedContact writes the marked entry's name and number to the JzzFakeCall preferences and
 * closes the screen. ContactItemClickListener and ContactSelectClickListener receive this activity
 * or its adapter, and a banner ad is loaded on create.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class contacts extends AppCompatActivity {
    ListView listView;
    String[] numbers;
    String[] names;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    Toolbar toolbar;
    ContactsAdapter adapter;
    /**
     * Holds one slot per contact row, 0 for unmarked and 1 for marked. saveSelectedContact and the
     * adapter's row colors both read it.
     */
    int[] checked;
    /**
     * The write index into the three arrays while loadContacts fills them.
     */
    int contactCount = 0;

    /**
     * Every marked index writes the same two keys, so with several marked, the last one wins. The
     * number loses its spaces and plus signs, so "+12 34" is stored as "1234". finish only
     * schedules the close, so the loop still runs to the end.
     */
    final void saveSelectedContact() {
        for (int i = 0; i < this.checked.length; i++) {
            if (this.checked[i] == 1) {
                this.editor = this.prefs.edit();
                this.editor.putString("name", this.names[i]);
                this.editor.putString("number", this.numbers[i].replaceAll(" ", "").replace("+", ""));
                this.editor.apply();
                finish();
            }
        }
    }

    private void loadContacts() {
        Cursor query = null;
        try {
            // Rows come from the phone data table, so a contact with several numbers appears once
            // per number. Sorting on UPPER(display_name) makes the order ignore case.
            query = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "has_phone_number = 1", null, "UPPER(display_name) ASC");
            this.names = new String[query.getCount()];
            this.numbers = new String[query.getCount()];
            this.checked = new int[query.getCount()];
            // display_name and data1 are the name and phone number columns of those rows.
            int nameIndex = query.getColumnIndex("display_name");
            int numberIndex = query.getColumnIndex("data1");
            query.moveToFirst();
            // On an empty result, the first read in this loop fails, and the catch prints it
            // before the list is set up; the arrays are already sized zero.
            do {
                this.checked[this.contactCount] = 0;
                this.names[this.contactCount] = query.getString(nameIndex);
                this.numbers[this.contactCount] = query.getString(numberIndex);
                this.contactCount++;
            } while (query.moveToNext());
            ContactsAdapter contactsAdapter = new ContactsAdapter(this, this.names, this.numbers);
            this.listView = findViewById(R.id.listView1);
            this.listView.setAdapter(contactsAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the cursor on both the normal and the failing path.
            if (query != null) {
                query.close();
            }
        }
    }

    /**
     * Either loads the list now or asks for READ_CONTACTS under request code 100, which
     * onRequestPermissionsResult matches before calling back here.
     */
    private void loadContactsWithPermission() {
        // Below API 23 the permission is granted at install.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
            // A second adapter over the same arrays replaces the one set in loadContacts and is
            // kept in this.adapter.
            this.adapter = new ContactsAdapter(this, this.names, this.numbers);
            try {
                // With zero rows the adapter is empty and only a toast appears; exceptions from
                // this step are dropped.
                if (this.adapter.isEmpty()) {
                    Toast.makeText(getBaseContext(), "Contact list is empty", Toast.LENGTH_LONG).show();
                } else {
                    this.listView.setAdapter(this.adapter);
                }
            } catch (Exception e) {
            }
            // listView is looked up again because loadContacts sets it only when its query
            // succeeds, and the click listener needs it.
            this.listView = findViewById(R.id.listView1);
            this.listView.setOnItemClickListener(new ContactItemClickListener(this));
            return;
        }
        // Without the permission, nothing is listed until the request is answered.
        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 100);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.prefs = getSharedPreferences("JzzFakeCall", MODE_PRIVATE);
        setContentView( R.layout.contacts);
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator( R.drawable.contacts_number);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Contacts");
        }
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        loadContactsWithPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100:
                // When the first result is granted, the recheck loads the list.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadContactsWithPermission();
                    return;
                } else {
                    Toast.makeText(this, "Until you grant the permission, we canot display the names", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
        }
    }

    /**
     * Array adapter over the contact names. Each row shows one name and takes its color from the
     * activity's checked array, and positions line up because both come from the same loadContacts
     * pass.
     */
    @SuppressLint({"ViewHolder", "InflateParams"})
    public class ContactsAdapter extends ArrayAdapter<String> {
        final contacts outer = contacts.this;
        private final Activity activity;
        private final String[] names;
        private final String[] numbers;

        public ContactsAdapter(Activity activity, String[] names, String[] numbers) {
            super(activity, R.layout.contacts_row, names);
            this.activity = activity;
            this.names = names;
            this.numbers = numbers;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call, and the passed-in view is ignored, so no
            // state carries over between positions.
            View row = this.activity.getLayoutInflater().inflate( R.layout.contacts_row, null, true);
            TextView textView = row.findViewById( R.id.textView1);
            // Marked rows get a second background color; the text color is the same for both.
            if (contacts.this.checked[i] == 0) {
                row.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                row.setBackgroundColor(Color.parseColor("#75AB00"));
            }
            textView.setTextColor(Color.parseColor("#ffffff"));
            // The click is attached to the text view, not the row, and the listener receives the
            // position, row and text view.
            textView.setOnClickListener(new ContactSelectClickListener(this, i, row, textView));
            // Leading spaces pad the name from the row's edge.
            textView.setText("   " + this.names[i]);
            return row;
        }
    }

}
