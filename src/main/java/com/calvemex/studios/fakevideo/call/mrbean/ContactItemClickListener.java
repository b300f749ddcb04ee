/*
 * Receives item clicks on the contacts list, but onItemClick has an empty body, so a click changes
 * no state and starts nothing through this listener.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.view.View;
import android.widget.AdapterView;

class ContactItemClickListener implements AdapterView.OnItemClickListener {
    final contacts activity;
    ContactItemClickListener(contacts activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }
}
