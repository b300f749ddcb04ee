/*
 * Maps the stored ringing-screen choice to an activity when the scheduled broadcast arrives.
 * onReceive reads "phonename" from the JzzFakeCall preferences, picks one screen class for each
 * known value, and starts it in a new task. Any value not listed, including the empty default,
 * falls through to incomingCall.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calvemex.studios.fakevideo.call.mrbean.screens.IphoneActivity;
import com.calvemex.studios.fakevideo.call.mrbean.screens.NewPhoneFour;
import com.calvemex.studios.fakevideo.call.mrbean.screens.NewPhoneOne;
import com.calvemex.studios.fakevideo.call.mrbean.screens.NewPhoneThree;
import com.calvemex.studios.fakevideo.call.mrbean.screens.NewPhoneTwo;

/**
 * Fires when the alarm that MainActivity sets goes off, and opens the ringing screen chosen in
 * PhoneGridView ("phonename"). With none confirmed, the plain incomingCall screen rings.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Class<?> screen;
        // The match is exact and case-sensitive on the string that ConfirmYesListener saved from
        // the grid's names array; the empty default means nothing has been saved yet.
        switch (context.getSharedPreferences("JzzFakeCall", Context.MODE_PRIVATE).getString("phonename", "")) {
            case "Google":
                // The stored labels do not follow the class names, so renaming a label in the grid
                // or a case here breaks the link without an error, and the call quietly falls back
                // to incomingCall.
                screen = NokiaIncoming.class;
                break;
            case "Github":
                screen = SamsungIncoming.class;
                break;
            case "Facebook":
                screen = SwipeIncoming.class;
                break;
            case "val2":
                screen = ValTwoIncoming.class;
                break;
            case "val3":
                screen = ValThreeIncoming.class;
                break;
            case "val4":
                screen = ValFourIncoming.class;
                break;
            case "onemain":
                screen = NewPhoneOne.class;
                break;
            case "twomain":
                screen = NewPhoneTwo.class;
                break;
            case "threemain":
                screen = NewPhoneThree.class;
                break;
            case "fourmain":
                screen = NewPhoneFour.class;
                break;
            case "fivemain":
                screen = IphoneActivity.class;
                break;
            default:
                // "Instagram", and no screen confirmed.
                screen = incomingCall.class;
        }
        // A receiver has no task of its own to start an activity in.
        context.startActivity(new Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
