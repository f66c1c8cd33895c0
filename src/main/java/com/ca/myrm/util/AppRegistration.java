package com.ca.myrm.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.ca.myrm.R;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

/**
 * Registers the device for the push notifications of myRM
 *
 */
public class AppRegistration {

	private static String TAG = AppRegistration.class.getName();

	private Activity context;

	public AppRegistration(Activity contextActivity) {
		this.context = contextActivity;
	}

	/**
	 * Method to return the stored registration id; when none is stored the
	 * device is registered in the background and the id is stored
	 * 
	 * @return
	 */
	public String getRegistrationId() {
		// An empty string marks "not registered"; the background task below writes the id under
		// this same key.
		String registrationId = CommonUtils.getGcmPreferences(context).getString("registrationId", "");
		if (registrationId.isEmpty()) {
			Log.i(TAG, "Registration not found, registering with GCM");
			// This call still returns the empty id, because registration finishes later; callers
			// see the stored id only on a later call.
			new AsyncTaskAdapter().execute();
		}
		return registrationId;
	}

	/**
	 * Async task adapter to register with GCM and persist the registration id
	 *
	 */
	private class AsyncTaskAdapter extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {
			try {
				GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(context);
				// register blocks on the network, which is why it runs in doInBackground and not
				// on the main thread.
				String registrationId = gcm.register(context.getString(R.string.Project_Number));

				SharedPreferences.Editor editor = CommonUtils.getGcmPreferences(context).edit();
				editor.putString("registrationId", registrationId);
				editor.commit();
				Log.i(TAG, "Device registered with GCM");
				return registrationId;
			} catch (IOException e) {
				Log.e(TAG, "GCM registration failed: " + e.getMessage());
				// Nothing is stored on failure, so the next getRegistrationId call tries to
				// register again.
				return null;
			}
		}
	}
}
