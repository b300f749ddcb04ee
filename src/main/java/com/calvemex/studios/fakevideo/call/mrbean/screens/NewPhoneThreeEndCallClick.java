/*
 * Decline button for the NewPhoneThree ringing screen. It stops sound and any vibration, then
 * passes the stored number and name, plus a zero duration, to the after-call dialog before
 * finishing the ringing activity.
 */
package com.calvemex.studios.fakevideo.call.mrbean.screens;

import android.content.Intent;
import android.view.View;

import com.calvemex.studios.fakevideo.call.mrbean.AfterCAllDialogActivity;
import com.calvemex.studios.fakevideo.call.mrbean.Analytics;

class NewPhoneThreeEndCallClick
  implements View.OnClickListener
{
  final NewPhoneThree phone;

  NewPhoneThreeEndCallClick(NewPhoneThree newPhoneThree)
  {
    this.phone = newPhoneThree;
  }
  
  @Override
  public void onClick(View view)
  {
    phone.ringtonePlayer.stop();
    if (phone.prefs.getBoolean("VibrationMode", false))
    {
      phone.vibrator.cancel();
      phone.vibrationTimer.cancel();
    }
    new Analytics();
    String number= phone.prefs.getString("number", "");
    String name= phone.prefs.getString("name", "");
    Intent intent = new Intent(phone, AfterCAllDialogActivity.class);
    intent.putExtra("number", number);
    intent.putExtra("name", name);
    // The duration is the literal "0 Secs", because no timing is done on this path.
    intent.putExtra("duration", "0 Secs");
    phone.startActivity(intent);
    phone.finish();
  }
}
