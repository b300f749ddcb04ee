/*
 * Stores a fixed number, set at construction, under the "number" preference whenever the watched
 * text changes, so the typed text itself never reaches the preferences.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.text.Editable;
import android.text.TextWatcher;

class NumberWatcher implements TextWatcher {
    final MainActivity activity;
    final String number;
    NumberWatcher(MainActivity activity,String number) {
        this.activity=activity;
        this.number =number;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Each change opens a new editor and applies it in the background, rewriting the same
        // value.
        activity.editor = activity.prefs.edit();
        activity.editor.putString("number", number);
        activity.editor.apply();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
