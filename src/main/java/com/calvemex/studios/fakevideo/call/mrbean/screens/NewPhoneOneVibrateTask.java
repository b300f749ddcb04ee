/*
 * Timer task for the NewPhoneOne screen that runs the vibrator for 800 milliseconds on every run.
 */
package com.calvemex.studios.fakevideo.call.mrbean.screens;

import java.util.TimerTask;

class NewPhoneOneVibrateTask
  extends TimerTask
{
  final NewPhoneOne phone;

  NewPhoneOneVibrateTask(NewPhoneOne newPhoneOne)
  {
    this.phone = newPhoneOne;
  }
  
  @Override
  public void run()
  {
    phone.vibrator.vibrate(800L);
  }
}
