/*
 * Collects the settings for a fake incoming call and schedules it. The user types a caller name
 * and number, picks a photo that is cropped and stored as Base64 text, opens the theme grid, and
 * chooses a delay or a clock time; each choice is written to the "JzzFakeCall" preferences. Save
 * checks name, number, time and theme in that order, stores the caller details, shows a
 * confirmation dialog and sets an RTC_WAKEUP alarm that broadcasts to AlarmReceiver. The "Delay"
 * preference doubles as the mode: any value other than 1 is a relative delay in milliseconds,
 * while 1 means the time chosen in the picker.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Calendar;

/**
 * Implements the click listener itself, so one onClick dispatches by view id for the contact,
 * delay, voice, theme and save buttons; the photo button and the toolbar use their own listeners.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    InterstitialAd myInterstitial;
    Button button15Sec, button30Sec, button1Min, button5Min;
    Calendar now;
    /**
     * Set to true by the theme-grid button and the delay buttons; Save shows a warning toast and
     * schedules nothing while either is false.
     */
    boolean themeSelected=false;
    boolean timeSelected=false;
    Button btnCustomMin;
    private ImageView btnContact, btnVoice,gridBtn;
    private CircularImageView btnImg;
    Intent cropIntent = null;
    /**
     * Assigned from the gallery result and read by cropImage, so it must be set before cropImage
     * runs.
     */
    Uri selectedImageUri = null;
    Intent photoPickerIntent = null;

    /**
     * Turns the bitmap into PNG bytes and then into Base64 text, the form stored under
     * "imagePreferance" and decoded by NokiaIncoming.decodeBase64ToBitmap. PNG is lossless, so the
     * quality value of 100 has no effect. Base64.DEFAULT inserts line breaks, which the DEFAULT
     * decoder on the other side accepts.
     */
    public static String encodeBitmapToBase64(Bitmap image) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] b = byteArrayOutputStream.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);

        Log.d("Image Log:", imageEncoded);
        return imageEncoded;
    }

    /**
     * Shows the done_dialog layout after a successful Save. The window background is made
     * transparent so only the layout's own drawing shows. Cancelling, which the builder allows by
     * default, goes to BackCancelListener. Any error while creating or showing the dialog is
     * printed and the dialog is skipped.
     */
    private void showDoneDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.done_dialog, null);

        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setOnCancelListener(new BackCancelListener(this));

        AlertDialog alertDialog = null;
        try {
            alertDialog = alertDialogBuilder.create();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requests an ad into myInterstitial, so onCreate must set the ad unit id before calling this.
     */
    final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        myInterstitial.loadAd(adRequest);
    }


    Button btnSave;
    /**
     * Opened in onCreate on "JzzFakeCall", the same preferences file that NokiaIncoming and
     * PhoneGridView read and write.
     */
    SharedPreferences prefs;
    boolean otherStuffSelected=false;
    /**
     * Reassigned from prefs.edit() before each batch of writes, and each batch is committed
     * asynchronously with apply().
     */
    SharedPreferences.Editor editor;
    EditText name;
    EditText number;
    /**
     * Request code for the crop activity. The gallery pick uses 2, and a code of 0 with RESULT_OK
     * also goes straight to cropping.
     */
    private int PIC_CROP = 1;
    private int RESULT_LOAD_IMAGE = -1;
    /**
     * Returns all five delay buttons to the outlined green look. Each delay branch calls this
     * before filling its own button, so exactly one button appears selected.
     */
    private void resetBtnColors() {
        button15Sec.setBackgroundResource(R.drawable.custum_background_green);
        button30Sec.setBackgroundResource(R.drawable.custum_background_green);
        button1Min.setBackgroundResource(R.drawable.custum_background_green);
        button5Min.setBackgroundResource(R.drawable.custum_background_green);
        btnCustomMin.setBackgroundResource(R.drawable.custum_background_green);
        button15Sec.setTextColor(getResources().getColor(R.color.green));
        button30Sec.setTextColor(getResources().getColor(R.color.green));
        button1Min.setTextColor(getResources().getColor(R.color.green));
        button5Min.setTextColor(getResources().getColor(R.color.green));
        btnCustomMin.setTextColor(getResources().getColor(R.color.green));
    }

    /**
     * Inserts the bitmap into the media store under the title "Title" and parses the returned
     * content URI string. Any failure here reaches the catch in onActivityResult, which falls back
     * to showing the cropped bitmap directly.
     */
    public Uri saveBitmapToUri(Context context, Bitmap bitmap) {
        // Save the cropped image to the media store and get a Uri for it
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        Uri contentUri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null));

        // Return the Uri for the saved image
        return contentUri;

    }

    /**
     * Finds the file path for a media-store URI by reading the DATA column of the first row, and
     * closes the cursor before returning. It is called with the URI from saveBitmapToUri, so that
     * row is the image just inserted.
     */
    public String getRealPathFromUri(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
        cursor.close();
        return path;
    }

    /**
     * Opens a chooser over apps that pick from external images. The result returns to
     * onActivityResult with request code 2.
     */
    public void openGallery() {
        photoPickerIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(
                Intent.createChooser(photoPickerIntent, "Select Image From Gallery"),
                2);

    }

    /**
     * Asks an external crop activity to crop selectedImageUri. Because return-data is set, the
     * crop activity hands the bitmap back in the result's "data" extra, which the PIC_CROP branch
     * reads. When no activity handles the crop action, the exception is swallowed and no image is
     * set.
     */
    public void cropImage() {
        try {
            cropIntent = new Intent("com.android.camera.action.CROP");
            cropIntent.setDataAndType(selectedImageUri, "image/*");
            cropIntent.putExtra("crop", "true");
            cropIntent.putExtra("outputX", 180);
            cropIntent.putExtra("outputY", 180);
            cropIntent.putExtra("aspectX", 3);
            cropIntent.putExtra("aspectY", 4);
            cropIntent.putExtra("scaleUpIfNeeded", true);
            cropIntent.putExtra("return-data", true);
            startActivityForResult(cropIntent, PIC_CROP);
        } catch (ActivityNotFoundException anfe) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 with RESULT_OK crops the current selectedImageUri directly. Request code
        // 2 is the gallery pick, whose null data on cancel ends the method before any crop.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            cropImage();
        } else if (requestCode == 2) {
            // Image picked from the gallery
            if (data == null) {
                return;
            }
            // The picked URI must be stored before cropImage, which reads it from the field.
            selectedImageUri = data.getData();
            cropImage();
        }

        // Cropped image returned
        else if (requestCode == PIC_CROP && data != null) {
            try {
                Log.i("iamin"," data  = "+data);
                Bundle extras = data.getExtras();
                // If the result has no extras, the exception this causes is handled by the catch
                // below.
                Bitmap bitmap = (Bitmap) extras.get("data");
                btnImg.setImageBitmap(bitmap);

                // The bitmap from the crop extras is stored, not the file re-read from disk, and
                // before the media store is asked, so its failures lose no image. The
                // incoming-call screen decodes it from "imagePreferance".
                editor = prefs.edit();
                editor.putString("imagePreferance", encodeBitmapToBase64(bitmap));
                editor.apply();
                // Round trip through the media store: insert the image, look up its file path,
                // decode the file and show it. When every step works, this replaces the bitmap set
                // above.
                Uri uri = saveBitmapToUri(getApplicationContext(),bitmap);
                File image = new File(getRealPathFromUri(uri));
                Bitmap myBitmap = BitmapFactory.decodeFile(image.getAbsolutePath());
                btnImg.setImageBitmap(myBitmap);
            } catch (Exception e) {
                Log.i("iamin"," data  error = "+e);
                // The cropped bitmap itself, as the crop app returned it.
                Bitmap myBitmap = data.getParcelableExtra("data");
                btnImg.setImageBitmap(myBitmap);
            }
        }
    }

    /**
     * Hour (0–23) and minute that Save reads when "Delay" is 1; both start at 0.
     */
    int selectedHour = 0;
    int selectedMin = 0;

    @Override
    public void onBackPressed() {
        // Back always opens Menu as a new activity and closes this one.
        startActivity(new Intent(this, Menu.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnContact)
        {
            startActivity(new Intent(this, contacts.class));


        }
        else if (v.getId() == R.id.btn15Sec)
        {
            editor = prefs.edit();
            // Delays are stored in milliseconds, and Save adds them to the current time, so 15000
            // saved at 12:00:00 rings at 12:00:15.
            editor.putLong("Delay", 15000);
            editor.apply();
            resetBtnColors();
            button15Sec.setBackgroundResource(R.drawable.custum_background_green_filled);

            button15Sec.setTextColor(getResources().getColor(R.color.white));
            timeSelected=true;
        }
        else if (v.getId() == R.id.btn30Sec)
        {
            editor = prefs.edit();
            editor.putLong("Delay", 30000);
            editor.apply();
            resetBtnColors();
            button30Sec.setBackgroundResource(R.drawable.custum_background_green_filled);
            button30Sec.setTextColor(getResources().getColor(R.color.white));
            timeSelected=true;

        }
        else if (v.getId() == R.id.btn1Min)
        {
            editor = prefs.edit();
            editor.putLong("Delay", 60000);
            editor.apply();
            resetBtnColors();
            button1Min.setBackgroundResource(R.drawable.custum_background_green_filled);
            button1Min.setTextColor(getResources().getColor(R.color.white));
            timeSelected=true;

        }
        else if (v.getId() == R.id.btn5Min)
        {
            editor = prefs.edit();
            // 300000 ms is five minutes.
            editor.putLong("Delay", 300000);
            editor.apply();
            resetBtnColors();
            button5Min.setBackgroundResource(R.drawable.custum_background_green_filled);
            button5Min.setTextColor(getResources().getColor(R.color.white));
            timeSelected=true;

        }
        else if (v.getId() == R.id.btnCustomMin)
        {
            editor = prefs.edit();
            // Here 1 is not a delay but the marker Save checks in order to use the chosen clock
            // time instead of the current time plus a delay.
            editor.putLong("Delay", 1);
            editor.apply();
            resetBtnColors();
            btnCustomMin.setBackgroundResource(R.drawable.custum_background_green_filled);
            btnCustomMin.setTextColor(getResources().getColor(R.color.white));

            // Get Current Time
            now = Calendar.getInstance();
            int hour = now.get(Calendar.HOUR_OF_DAY);
            int minute = now.get(Calendar.MINUTE);
            timeSelected=true;
            // Opens at the current time in 24-hour format. The choice is kept in fields, shown on
            // the button and applied on Save.
            TimePickerDialog timePicker = new TimePickerDialog(MainActivity.this, new TimeSetListener(this), hour, minute, true);
            timePicker.setTitle("Select Time");
            timePicker.show();

        }
        else if (v.getId() == R.id.btnVoice)
        {
            Intent voiceIntent=new Intent(this, recordedVoice.class);

            startActivity(voiceIntent);
        }
        else if (v.getId() == R.id.btngrid) {
            Intent gridIntent=new Intent(this, PhoneGridView.class);

            startActivity(gridIntent);
            // Opening the grid is enough to count as choosing a theme; Save does not check whether
            // an item was confirmed there.
            themeSelected=true;

        }
        else if (v.getId() == R.id.btnSave)
        {
            // The checks run in the order name, number, time, theme, and only the first one that
            // fails shows its warning toast.
            String callerStringName = name.getText().toString();
            String callerStringNumber = number.getText().toString();
            if(callerStringName.length()>0)
            {
                if(callerStringNumber.length()>0)
                {
                    if (timeSelected)
                    {
                        if(themeSelected){
                            editor = prefs.edit();
                            // Name and number are written only on a successful save, read again
                            // from the fields; NokiaIncoming shows them.
                            editor.putString("name", name.getText().toString());
                            editor.putString("number", number.getText().toString());
                            editor.apply();
                            // Request code 0 with the same explicit intent yields an equal
                            // PendingIntent each time, so a new save replaces any alarm set by an
                            // earlier save instead of adding a second one.
                            PendingIntent alarmIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmReceiver.class), 0);

                            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

                            // The dialog's own errors are caught inside showDoneDialog, so the
                            // alarm below is set whether or not the dialog appears.
                            showDoneDialog();
                            if (prefs.getLong("Delay", 0) != 1)
                                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + prefs.getLong("Delay", 0), alarmIntent);

                            else if (prefs.getLong("Delay", 0) == 1)
                            {

                                // Builds today's date with the chosen hour and minute and zero
                                // seconds, so choosing 18:30 at 14:05 gives 18:30:00 today.
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(System.currentTimeMillis());
                                calendar.set(Calendar.HOUR_OF_DAY, selectedHour);
                                calendar.set(Calendar.MINUTE, selectedMin);
                                calendar.set(Calendar.SECOND, 0);

                                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);

                            }
                            else
                            {
                                return;
                            }

                        }
                        else
                        {
                            Toast.makeText(getBaseContext(), "\u26A0 Please select theme", Toast.LENGTH_LONG).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(getBaseContext(), "\u26A0 Please select time", Toast.LENGTH_LONG).show();
                    }


                }
                else
                    Toast.makeText(getBaseContext(), "\u26A0 Please enter your phone number ", Toast.LENGTH_LONG).show();
            }
            else
                Toast.makeText(getBaseContext(), "\u26A0 Please enter your name", Toast.LENGTH_LONG).show();
        }
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Toolbar navigation opens Menu and then finishAffinity closes this activity and those
        // below it in the task. Back, by contrast, finishes only this activity.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getBaseContext(), Menu.class);
                startActivity(intent);
                finishAffinity();
            }
        });

        // The ad unit id must be set before loadInterstitialAd issues the request.
        myInterstitial = new InterstitialAd(this);
        myInterstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        loadInterstitialAd();

        prefs = getSharedPreferences("JzzFakeCall", MODE_PRIVATE);


        NativeAdLoader nativeAdLoader=new NativeAdLoader();
        nativeAdLoader.loadAd(MainActivity.this,true,false);
        nativeAdLoader.loadAd(MainActivity.this,false,true);
        // Each creation clears the stored name and number and sets imgId to -1, so a new session
        // starts blank and onResume leaves the photo button's background unchanged.
        editor = prefs.edit();
        editor.putString("name","");
        editor.putString("number","");
        editor.putInt("imgId", -1);
        editor.apply();
        name=findViewById(R.id.editTextName);
        number=findViewById(R.id.editTextNumber);
        btnImg = findViewById(R.id.btnImg);
        btnContact = findViewById(R.id.btnContact);
        button15Sec = findViewById(R.id.btn15Sec);
        button30Sec = findViewById(R.id.btn30Sec);
        button1Min = findViewById(R.id.btn1Min);
        button5Min = findViewById(R.id.btn5Min);
        btnCustomMin = findViewById(R.id.btnCustomMin);
        btnVoice = findViewById(R.id.btnVoice);
        btnSave = findViewById(R.id.btnSave);
        gridBtn = findViewById(R.id.btngrid);
        btnContact.setOnClickListener(this);
        button15Sec.setOnClickListener(this);
        button30Sec.setOnClickListener(this);
        button1Min.setOnClickListener(this);
        button5Min.setOnClickListener(this);
        btnCustomMin.setOnClickListener(this);
        btnVoice.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        gridBtn.setOnClickListener(this);

        // The photo button has its own listener; tapping it starts the gallery, crop and store
        // chain handled in onActivityResult.
        btnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery();
            }
        });

        myInterstitial.setAdListener(new AdCloseListener(this));

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        // Each pause adds a further pair of watchers, each built with the field's text as it
        // stands at that moment.
        final String numberString= number.getText().toString();
        final String nameString = name.getText().toString();
        name.addTextChangedListener(new NameWatcher(this, nameString));
        number.addTextChangedListener(new NumberWatcher(this, numberString));
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100)
        {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {

            }
            else
            {

            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The watchers are added before setText, so restoring the saved name and number below
        // already passes through them.
        name.addTextChangedListener(new NameTextWatcher(this));
        number.addTextChangedListener(new NumberTextWatcher(this));
        name.setText(prefs.getString("name",""));
        number.setText(prefs.getString("number",""));
        // onCreate stores -1 here, so the background is replaced only after a drawable id has been
        // stored under "imgId".
        if(prefs.getInt("imgId",0)!=-1)
        {
            btnImg.setBackgroundResource(prefs.getInt("imgId",0));
        }
    }


    }
