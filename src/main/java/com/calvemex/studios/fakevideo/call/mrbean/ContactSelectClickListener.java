package com.calvemex.studios.fakevideo.call.mrbean;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

/**
 * Toggles one contact's checked flag between 0 and 1 and saves after every toggle.
 */
class ContactSelectClickListener implements View.OnClickListener {
    final int position;
    final contacts.ContactsAdapter adapter;
    final View row;
    final TextView label;
    ContactSelectClickListener(contacts.ContactsAdapter adapter,int i,View row,TextView label) {
        this.position=i;
        this.adapter=adapter;
        this.row=row;
        this.label=label;
    }

    @Override
    public void onClick(View view) {
        // A value of 0 becomes 1 with the green background, as getView draws selected rows; any
        // other value becomes 0 with a white background.
        if (adapter.outer.checked[position] == 0) {
            adapter.outer.checked[position] = 1;
            row.setBackgroundColor(Color.parseColor("#75AB00"));
        } else {
            adapter.outer.checked[position] = 0;
            row.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // The label turns white in both states.
        label.setTextColor(Color.parseColor("#ffffff"));
        adapter.outer.saveSelectedContact();
    }
}
