/*
 * Opens a screen whose allow button is handled by AllowClickListener. When "firstTimeInsidePerm"
 * in the "SpeakCallerName" preferences is false, creation forwards straight to Splash and
 * finishes.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class PermissionActvittty extends AppCompatActivity
{
    SharedPreferences prefs;
    Button allow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_actvittty);
        allow=findViewById(R.id.buttonAllow);

        prefs = this.getSharedPreferences("SpeakCallerName", MODE_PRIVATE);
        // A missing key counts as a first visit, so the screen stays open.
        if(!prefs.getBoolean("firstTimeInsidePerm",true))
        {
            startActivity(new Intent(PermissionActvittty.this,Splash.class));
            PermissionActvittty.this.finish();
        }
        allow.setOnClickListener(new AllowClickListener(this));
    }

}
