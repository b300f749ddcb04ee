/*
 * Lets the user pick an incoming-call theme from a grid of twelve thumbnails. The names and icons
 * arrays are parallel, so grid position n pairs names[n] with icons[n] in ImageGridAdapter. A
 * click opens GridItemClickListener's confirmation dialog for that position. Each creation clears
 * "phonename" in "JzzFakeCall" before the grid is built.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

public class PhoneGridView extends AppCompatActivity {
    private SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    GridView imageList;
    /**
     * Both arrays must keep the same length and order, because the adapter matches them by index.
     */
    String[] names = {"Google" , "Github", "Instagram", "Facebook", "val2", "val3", "val4","onemain","twomain","threemain","fourmain","fivemain"};
    int[] icons =    {R.drawable.nokia_incoming_grid, R.drawable.samsung_incoming_grid, R.drawable.call_incoming_grid, R.drawable.swipe_incoming_grid, R.drawable.val_bg2, R.drawable.val_bg3, R.drawable.val_bg4,R.drawable.onemain,R.drawable.twomain,R.drawable.threemain,R.drawable.fourmain,R.drawable.fivemain};
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_view_phone);

prefs = this.getSharedPreferences("JzzFakeCall", MODE_PRIVATE);
prefsEditor=prefs.edit();
prefsEditor.putString("phonename","");
prefsEditor.apply();

        ImageGridAdapter imageAdapter = new ImageGridAdapter(this, names, icons);
        imageList = findViewById(R.id.grid_view_phone_select);
        imageList.setAdapter(imageAdapter);



        imageList.setOnItemClickListener(new GridItemClickListener(this));

    }

}
