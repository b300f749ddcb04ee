/*
 * Timer task for the NewPhoneThree screen that buzzes the device for 800 milliseconds whenever the
 * timer fires it.
 */
package com.calvemex.studios.fakevideo.call.mrbean.screens;

import java.util.TimerTask;

class NewPhoneThreeVibrateTask
  extends TimerTask
{
  final NewPhoneThree phone;

  NewPhoneThreeVibrateTask(NewPhoneThree newPhoneThree)
  {
    this.phone = newPhoneThree;
  }
  
  @Override
  public void run()
  {
    phone.vibrator.vibrate(800L);
  }
}
