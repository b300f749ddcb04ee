/*
 * Copies MainActivity's name field into the "name" preference on every text change, reading the
 * field itself rather than the changed characters passed in.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.text.Editable;
import android.text.TextWatcher;

class NameTextWatcher implements TextWatcher {
    final MainActivity activity;
    NameTextWatcher(MainActivity activity) {
        this.activity=activity;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String name=activity.name.getText().toString();
        // A new editor is taken per change and committed with apply, so each keystroke stores the
        // whole current value in the background.
        activity.editor = activity.prefs.edit();
        activity.editor.putString("name", name);
        activity.editor.apply();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
