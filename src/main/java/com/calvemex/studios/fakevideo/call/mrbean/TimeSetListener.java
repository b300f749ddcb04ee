/*
 * Keeps the hour and minute picked in a time dialog on MainActivity and shows them on the
 * custom-time button.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final MainActivity activity;

    TimeSetListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int i, int i1) {

        // The values are not padded, so 9:05 appears as "9:5".
        activity.btnCustomMin.setText(i+":"+i1);
        activity.selectedHour=i;
        activity.selectedMin=i1;
    }
}
