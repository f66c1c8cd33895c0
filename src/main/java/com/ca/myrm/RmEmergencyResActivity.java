/*
 * Shows a grid of emergency image buttons and, on a tap, opens the detail screen for that
 * emergency or goes back to the main screen. onCreate binds every view to its own MyTouchListener.
 * Each listener's onClick builds an Intent chosen by the tapped view's id, starts it and then
 * finishes this activity. The rmID read from the launching intent is kept in a static field and
 * handed back to the main screen on both back paths.
 */
package com.ca.myrm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

public class RmEmergencyResActivity extends Activity {

	private ImageButton blizzard, release, earthquake, flood, hurricane, icestorm, wildfire, thunderstorm, outage, tsunami, tornado, order;
	private ImageView back;
	/**
	 * Static, so the value outlives this activity instance and is shared by every launch of it;
	 * back navigation passes on the last id seen, or null if no launch ever carried one.
	 */
	private static String rmID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resource_grid_layout);

		// Only overwrites when the extra is present, so a launch without rmID keeps the earlier
		// value instead of clearing it.
		if (getIntent().getStringExtra("rmID") != null) {
			Intent intent = getIntent();
			rmID = intent.getStringExtra("rmID");
		}
		
		back = (ImageView) findViewById(R.id.backEmer);
		blizzard = (ImageButton) findViewById(R.id.blizzard);
		release = (ImageButton) findViewById(R.id.release);

		earthquake = (ImageButton) findViewById(R.id.earthquake);
		flood = (ImageButton) findViewById(R.id.flood);

		hurricane = (ImageButton) findViewById(R.id.hurricane);
		icestorm = (ImageButton) findViewById(R.id.icestorm);

		outage = (ImageButton) findViewById(R.id.outage);
		thunderstorm = (ImageButton) findViewById(R.id.thunderstorm);

		tornado = (ImageButton) findViewById(R.id.tornado);
		tsunami = (ImageButton) findViewById(R.id.tsunami);
		wildfire = (ImageButton) findViewById(R.id.wildfire);

		order= (ImageButton) findViewById(R.id.order);
		
		
		// Each view gets a separate listener instance, but all of them run the same onClick, which
		// tells the buttons apart only by view id.
		back.setOnClickListener(new MyTouchListener());
		blizzard.setOnClickListener(new MyTouchListener());
		release.setOnClickListener(new MyTouchListener());

		earthquake.setOnClickListener(new MyTouchListener());
		flood.setOnClickListener(new MyTouchListener());

		hurricane.setOnClickListener(new MyTouchListener());
		icestorm.setOnClickListener(new MyTouchListener());

		outage.setOnClickListener(new MyTouchListener());
		thunderstorm.setOnClickListener(new MyTouchListener());

		tornado.setOnClickListener(new MyTouchListener());
		tsunami.setOnClickListener(new MyTouchListener());
		wildfire.setOnClickListener(new MyTouchListener());

		order.setOnClickListener(new MyTouchListener());
		
		
	}

	public class MyTouchListener implements View.OnClickListener {
		public void onClick(View v) {
			// get the ID for the element we are touching
			int touchId = v.getId();

			// Logs the raw numeric resource id, not the button's name.
			Log.i("******This is the touch id*********", touchId + "");
			Intent i = new Intent();
			switch (touchId) {

			case R.id.backEmer:
				i.setClass(getApplicationContext(), RmMainActivity.class);
				// CLEAR_TOP makes an existing main screen on the back stack come forward with the
				// activities above it removed, rather than stacking a second copy.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.putExtra("rmID", rmID);
				i.putExtra("EXIT", true);
				break;
			case R.id.blizzard:
				// pageName is a lowercase key with underscores, such as "chemical_release" for the
				// release button. displayName is the human-readable title, such as "Chemical
				// Release". The detail screen receives both extras.
				i.setClass(RmEmergencyResActivity.this, EmergencyResDetailActivity.class);
				i.putExtra("pageName", "blizzard");
				i.putExtra("displayName", "Blizzard");
				break;

			case R.id.release:
				i.setClass(RmEmergencyResActivity.this, EmergencyResDetailActivity.class);
				i.putExtra("pageName", "chemical_release");
				i.putExtra("displayName", "Chemical Release");
				break;

			case R.id.earthquake:
				i.setClass(RmEmergencyResActivity.this, EmergencyResDetailActivity.class);
				i.putExtra("pageName", "earthquake");
				i.putExtra("displayName", "Earthquake");
				break;

			case R.id.flood:
				i.setClass(RmEmergencyResActivity.this, EmergencyResDetailActivity.class);
				i.putExtra("pageName", "flood");
				i.putExtra("displayName", "Flood");
				break;

			case R.id.hurricane:
				i.setClass(RmEmergencyResActivity.this, EmergencyResDetailActivity.class);
				i.putExtra("pageName", "hurricane");
				i.putExtra("displayName", "Hurricane");
				break;

			case R.id.icestorm:
				i.setClass(RmEmergencyResActivity.this, EmergencyResDetailActivity.class);
				i.putExtra("pageName", "ice_storm");
				i.putExtra("displayName", "Ice Storm");
				break;

			case R.id.outage:
				i.setClass(RmEmergencyResActivity.this, EmergencyResDetailActivity.class);
				i.putExtra("pageName", "power_outage");
				i.putExtra("displayName", "Power Outage");
				break;

			case R.id.thunderstorm:
				i.setClass(RmEmergencyResActivity.this, EmergencyResDetailActivity.class);
				i.putExtra("pageName", "thunderstorm");
				i.putExtra("displayName", "Thunderstorm");
				break;

			case R.id.tornado:
				i.setClass(RmEmergencyResActivity.this, EmergencyResDetailActivity.class);
				i.putExtra("pageName", "tornado");
				i.putExtra("displayName", "Tornado");
				break;

			case R.id.tsunami:
				i.setClass(RmEmergencyResActivity.this, EmergencyResDetailActivity.class);
				i.putExtra("pageName", "tsunami");
				i.putExtra("displayName", "Tsunami");
				break;

			case R.id.wildfire:
				i.setClass(RmEmergencyResActivity.this, EmergencyResDetailActivity.class);
				i.putExtra("pageName", "wildfire");
				i.putExtra("displayName", "Wildfire");
				break;

			case R.id.order:
				i.setClass(RmEmergencyResActivity.this, EmergencyResDetailActivity.class);
				i.putExtra("pageName", "evacuation_order");
				i.putExtra("displayName", "Evacuation Order");
				break;
			}
			// Finishing right after the start means this grid is not left beneath the new screen
			// on the back stack.
			startActivity(i);
			RmEmergencyResActivity.this.finish();
		}
	}

	@Override
	public void onBackPressed() {
		// The default back handling runs first. The main screen is then started with the same flag
		// and extras as the on-screen back image, so the hardware back key and the back image lead
		// to the same place.
		super.onBackPressed();
		Intent i = new Intent();
		i.setClass(getApplicationContext(), RmMainActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.putExtra("rmID", rmID);
		i.putExtra("EXIT", true);
		startActivity(i);
		finish();
	}
}
