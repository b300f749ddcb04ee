/*
 * Handles both swipe directions on the NewPhoneFour ringing screen. A right swipe answers by
 * opening callReceived, and a left swipe declines by opening the after-call dialog with the stored
 * number and name and a zero duration. Both paths first stop the ringtone and, when VibrationMode
 * is true, the vibrator and its timer, then finish the ringing activity.
 */
package com.calvemex.studios.fakevideo.call.mrbean.screens;

import android.content.Intent;

import com.calvemex.studios.fakevideo.call.mrbean.AfterCAllDialogActivity;
import com.calvemex.studios.fakevideo.call.mrbean.Analytics;
import com.calvemex.studios.fakevideo.call.mrbean.Library.SwipeButton;
import com.calvemex.studios.fakevideo.call.mrbean.callReceived;

class NewPhoneFourSwipeListener
  implements SwipeButton.SwipeButtonListener
{
  final NewPhoneFour phone;

  NewPhoneFourSwipeListener(NewPhoneFour phone)
  {
    this.phone = phone;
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
    // The answered screen gets no extras from this intent.
    Intent intent = new Intent(phone, callReceived.class);
    phone.startActivity(intent);
    phone.finish();
  }
  
  @Override
  public void onSwipeCancelled() {}
  
  @Override
  public void onSwipeLeft()
  {
    phone.ringtonePlayer.stop();
    if (phone.prefs.getBoolean("VibrationMode", false))
    {
      phone.vibrator.cancel();
      phone.vibrationTimer.cancel();
    }
    new Analytics();
    // Unset preferences yield empty strings, so the dialog receives "" rather than null.
    String number = phone.prefs.getString("number", "");
    String name  = phone.prefs.getString("name", "");
    Intent intent = new Intent(phone, AfterCAllDialogActivity.class);
    intent.putExtra("number", number);
    intent.putExtra("name", name);
    intent.putExtra("duration", "0 Secs");
    phone.startActivity(intent);
    phone.finish();
  }
}
