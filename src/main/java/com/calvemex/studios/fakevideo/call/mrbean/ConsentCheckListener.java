/*
 * Copies the consent checkbox state into the activity's termsAccepted flag and restyles the
 * activity's start button to match. While the box is checked, the button shows its second
 * background with black text; otherwise it shows its first background with white text.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.widget.CompoundButton;

class ConsentCheckListener implements CompoundButton.OnCheckedChangeListener {
    final UserConsentActivity activity;

    ConsentCheckListener(UserConsentActivity userConsentActivity) {
        this.activity = userConsentActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.termsAccepted = isChecked;
        // The early return keeps the unchecked styling below from overwriting the checked styling.
        if (this.activity.termsAccepted) {
            this.activity.startButton.setBackgroundResource(R.drawable.custum_background_my_sec);
            this.activity.startButton.setTextColor(this.activity.getResources().getColor(R.color.black));
            return;
        }
        this.activity.startButton.setBackgroundResource(R.drawable.custum_background_my);
        this.activity.startButton.setTextColor(this.activity.getResources().getColor(R.color.white));
    }
}
