/*
 * Turns a list of string maps into emergency news rows. Each map gives a title under "alertHeader"
 * and posted text under "alertPosted". A row is inflated from events_list_row only when no
 * recycled view is passed in. The list position also serves as the item id.
 */
package com.ca.myrm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ca.myrm.R;

import java.util.HashMap;
import java.util.List;

/**
 * Binds the emergency news rows to the list
 *
 */
public class EmerNewsBinderData extends BaseAdapter {

	private static final String TITLE = "alertHeader";
	private static final String PUBLISH_DATE = "alertPosted";

	private LayoutInflater inflater;
	private List<HashMap<String, String>> itemList;

	public EmerNewsBinderData(Activity activity, List<HashMap<String, String>> itemList) {
		this.inflater = activity.getLayoutInflater();
		this.itemList = itemList;
	}

	public int getCount() {
		return itemList.size();
	}

	public Object getItem(int position) {
		return itemList.get(position);
	}

	public long getItemId(int position) {
		// Ids are just positions, so they are not stable if the list changes order.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A recycled row already has the layout, and only its texts are overwritten.
		if (row == null) {
			row = inflater.inflate(R.layout.events_list_row, parent, false);
		}
		TextView title = (TextView) row.findViewById(R.id.eventTitle);
		// The posted text goes into the eventVenue view of the shared row layout.
		TextView posted = (TextView) row.findViewById(R.id.eventVenue);
		title.setText(itemList.get(position).get(TITLE));
		posted.setText(itemList.get(position).get(PUBLISH_DATE));
		return row;
	}
}
