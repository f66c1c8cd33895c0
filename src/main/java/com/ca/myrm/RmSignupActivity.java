/*
 * Shows the municipality's name and address passed in through the intent and offers two actions:
 * opening the settings screen or composing an email to the municipality. Both actions finish this
 * activity after starting the next one. Back returns to the main screen with the same rmID.
 */
package com.ca.myrm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class RmSignupActivity extends Activity  {
	private TextView rmAddressSignup;
	private TextView rmNameSignup;

	/**
	 * Static fields filled from the intent on each create; the click handlers and onBackPressed
	 * read them later.
	 */
	private static String rmID;
	private static String rmAddress;
	private static String rmName;
	
	private static String rmEmail;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rm_signup_layout);
		
		Intent intent = getIntent();
		rmID = intent.getStringExtra("rmID");
		rmAddress = intent.getStringExtra("rmAddress");
		rmName  = intent.getStringExtra("rmName");
		rmEmail = intent.getStringExtra("rmEmail");
		rmAddressSignup = (TextView) findViewById(R.id.rmAddressSignup);
		rmNameSignup = (TextView) findViewById(R.id.rmNameSignup);
		
		rmAddressSignup.setText(rmAddress);
		rmNameSignup.setText(rmName);
		
		ImageView settingsView = (ImageView) findViewById(R.id.settings);
		ImageButton emailImageView = (ImageButton) findViewById(R.id.send_message);
		
		settingsView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				if (v.getId() == R.id.settings) {
					Intent i = new Intent();
					i.setClass(RmSignupActivity.this,RmSettingsActivity.class);
					// The ID, address and name are passed along, though the settings screen reads
					// only rmID.
					i.putExtra("rmID", rmID);
					i.putExtra("rmAddress", rmAddress);
					i.putExtra("rmName", rmName);
					startActivity(i);
					finish();
				}
			}			
		});
		
		emailImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				if (v.getId() == R.id.send_message) {
					
						Intent emailIntent = new Intent(Intent.ACTION_SEND);
						// Any app that handles ACTION_SEND with this type may be offered in the
						// chooser; the recipient comes from the intent extra and the body from a
						// string resource.
						emailIntent.setType("text/html");
						String to = rmEmail;
						emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {to});
						emailIntent.putExtra(Intent.EXTRA_SUBJECT, "myRM App");
						emailIntent.putExtra(Intent.EXTRA_TEXT, RmSignupActivity.this.getString(R.string.emailContent));
						startActivity(Intent.createChooser(emailIntent, "Send Email"));
						finish();
				}
			}			
		});
	}
	
	@Override
	public void onBackPressed(){
		super.onBackPressed();
		Intent i = new Intent();
		i.setClass(getApplicationContext(),RmMainActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.putExtra("rmID", rmID);
		i.putExtra("EXIT", true);
		startActivity(i);
		finish();
	}
}
