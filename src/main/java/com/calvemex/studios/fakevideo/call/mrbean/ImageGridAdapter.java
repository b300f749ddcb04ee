/*
 * Supplies grid cells that each show one drawable resource, loaded through Glide into a recycled
 * ImageView. The number of cells comes from labels.length, while cell i shows imageIds[i], so
 * imageIds must be at least as long as labels. Both getItem and getItemId return just the
 * position.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageGridAdapter  extends BaseAdapter {
	private final String[] labels;
	private final int[] imageIds;
	private Context context;
	
	public ImageGridAdapter(Context context, String[] labels, int[] imageIds) {
		this.context = context;
		this.imageIds = imageIds;
		this.labels = labels;
	}

	@Override
	public int getCount() {
		return labels.length;
	}

	@Override
	public Object getItem(int i) {
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup viewGroup) {
		ViewHolder holder;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	
		// A new cell inflates the layout and caches its ImageView in a ViewHolder tag; a recycled
		// cell takes that holder back and skips findViewById.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.phone_gridview, viewGroup, false);
			holder.image = convertView.findViewById(R.id.grid_image);
			convertView.setTag(holder);
		}
		else {
			holder = (ViewHolder) convertView.getTag();
		}
		Glide.with(holder.image.getContext()).load(imageIds[i]).into(holder.image);
		return convertView;
	}
	
	static class ViewHolder {
		ImageView image;
	}
}
