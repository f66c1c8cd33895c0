/*
 * Shows the saved name, email and municipality so the user can change them and send an update.
 * onCreate reads these values from the GCM preferences and rebuilds the municipality list from the
 * raw XML stored under "rmList". It then preselects the stored index. The save button validates
 * the fields and passes an UPDATE request to CommonUtils.editRmSettings. Back returns to the main
 * screen with the rmID this activity was started with.
 */
package com.ca.myrm;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.ca.myrm.beans.ClientList;
import com.ca.myrm.beans.Municipality;
import com.ca.myrm.util.CommonUtils;
import com.ca.myrm.util.XmlMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RmSettingsActivity extends Activity {
	private EditText firstName, lastName, email;

	private ImageView backButton;
	private Spinner settingSpinner;
	private Button changeSettings;

	private ClientList rmList;
	private static String TAG = RmSettingsActivity.class.getName();
	/**
	 * Static, so it keeps its last value across instances; onCreate only replaces it when the
	 * intent carries an rmID.
	 */
	private static String rmIDValue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rm_settings_layout);
		
		if(getIntent().getStringExtra("rmID")!=null){			
			Intent intent = getIntent();
			rmIDValue = intent.getStringExtra("rmID");
		}
		
		firstName = (EditText) findViewById(R.id.firstName);
		lastName = (EditText) findViewById(R.id.lastname);
		email = (EditText) findViewById(R.id.email);

		settingSpinner = (Spinner) findViewById(R.id.settingSpinner);
		backButton = (ImageView) findViewById(R.id.settingsBack);

		SharedPreferences gcmPreferences = CommonUtils.getGcmPreferences(this);
		String rmFirstName = gcmPreferences.getString("firstName", "");
		String rmLastName = gcmPreferences.getString("lastName", "");
		String rmEmail = gcmPreferences.getString("email", "");
		
		String rmListRawData = gcmPreferences.getString("rmList", "");
		String rmIDIndex = gcmPreferences.getString("rmIDIndex", "");
		
		// A failure at any step, such as unmappable XML or an empty stored index, is logged and
		// leaves the spinner as far as it got; the text fields are still filled below.
		try {
			XmlMapper mapper = new XmlMapper();
			rmList = (ClientList) mapper.mapData(ClientList.class, rmListRawData);

			List<String> rmName = new ArrayList<String>();
			for (Municipality municipality : rmList.getMunicipality()) {
				rmName.add(municipality.getRmName());
			}

			// Unlike the selection screen, this list has no placeholder, so a stored index lines
			// up with it directly; both screens sort by name, so index 1 names the same
			// municipality in each while the list is unchanged.
			Collections.sort(rmName);
			settingSpinner = (Spinner) findViewById(R.id.settingSpinner);

			ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
					RmSettingsActivity.this,
					android.R.layout.simple_spinner_item, rmName);
			dataAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			settingSpinner.setAdapter(dataAdapter);

			// parseInt throws on an empty string, which happens when no index was ever stored; the
			// catch then leaves the adapter's first entry selected.
			settingSpinner.setSelection(Integer.parseInt(rmIDIndex));

		} catch (Exception e) {
			Log.e("Error", e.toString());
		}

		Typeface arial = Typeface.createFromAsset(getAssets(), "fonts/arial.ttf");
		firstName.setTypeface(arial);
		lastName.setTypeface(arial);
		email.setTypeface(arial);
		
		firstName.setText(rmFirstName);
		lastName.setText(rmLastName);
		email.setText(rmEmail);
		
		String  rmLocationId = gcmPreferences.getString("rmID", "");
		Log.i(TAG, "First Name : " + rmFirstName + " , " + "RmID :" + rmLocationId);
		
		changeSettings = (Button) findViewById(R.id.changeSettings);

		changeSettings.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				if (v.getId() == R.id.changeSettings) {
					// Whitespace is removed entirely before the emptiness check, so a field
					// holding only spaces counts as empty.
					if ("".equals(firstName.getText().toString().trim().replaceAll("\\s", ""))
							|| "".equals(lastName.getText().toString().trim().replaceAll("\\s", ""))
							|| "".equals(email.getText().toString().trim().replaceAll("\\s", ""))) {
						
						Toast.makeText(RmSettingsActivity.this,
								"All the fields are mandatory!",Toast.LENGTH_SHORT).show();
					}else {
						if (!CommonUtils.validate(email.getText().toString().trim().replaceAll("\\s", ""))){
							Toast.makeText(RmSettingsActivity.this, "Please Enter Corret Email Address!",Toast.LENGTH_SHORT).show();
						}else{
							Log.i(TAG, "Saving Setting Changed Data"+firstName.getText().toString().trim().replaceAll("\\s", "") 
									+ " ; "	+ lastName.getText().toString().trim().replaceAll("\\s", "") 
									+ " ; " + email.getText().toString().trim().replaceAll("\\s", "")
									+ " ; "	+ getRmId(String.valueOf(settingSpinner.getSelectedItem())));
							
							Map<String, String> regisData = new HashMap<String, String>();
							
							// Names are sent trimmed but keep their inner spaces, while the email
							// has all whitespace removed, matching the form that was validated.
							regisData.put("firstName", firstName.getText().toString().trim());
							regisData.put("lastName", lastName.getText().toString().trim());
							regisData.put("email", email.getText().toString().trim().replaceAll("\\s", ""));
							regisData.put("rmID", getRmId(String.valueOf(settingSpinner.getSelectedItem())));
							// Sent without the minus-one shift used on the selection screen,
							// because this spinner has no placeholder entry.
							regisData.put("rmIDIndex", Integer.valueOf(settingSpinner.getSelectedItemPosition()).toString());
							regisData.put("method", "UPDATE");
							
							CommonUtils.editRmSettings(RmSettingsActivity.this,regisData);
						}
					}
				}
			}

			// Same lookup as on the selection screen, but returns an empty string when the list
			// could not be loaded instead of iterating a null list.
			public String getRmId(String rmName) {
				String rmID = "";
				if (rmList == null) {
					return rmID;
				}

				for (Municipality municipality : rmList.getMunicipality()) {
					if (municipality.getRmName().equalsIgnoreCase(rmName)) {
						rmID = municipality.getRmID();
					}
				}
				return rmID;
			}
		});

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				if (v.getId() == R.id.settingsBack) {
					onBackPressed();
				}
			}
		});
	}

	@Override
	public void onBackPressed(){
		super.onBackPressed();
		Intent i = new Intent();
		i.setClass(getApplicationContext(),RmMainActivity.class);
		i.putExtra("rmID", rmIDValue);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.putExtra("EXIT", true);
		startActivity(i);
		finish();
	}
}
