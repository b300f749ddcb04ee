/*
 * onCreate scans one folder once, keeps only audio files chosen by extension, and stores their
 * absolute paths in paths. FileListAdapter draws that array, and VoiceSelectClickListener reads it
 * by row position, so both rely on its order.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the audio files in the device's shared Recordings folder; a tap keeps that file's path as
 * the voice that an answered call plays ("selectedVoice").
 */
public class recordedVoice extends Activity {
    String[] paths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recorded_voice);
        // listFiles returns null when the folder is missing or cannot be read, which leaves the
        // list empty instead of failing.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RECORDINGS).listFiles();
        List<String> audio = new ArrayList<>();
        if (files != null) {
            // File objects sort by path name, so rows appear in a stable, case-sensitive
            // alphabetical order.
            Arrays.sort(files);
            for (File file : files) {
                // Lowercasing lets "Call.MP3" match; ".+" needs at least one character before the
                // dot, so a file named only ".mp3" is skipped, and subfolders are skipped by
                // isFile.
                if (file.isFile() && file.getName().toLowerCase().matches(".+\\.(mp3|m4a|aac|wav|ogg|opus|amr|3gp|flac)")) {
                    audio.add(file.getAbsolutePath());
                }
            }
        }
        // The result is sized to the list, so no match gives a zero-length array and an empty list
        // rather than null.
        paths = audio.toArray(new String[0]);
        ListView list = findViewById(R.id.voiceList);
        list.setAdapter(new FileListAdapter(paths, this));
        list.setOnItemClickListener(new VoiceSelectClickListener(this));
    }
}
