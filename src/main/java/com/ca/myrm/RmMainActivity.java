/*
 * Shows the home screen for the municipality whose id arrives in the "rmID" intent extra. It reads
 * the municipality list XML stored in the preferences that CommonUtils.getGcmPreferences returns,
 * maps it onto ClientList and looks for the matching entry. If that entry is not a client, it
 * hands over to sign-up and closes. Otherwise it fills in the name and address. Each button then
 * opens another screen and passes the same rmID on.
 */
package com.ca.myrm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ca.myrm.beans.ClientList;
import com.ca.myrm.beans.Municipality;
import com.ca.myrm.util.CommonUtils;
import com.ca.myrm.util.XmlMapper;

public class RmMainActivity extends Activity {

	private static String TAG = RmMainActivity.class.getName();
	private ImageButton eNews, eReso;
	private ImageView settings;
	private TextView rmName, rmAddress;
	private String rmID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_grid_layout);

		rmID = getIntent().getStringExtra("rmID");

		rmName = (TextView) findViewById(R.id.rmName);
		rmAddress = (TextView) findViewById(R.id.rmAddress);
		eNews = (ImageButton) findViewById(R.id.e_news);
		eReso = (ImageButton) findViewById(R.id.e_reso);
		settings = (ImageView) findViewById(R.id.settings);

		// An empty default means nothing was stored, and any failure to map or match falls to the
		// catch below, which only logs.
		String rmListRawData = CommonUtils.getGcmPreferences(this).getString("rmList", "");
		try {
			XmlMapper mapper = new XmlMapper();
			ClientList rmList = (ClientList) mapper.mapData(ClientList.class, rmListRawData);

			// The loop never breaks, so when two entries share an id the last one's name and
			// address win, unless an earlier one forwards to sign-up.
			for (Municipality municipality : rmList.getMunicipality()) {
				// Case is ignored, so "rm7" matches "RM7", while a null rmID matches nothing and
				// leaves both texts blank.
				if (municipality.getRmID().equalsIgnoreCase(rmID)) {
					String address = municipality.getRmPhysicalAddress() + ", " + municipality.getRmPhysicalTown();

					// Only the text "false", in any case, counts as not a client; an empty or null
					// value is treated as a client.
					if ("false".equalsIgnoreCase(municipality.getRmClient())) {
						Intent i = new Intent();
						i.setClass(RmMainActivity.this, RmSignupActivity.class);
						i.putExtra("rmID", rmID);
						i.putExtra("rmAddress", address);
						i.putExtra("rmName", municipality.getRmName());
						i.putExtra("rmEmail", municipality.getRmEmail());
						startActivity(i);
						// finish() keeps Back from returning here, and return skips wiring the
						// buttons of a screen that is closing.
						finish();
						return;
					}
					rmName.setText(municipality.getRmName());
					rmAddress.setText(address);
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "No stored location for RmID " + rmID + ": " + e.getMessage());
		}

		// Wired after the try, so the buttons work even when the lookup failed.
		eNews.setOnClickListener(new MyTouchListener());
		eReso.setOnClickListener(new MyTouchListener());
		settings.setOnClickListener(new MyTouchListener());
	}

	/**
	 * A single listener class serves all three views and picks the target screen by view id.
	 */
	public class MyTouchListener implements View.OnClickListener {
		public void onClick(View v) {
			Intent i = new Intent();
			switch (v.getId()) {
			case R.id.e_news:
				i.setClass(RmMainActivity.this, RmEmergencyNewsActivity.class);
				break;
			case R.id.e_reso:
				i.setClass(RmMainActivity.this, RmEmergencyResActivity.class);
				break;
			case R.id.settings:
				i.setClass(RmMainActivity.this, RmSettingsActivity.class);
				break;
			}
			i.putExtra("rmID", rmID);
			startActivity(i);
		}
	}
}
