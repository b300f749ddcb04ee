/*
 * Lists media files by path in a list view. Each row shows the file's name and its playing time,
 * which is read from the file's media metadata and formatted as h:m:ss or m:ss. A path that no
 * longer exists leaves the row's text views untouched.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

public class FileListAdapter extends BaseAdapter {
    Context context;
    int lastPosition = 0;
    String[] paths;

    public FileListAdapter(String[] fileNames, Context context) {
        this.paths = fileNames;
        this.context = context;
    }

    /**
     * Splits the milliseconds into whole hours, minutes and seconds. Only the seconds are
     * zero-padded, and the hour part appears only when it is nonzero: 3725000 gives 1 h, 2 min and
     * 5 s, so "1:2:05", while 65000 gives "1:05".
     */
    public static String formatDuration(long durationInMilliSec) {
        String duration = "";
        int hour = (int) (durationInMilliSec / 3600000);
        int minute = ((int) (durationInMilliSec % 3600000)) / 60000;
        int second = (int) ((durationInMilliSec % 3600000) % 60000 / 1000);
        if (hour > 0) {
            duration = duration + hour + ":";
        }
        String str = duration + minute + ":";
        if (second < 10) {
            return str + "0" + second;
        }
        return str + second;
    }

    /**
     * Opens the file with MediaMetadataRetriever and reads the duration key, whose value is
     * milliseconds as text, then releases the retriever before formatting. A value that is not a
     * number makes parseLong throw.
     */
    private static String getDurationText(File file) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(file.getAbsolutePath());
        String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            mediaMetadataRetriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return formatDuration(Long.parseLong(duration));
    }

    @Override
    public int getCount() {
        return this.paths.length;
    }

    @Override
    public Object getItem(int position) {
        return this.paths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; a new row is inflated only when convertView is null.
        if (convertView == null)
            convertView = LayoutInflater.from(this.context).inflate(R.layout.list_item, null);
        TextView textViewName = convertView.findViewById(R.id.name);
        TextView textViewDuration = convertView.findViewById(R.id.duration);
        // Each item is a path string, so the File is rebuilt from it every time a row is bound.
        File file = new File(getItem(position).toString());
        if (file.exists()) {
            textViewName.setText(file.getName());
            // The metadata is read again on every bind, on the thread that calls getView.
            textViewDuration.setText(getDurationText(file));
        }
        return convertView;
    }
}
