/*
 * Runs the app's start menu: a start button, rate and more-apps entries, native and interstitial
 * ads, and a privacy-policy item in the options menu. Clicks are handed to small listener classes
 * that each receive this activity. Back is handled in two steps: the first press opens the
 * more-apps dialog and sets dialogShown, and a later press finishes the activity. The privacy
 * dialog's text is loaded on a separate thread while the dialog is built and shown.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Menu extends AppCompatActivity {

    /**
     * Set by the first back press; while it is true, back finishes the activity instead of showing
     * the dialog.
     */
    boolean dialogShown=false;
    Button btnFakeStart;
    ImageView btnRateUs;
    LinearLayout btnMore,btnRateApp;
    Context context;
    String appLink1,appLink2,appLink3,appLink4,appLink5,appLink6;
    String marketPrefix="market://details?id=";
    int i=0;
    /**
     * Builds the dialog from privacy_dialog and starts a thread that receives the empty
     * StringBuilder and the privacyData view, so the text arrives while the dialog is already on
     * screen. A newly created dialog is not yet showing, so the check leads to show(). The close
     * button's listener is handed this same dialog instance.
     */
    private void showPrivacyDialog() {
        androidx.appcompat.app.AlertDialog alertDialog = null;
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(Menu.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.privacy_dialog, null);
        alertDialogBuilder.setView(dialogView);
        TextView privacyData = dialogView.findViewById(R.id.privacyData);

        StringBuilder text = new StringBuilder();
        Thread thread = new Thread(new PrivacyTextLoader(this, text, privacyData));
        thread.start();
        try {
            alertDialog = alertDialogBuilder.create();
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        TextView privacyButton = dialogView.findViewById(R.id.privacyButton);
        if ( alertDialog != null && alertDialog.isShowing() ){
            alertDialog.dismiss();
        }
        else {
            alertDialog.show();
        }
        privacyButton.setOnClickListener(new PrivacyCloseListener(this, alertDialog));

    }

    InterstitialAd myInterstitial;
    final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        myInterstitial.loadAd(adRequest);
    }

    /**
     * Uses the framework AlertDialog: it shows the dialog first and then replaces the window
     * content with new_layout, so every view is looked up on the window afterwards. The two text
     * buttons get the close and later listeners together with the dialog. The six tiles app1 to
     * app6 each get their own listener bound to this activity.
     */
    public void showMoreAppsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Menu.this);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        final Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        window.setContentView(R.layout.new_layout);

        final TextView txtExit = window.findViewById(R.id.button11);
        final TextView txtLater = window.findViewById(R.id.button12);

        txtExit.setOnClickListener(new DialogCloseListener(Menu.this, alertDialog));


        txtLater.setOnClickListener(new DialogLaterListener(Menu.this, alertDialog));


        final View l1=window.findViewById(R.id.app1);
        l1.setOnClickListener(new AppLink1Listener(Menu.this));

        final View l2=window.findViewById(R.id.app2);
        l2.setOnClickListener(new AppLink2Listener(Menu.this));

        final View l3=window.findViewById(R.id.app3);
        l3.setOnClickListener(new AppLink3Listener(Menu.this));

        final View l4=window.findViewById(R.id.app4);
        l4.setOnClickListener(new AppLink4Listener(Menu.this));

        final View l5=window.findViewById(R.id.app5);
        l5.setOnClickListener(new AppLink5Listener(Menu.this));

        final View l6=window.findViewById(R.id.app6);
        l6.setOnClickListener(new AppLink6Listener(Menu.this));
    }

    @Override
    public void onBackPressed() {
        if (!dialogShown) {
            dialogShown=true;
            showMoreAppsDialog();
        }
        else
        {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);

        // The ad unit id is set before the first load request.
        myInterstitial = new InterstitialAd(this);
        myInterstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        loadInterstitialAd();
        context=Menu.this;
        appLink1="xxxxx.applinkhere.xxxxx";
        appLink2="xxxxx.applinkhere.xxxxx";
        appLink3="xxxxx.applinkhere.xxxxx";
        appLink4="xxxxx.applinkhere.xxxxx";
        appLink5="xxxxx.applinkhere.xxxxx";
        appLink6="xxxxx.applinkhere.xxxxx";
        btnFakeStart  = findViewById(R.id.btnfakeStart);
        btnRateUs = findViewById(R.id.btnrateus);
        btnMore = findViewById(R.id.morebtn);
        btnRateApp = findViewById(R.id.discoverbtn);


        // The discover layout and the rate-us image each get their own RateUsClickListener
        // instance, so both lead to the same rating action.
        btnFakeStart.setOnClickListener(new MenuHomeListener(this));
        btnRateApp.setOnClickListener(new RateUsClickListener(this));
        btnRateUs.setOnClickListener(new RateUsClickListener(this));
        btnMore.setOnClickListener(new MoreAppsClickListener(this));

        myInterstitial.setAdListener(new MenuAdListener(this));

        NativeAdLoader nativeAdLoader = new NativeAdLoader();
        nativeAdLoader.loadAd(Menu.this, true, false);
        nativeAdLoader.loadAd(Menu.this, false, true);


    }
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // The options menu comes from privacy_menu; its privacy_policy item is handled in
        // onOptionsItemSelected.
        this.getMenuInflater().inflate(R.menu.privacy_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.privacy_policy:
                showPrivacyDialog();
                return true;

            default:
                // Items other than privacy_policy fall through to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

}
