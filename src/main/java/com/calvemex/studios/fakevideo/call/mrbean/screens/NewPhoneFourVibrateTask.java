/*
 * Timer task for the NewPhoneFour screen that vibrates the device for 800 milliseconds each time
 * it runs.
 */
package com.calvemex.studios.fakevideo.call.mrbean.screens;

import java.util.TimerTask;

class NewPhoneFourVibrateTask
  extends TimerTask
{
  final NewPhoneFour phone;

  NewPhoneFourVibrateTask(NewPhoneFour newPhoneFour)
  {
    this.phone = newPhoneFour;
  }
  
  @Override
  public void run()
  {
    phone.vibrator.vibrate(800L);
  }
}
