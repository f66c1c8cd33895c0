/*
 * Collects a first name, last name and email. On login it checks that none is blank once
 * whitespace is removed, and that the email passes CommonUtils.validate. Valid input is saved in
 * the preferences from CommonUtils.getGcmPreferences, and the app moves on to RmSelectActivity.
 * AppRegistration.getRegistrationId is also called on every create, and back asks for confirmation
 * before quitting.
 */
package com.ca.myrm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.ca.myrm.util.AppRegistration;
import com.ca.myrm.util.CommonUtils;

public class RmLoginActivity extends Activity {

	static final String HEADER = "header";
	private Button loginButton;
	private EditText firstName,lastName, email;
	private static String TAG = RmLoginActivity.class.getName();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.rm_login_layout);

		ImageView topImage = (ImageView) findViewById(R.id.imageViewTop);
		String uri = "drawable/" + HEADER;
		// Resolves "drawable/header" by name against the app package, rather than through a
		// compile-time resource id.
		int imageResource = getApplicationContext().getResources().getIdentifier(uri, null, getApplicationContext().getPackageName());
		Drawable image = getResources().getDrawable(imageResource);
		topImage.setImageDrawable(image);

		firstName=(EditText) findViewById(R.id.firstName);
		lastName = (EditText) findViewById(R.id.lastname);
		email = (EditText) findViewById(R.id.email);
		loginButton = (Button) findViewById(R.id.login);

		loginButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				if (view.getId() == R.id.login) {
					// Every whitespace character is stripped before the blank test, so a field
					// holding only spaces counts as empty.
					if (!("".equals(firstName.getText().toString().trim().replaceAll("\\s", "")))
							&& !("".equals(lastName.getText().toString().trim().replaceAll("\\s", "")))
							&& !("".equals(email.getText().toString().trim().replaceAll("\\s", ""))))  {
						
						if (CommonUtils.validate(email.getText().toString().trim().replaceAll("\\s", "")) == false) {
							Toast.makeText(RmLoginActivity.this,
									"Please Enter Corret Email Address!",
									Toast.LENGTH_SHORT).show();
						} else {

							SharedPreferences prefs = CommonUtils.getGcmPreferences(RmLoginActivity.this);
							
							Log.i(TAG,
									"Saving firstName and LastName on "+ 
									firstName.getText().toString().trim().replaceAll("\\s", "") +" and "+ 
									lastName.getText().toString().trim().replaceAll("\\s", ""));
							SharedPreferences.Editor editor = prefs.edit();
							// Names are only trimmed, so "Mary Ann" keeps its inner space. The
							// email is stored with all whitespace removed, matching the form that
							// was validated.
							editor.putString("lastName", lastName.getText()
									.toString().trim());
							editor.putString("firstName", firstName.getText()
									.toString().trim());
							editor.putString("email", email.getText()
									.toString().trim().replaceAll("\\s", ""));
							// commit writes synchronously, so the values are saved before the next
							// activity starts.
							editor.commit();
							
							Intent intent = new Intent(RmLoginActivity.this,RmSelectActivity.class);
							RmLoginActivity.this.startActivity(intent);
							// Finishing here means back from the select screen does not return to
							// login.
							RmLoginActivity.this.finish();
						}
					} else {
						Toast.makeText(RmLoginActivity.this,
								"All the fields are mandatory!",
								Toast.LENGTH_SHORT).show();
					}
				}
			}

		});
		// Runs on every create, whether or not the user completes the login.
		AppRegistration registration = new AppRegistration(this);
		registration.getRegistrationId();
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so back alone never leaves this screen. Only the Yes
		// button finishes the activity, while No just closes the dialog.
		AlertDialog alert_back = new AlertDialog.Builder(this).create();
		alert_back.setTitle("Quit?");
		alert_back.setMessage("Are you sure want to Quit?");
		alert_back.setButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		alert_back.setButton2("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				RmLoginActivity.this.finish();
			}
		});
		alert_back.show();

	}

}
