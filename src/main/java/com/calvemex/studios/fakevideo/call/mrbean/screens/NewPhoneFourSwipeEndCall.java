/*
 * Declines the NewPhoneFour ringing screen on a right swipe. It silences the ringtone and, when
 * VibrationMode is set, the vibrator and its timer. It then hands the saved number and name to the
 * after-call dialog and finishes the ringing activity, so Back does not return to it.
 */
package com.calvemex.studios.fakevideo.call.mrbean.screens;

import android.content.Intent;

import com.calvemex.studios.fakevideo.call.mrbean.AfterCAllDialogActivity;
import com.calvemex.studios.fakevideo.call.mrbean.Analytics;
import com.calvemex.studios.fakevideo.call.mrbean.Library.SwipeButton;

class NewPhoneFourSwipeEndCall
  implements SwipeButton.SwipeButtonListener
{
  final NewPhoneFour phone;

  NewPhoneFourSwipeEndCall(NewPhoneFour newPhoneFour)
  {
    this.phone = newPhoneFour;
  }
  
  @Override
  public void onSwipeRight()
  {
    phone.ringtonePlayer.stop();
    if (phone.prefs.getBoolean("VibrationMode", false))
    {
      phone.vibrator.cancel();
      phone.vibrationTimer.cancel();
    }
    new Analytics();
    String number = phone.prefs.getString("number", "");
    String name  = phone.prefs.getString("name", "");
    Intent intent = new Intent(phone, AfterCAllDialogActivity.class);
    intent.putExtra("number", number);
    intent.putExtra("name", name);
    // The duration is the fixed text "0 Secs"; nothing on this path times the call.
    intent.putExtra("duration", "0 Secs");
    phone.startActivity(intent);
    phone.finish();
  }
  
  @Override
  public void onSwipeCancelled() {}
  
  @Override
  public void onSwipeLeft() {}
}
