/*
 * Stores a fixed name, given at construction, under the "name" preference each time the watched
 * text changes, so the typed text itself is never saved.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.text.Editable;
import android.text.TextWatcher;

class NameWatcher implements TextWatcher {
    final MainActivity activity;
    final String name;
    NameWatcher(MainActivity activity,String name) {
        this.activity=activity;
        this.name=name;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Each change opens a fresh editor and applies it in the background, writing the same
        // value again every time.
        activity.editor = activity.prefs.edit();
        activity.editor.putString("name", name);
        activity.editor.apply();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
