/*
 * Decline button for the NewPhoneOne ringing screen. It silences the ringtone and any vibration,
 * then starts the after-call dialog with the saved caller details and a zero duration, and
 * finishes the ringing activity.
 */
package com.calvemex.studios.fakevideo.call.mrbean.screens;

import android.content.Intent;
import android.view.View;

import com.calvemex.studios.fakevideo.call.mrbean.AfterCAllDialogActivity;
import com.calvemex.studios.fakevideo.call.mrbean.Analytics;

class NewPhoneOneEndCallClick
  implements View.OnClickListener
{
  final NewPhoneOne phone;

  NewPhoneOneEndCallClick(NewPhoneOne phone)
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
    new Analytics();
    // Missing preferences give empty strings, so the dialog gets "" rather than null for either
    // value.
    String number=phone.prefs.getString("number", "");
    String name=phone.prefs.getString("name", "");
    Intent intent = new Intent(this.phone, AfterCAllDialogActivity.class);
    intent.putExtra("number", number);
    intent.putExtra("name", name);
    intent.putExtra("duration", "0 Secs");
    this.phone.startActivity(intent);
    this.phone.finish();
  }
}
