/*
 * Writes the chosen screen's label under "phonename" in the JzzFakeCall preferences, the key that
 * AlarmReceiver reads when the alarm fires.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Yes in the grid's confirmation: stores the tapped entry as the ringing screen and closes the
 * grid.
 */
class ConfirmYesListener implements DialogInterface.OnClickListener {
    final GridItemClickListener owner;
    final int position;

    ConfirmYesListener(GridItemClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PhoneGridView grid = owner.gridActivity;
        grid.prefsEditor = grid.getSharedPreferences("JzzFakeCall", Context.MODE_PRIVATE).edit();
        // position indexes names directly, so names must be in the same order as the grid's items;
        // apply updates memory at once and writes to disk in the background, before finish.
        grid.prefsEditor.putString("phonename", grid.names[position]);
        grid.prefsEditor.apply();
        grid.finish();
    }
}
