/*
 * Asks the user to confirm a tapped theme in PhoneGridView. Each grid click builds a cancelable
 * Yes/No dialog on that activity and shows it.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

class GridItemClickListener implements AdapterView.OnItemClickListener
{
    final PhoneGridView gridActivity;

    GridItemClickListener(PhoneGridView gridActivity)
    {
        this.gridActivity=gridActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, final int i, long l)
    {
        AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(gridActivity);
        alertDialogBuilder.setMessage("Set it as your fake call screen ?");
        alertDialogBuilder.setCancelable(true);
        // The Yes listener receives this listener and the clicked grid position, while the No
        // listener receives only this listener.
        alertDialogBuilder.setPositiveButton("Yes",new ConfirmYesListener(this,i));
        alertDialogBuilder.setNegativeButton("No", new ConfirmNoListener(this));
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
