/*
 * Ends the simulated call from the iPhone-style ringing screen when the user swipes right on the
 * swipe button. It stops the ringtone and, if vibration is on, the vibrator and its timer. It then
 * opens the after-call dialog with the stored caller number and name and closes the ringing
 * screen. Left swipes and cancelled swipes do nothing.
 */
package com.calvemex.studios.fakevideo.call.mrbean.screens;

import android.content.Intent;

import com.calvemex.studios.fakevideo.call.mrbean.AfterCAllDialogActivity;
import com.calvemex.studios.fakevideo.call.mrbean.Analytics;
import com.calvemex.studios.fakevideo.call.mrbean.Library.SwipeButton;

class IphoneSwipeEndCall
  implements SwipeButton.SwipeButtonListener
{
  final IphoneActivity activity;

  IphoneSwipeEndCall(IphoneActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onSwipeRight()
  {
    this.activity.ringtonePlayer.stop();
    // Vibration is only stopped when the VibrationMode preference is true; an unset preference
    // counts as false.
    if (this.activity.prefs.getBoolean("VibrationMode", false))
    {
      this.activity.vibrator.cancel();
      this.activity.vibrationTimer.cancel();
    }
    new Analytics();
    String number=this.activity.prefs.getString("number", "");
    String name=this.activity.prefs.getString("name", "");

    Intent intent = new Intent(this.activity, AfterCAllDialogActivity.class);
    intent.putExtra("number", number);
    intent.putExtra("name", name);
    intent.putExtra("duration", "0 Secs");
    this.activity.startActivity(intent);
    this.activity.finish();
  }
  
  @Override
  public void onSwipeCancelled() {}
  
  @Override
  public void onSwipeLeft() {}
}
