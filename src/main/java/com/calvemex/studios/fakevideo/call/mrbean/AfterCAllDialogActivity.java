/*
 * Shows a one-screen summary once a fake call ends: onCreate inflates after_call, copies the name,
 * number and duration string extras straight into three labels, and hands the dismiss button to
 * DismissClickListener.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * After-call summary: the caller and the call's duration, as the end-of-call listeners send them
 * in the name, number and duration extras.
 */
public class AfterCAllDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.after_call);
        // An extra that was never put comes back as null, and setText(null) shows an empty label
        // rather than failing.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.txt_caller_name)).setText(intent.getStringExtra("name"));
        ((TextView) findViewById(R.id.txt_caller_number)).setText(intent.getStringExtra("number"));
        ((TextView) findViewById(R.id.txt_caller_duration)).setText(intent.getStringExtra("duration"));
        findViewById(R.id.btnDismiss).setOnClickListener(new DismissClickListener(this));
    }
}
