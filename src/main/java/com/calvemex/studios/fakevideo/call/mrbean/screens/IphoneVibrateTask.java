/*
 * Timer task that reads the screen's vibrator field on every run; it is only scheduled after
 * startRinging has set that field.
 */
package com.calvemex.studios.fakevideo.call.mrbean.screens;

import java.util.TimerTask;

/**
 * One 800 ms vibration pulse per timer run.
 */
class IphoneVibrateTask
  extends TimerTask
{
  final IphoneActivity phone;

  IphoneVibrateTask(IphoneActivity iphoneActivity)
  {
    this.phone = iphoneActivity;
  }
  
  @Override
  public void run()
  {
    phone.vibrator.vibrate(800L);
  }
}
