/*
 * Answer button for the NewPhoneThree ringing screen. It stops the ringtone and, when
 * VibrationMode is true, the vibrator and its timer, then opens callReceived and finishes this
 * screen so Back skips it.
 */
package com.calvemex.studios.fakevideo.call.mrbean.screens;

import android.content.Intent;
import android.view.View;

import com.calvemex.studios.fakevideo.call.mrbean.callReceived;

class NewPhoneThreeAnswerClick
  implements View.OnClickListener
{
  final NewPhoneThree phone;

  NewPhoneThreeAnswerClick(NewPhoneThree phone)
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
