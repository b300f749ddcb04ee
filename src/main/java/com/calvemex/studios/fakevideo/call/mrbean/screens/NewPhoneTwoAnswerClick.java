/*
 * Answer button for the NewPhoneTwo ringing screen. It stops the ringtone and, if VibrationMode is
 * set, the vibrator and vibration timer, then opens callReceived with no extras and finishes the
 * ringing activity.
 */
package com.calvemex.studios.fakevideo.call.mrbean.screens;

import android.content.Intent;
import android.view.View;

import com.calvemex.studios.fakevideo.call.mrbean.callReceived;

class NewPhoneTwoAnswerClick
  implements View.OnClickListener
{
  final NewPhoneTwo phone;

  NewPhoneTwoAnswerClick(NewPhoneTwo phone)
  {
    this.phone = phone;
  }
  
  @Override
  public void onClick(View view)
  {
    this.phone.ringtonePlayer.stop();
    if (this.phone.prefs.getBoolean("VibrationMode", false))
    {
      this.phone.vibrator.cancel();
      this.phone.vibrationTimer.cancel();
    }
    Intent intent = new Intent(this.phone, callReceived.class);
    this.phone.startActivity(intent);
    this.phone.finish();
  }
}
