/*
 * Timer task for the NewPhoneTwo screen that vibrates the device for 800 milliseconds each time it
 * runs.
 */
package com.calvemex.studios.fakevideo.call.mrbean.screens;

import java.util.TimerTask;

class NewPhoneTwoVibrateTask
  extends TimerTask
{
  final NewPhoneTwo phone;

  NewPhoneTwoVibrateTask(NewPhoneTwo newPhoneTwo)
  {
    this.phone = newPhoneTwo;
  }
  
  @Override
  public void run()
  {
    phone.vibrator.vibrate(800L);
  }
}
