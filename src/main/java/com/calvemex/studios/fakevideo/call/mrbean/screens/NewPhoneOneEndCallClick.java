package com.calvemex.studios.fakevideo.call.mrbean.screens;

import android.content.Intent;
import android.view.View;

import com.calvemex.studios.fakevideo.call.mrbean.AfterCAllDialogActivity;
import com.calvemex.studios.fakevideo.call.mrbean.Analytics;

/**
 * Decline button for NewPhoneOne.
 */
class NewPhoneOneEndCallClick
  implements View.OnClickListener
{
  final NewPhoneOne phone;

  NewPhoneOneEndCallClick(NewPhoneOne paramNewPhoneOne)
  {
    this.phone = paramNewPhoneOne;
  }
  
  @Override
  public void onClick(View view)
  {
    this.phone.ringtonePlayer.stop();
    // The vibrator and its timer are cancelled only when VibrationMode is on.
    if (this.phone.prefs.getBoolean("VibrationMode", false))
    {
      this.phone.vibrator.cancel();
      this.phone.vibrationTimer.cancel();
    }
    new Analytics();
    // Empty strings are used when no number or name is saved.
    String number=phone.prefs.getString("number", "");
    String name=phone.prefs.getString("name", "");
    Intent localIntent = new Intent(this.phone, AfterCAllDialogActivity.class);
    localIntent.putExtra("number", number);
    localIntent.putExtra("name", name);
    // The call was declined while ringing, so the duration is always zero.
    localIntent.putExtra("duration", "0 Secs");
    this.phone.startActivity(localIntent);
    this.phone.finish();
  }
}
