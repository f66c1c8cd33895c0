/*
 * Lists emergency alerts for one rmID. onCreate takes the rmID from the intent, or from stored
 * preferences when absent. If some network reports connected, it starts a background task that
 * fetches XML from a URL built from a string resource plus the rmID, and maps it into an Alert.
 * Back on the UI thread, each alert becomes a map of header, posting date and body, and these maps
 * are bound to the ListView. Tapping a row forwards those values and the rmID to the details
 * screen. A failed or empty fetch switches to an error screen, and back returns to the main
 * screen.
 */
package com.ca.myrm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.ca.myrm.adapter.EmerNewsBinderData;
import com.ca.myrm.beans.Alert;
import com.ca.myrm.beans.Emergency;
import com.ca.myrm.util.CommonUtils;
import com.ca.myrm.util.DataExchange;
import com.ca.myrm.util.XmlMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RmEmergencyNewsActivity extends Activity implements AdapterView.OnItemClickListener {

	private static String TAG = RmEmergencyNewsActivity.class.getName();
	private Alert alert;
	private ImageView back;
	private ListView list;
	private EmerNewsBinderData bindingData;

	/**
	 * Built in onPostExecute. onItemClick indexes it by list position, so rows must stay in the
	 * same order as this list.
	 */
	private List<HashMap<String, String>> itemList;
	/**
	 * These keys double as intent extra names, and they match the names the details activity
	 * reads.
	 */
	private final String TITLE = "alertHeader";
	private final String PUBLISH_DATE = "alertPosted";
	private final String CONTENT = "alertBody";
	/**
	 * Resolved once in onCreate, then reused for the request URL and for every outgoing intent.
	 */
	private static String rmID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rm_emergency_news_layout);
		back = (ImageView) findViewById(R.id.newsEmerBack);
		list = (ListView) findViewById(R.id.itemList);

		Intent intent = getIntent();
		rmID = intent.getStringExtra("rmID");

		// Fall back to the stored rmID when the intent has none
		if (rmID == null) {
			SharedPreferences prefs = CommonUtils.getGcmPreferences(RmEmergencyNewsActivity.this);
			// Defaults to an empty string when nothing is stored, in which case the request URL is
			// just the resource string.
			rmID = prefs.getString("rmID", "");
		}

		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onBackPressed();
			}
		});
		try {
			// Checking the network is available or not
			if (isNetworkAvailable()) {
				AsyncTaskAdapter asyncTask = new AsyncTaskAdapter();
				asyncTask.execute();
			} else {
				Toast.makeText(RmEmergencyNewsActivity.this,"No Netwrok Connection!!!",Toast.LENGTH_SHORT).show();
				RmEmergencyNewsActivity.this.finish();
			}
		} catch (Exception e1) {
			Toast.makeText(RmEmergencyNewsActivity.this,"There is some problem in Connection " + "\n Please try after some time!!!",Toast.LENGTH_SHORT).show();
			RmEmergencyNewsActivity.this.finish();
		}
	}

	/**
	 * This method will tells whether the network is present or not
	 */
	public boolean isNetworkAvailable() {
		// Returns true as soon as any network reports CONNECTED. It returns false if the service
		// or its network list is null, or if none is connected.
		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;

	}

	/**
	 * doInBackground writes the outer alert field and its own response field, and onPostExecute
	 * then reads both on the UI thread.
	 */
	private class AsyncTaskAdapter extends AsyncTask<String, Void, String> {
		private ProgressDialog dialog;
		String response = "";

		@Override
		protected void onPreExecute() {
			dialog = new ProgressDialog(RmEmergencyNewsActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setMessage("Loading data...");
			dialog.setCancelable(true);
			dialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			try {
				DataExchange dataExchange = new DataExchange();
				// rmID is appended as-is, so the resource string must end exactly where the id
				// belongs.
				String url = getString(R.string.emergencyNews) + rmID;
				Log.i(TAG, "***************URL FOR EMERGENCY NEWS******************: " + url);
				String resultData = dataExchange.exchange(url);
				XmlMapper mapper = new XmlMapper();
				// Any exception from the download, the XML mapping or this cast is caught below,
				// and the result becomes Failed.
				alert = (Alert) mapper.mapData(Alert.class, resultData);
				response = "Success";
			} catch (Exception e) {
				response = "Failed";
				Log.e("Error", e.toString());
			}
			return response;
		}

		@Override
		protected void onPostExecute(final String result) {
			dialog.dismiss();
			dialog = null;
			// All of these must hold: a mapped alert, a non-empty emergency list, and a Success
			// response. Anything else sends the user to the error screen.
			if (alert != null && alert.getEmergency() != null
					&& !alert.getEmergency().isEmpty()
					&& response.equalsIgnoreCase("Success")) {
				itemList = new ArrayList<HashMap<String, String>>();
				HashMap<String, String> itemDataMap;
				// One map per Emergency, in the order returned, with every value trimmed.
				for (Emergency item : alert.getEmergency()) {
					itemDataMap = new HashMap<String, String>();
					itemDataMap.put(TITLE, item.getAlertHeader().trim());
					itemDataMap.put(PUBLISH_DATE, item.getAlertPosted().trim());
					itemDataMap.put(CONTENT, item.getAlertBody().trim());
					itemList.add(itemDataMap);
				}
				bindingData = new EmerNewsBinderData(RmEmergencyNewsActivity.this,itemList);
				Log.i("BEFORE", "<<------------- Before SetAdapter-------------->>");
				list.setAdapter(bindingData);
				Log.i("AFTER","<<------------- After SetAdapter-------------->>");
				// The click listener is attached only after the data is bound, so onItemClick
				// never runs with itemList unset.
				list.setOnItemClickListener(RmEmergencyNewsActivity.this);
			} else {
				// The error screen gets the rmID, and this activity finishes so that back from the
				// error screen does not return here.
				Intent i = new Intent();
				i.setClass(RmEmergencyNewsActivity.this, EmerNewsErrorActivity.class);
				i.putExtra("rmID", rmID);
				startActivity(i);
				RmEmergencyNewsActivity.this.finish();
			}

		}

	}

	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		Intent i = new Intent();
		i.setClass(this, RmEmerNewsDetailsActivity.class);
		// Converted to a 1-based string, so the first row, position 0, is sent as "1".
		i.putExtra("position", String.valueOf(position + 1));
		i.putExtra(TITLE, itemList.get(position).get(TITLE));
		i.putExtra(PUBLISH_DATE, itemList.get(position).get(PUBLISH_DATE));
		i.putExtra(CONTENT, itemList.get(position).get(CONTENT));
		i.putExtra("rmID", rmID);
		startActivity(i);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Like the details screen, this explicitly restarts the main activity with CLEAR_TOP and
		// hands over the rmID.
		Intent i = new Intent();
		i.setClass(getApplicationContext(), RmMainActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.putExtra("rmID", rmID);
		i.putExtra("EXIT", true);
		startActivity(i);
		finish();
	}

}
