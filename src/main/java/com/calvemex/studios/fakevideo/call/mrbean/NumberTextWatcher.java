/*
 * Copies MainActivity's number field into the "number" preference on every text change;
 * beforeTextChanged and afterTextChanged do nothing.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.text.Editable;
import android.text.TextWatcher;

class NumberTextWatcher implements TextWatcher {
    final MainActivity activity;
    NumberTextWatcher(MainActivity activity) {
        this.activity=activity;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The field is read instead of charSequence, so the stored value is the full text the
        // number field holds after the change.
        String num=activity.number.getText().toString();
        activity.editor = activity.prefs.edit();
        activity.editor.putString("number", num);
        activity.editor.apply();

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
