/*
 * Puts a terms screen in front of the first launch. In onCreate, the firstTimeInside preference,
 * true by default, decides whether to show the consent layout or go straight to
 * PermissionActvittty. getStartedClicked sets it to false once the terms are accepted, so later
 * launches skip the screen. Both routes initialize MobileAds before leaving.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;

public class UserConsentActivity extends Activity {

    /**
     * Starts false; getStartedClicked shows a toast and refuses to continue until it is true.
     */
    boolean termsAccepted;

    ScrollView scrollView;
    TextView startButton;
    TextView infoText;
    CheckBox checkBox;

    StringBuilder textBuilder = new StringBuilder();
    BufferedReader reader = null;

    private SharedPreferences prefs;

    public UserConsentActivity() {

        super();

        termsAccepted = false;
    }

    /**
     * Returns false when there is no connectivity service or no active network; otherwise it
     * returns whether the active network is connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager
                .getActiveNetworkInfo() : null;
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void getStartedClicked(View view) {
        if (!termsAccepted) {
            Toast.makeText(this, "Please accept the terms and conditions.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored before leaving so that the next onCreate takes the skip branch.
        prefs.edit().putBoolean("firstTimeInside", false).apply();
        MobileAds.initialize(this, getResources()
                .getString(R.string.admob_aps_id));
        startActivity(new Intent(this, PermissionActvittty.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = getSharedPreferences("JzzFakeCall", MODE_PRIVATE);

        if (!prefs.getBoolean("firstTimeInside", true)) {

            MobileAds.initialize(this, getResources()
                    .getString(R.string.admob_aps_id));

            startActivity(new Intent(this, PermissionActvittty.class));

            finish();

        } else {

            setContentView(R.layout.activity_user_consent);

            scrollView = findViewById(R.id.scrollEnd);
            startButton = findViewById(R.id.btn_start);
            infoText = findViewById(R.id.tv_info);

            // PrivacyLoader runs on its own thread rather than on the UI thread.
            new Thread(new PrivacyLoader(this)).start();

            // The listener is registered on the scroll view's tree observer, so it is called
            // whenever a scroll change happens in that view tree.
            scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollToBottomListener(this));

            checkBox = findViewById(R.id.checkbox);
            checkBox.setOnCheckedChangeListener(new ConsentCheckListener(this));
        }

    }

    public void policyClicked(View view) {

        // The policy page opens in an external viewer only when a network is connected; otherwise
        // a toast is shown.
        if (isNetworkAvailable()) {
            Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( "https://policy.example" ) );
            startActivity( browse );

        } else {
            Toast.makeText(getApplicationContext(), "No interent availabe !", Toast.LENGTH_SHORT).show();
        }
    }
}
