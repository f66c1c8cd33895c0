/*
 * Static helpers for checking the network, validating email and reading the private preferences
 * file, plus the notification-registration flow. subscribeNotification asks the user Yes or No,
 * while editRmSettings reuses the saved answer. Both start AsyncTaskAdapter, which builds a query
 * string, sends it to an endpoint taken from string resources and stores any returned GUID.
 * onPostExecute then calls startMainActivity, which writes the registration fields to the same
 * preferences and replaces the current activity with RmMainActivity.
 */
package com.ca.myrm.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import com.ca.myrm.R;
import com.ca.myrm.RmMainActivity;

import java.net.URLEncoder;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Generic class for having common static methods
 *
 */
public class CommonUtils {

	private static final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
	/**
	 * The background task returns this when the reply has neither marker; because exceptions set
	 * the same literal, both cases reach the same onPostExecute branch.
	 */
	private static final String status = "Failed";
	
	private static String TAG = CommonUtils.class.getName();

	/**
	 * Method to check whether the android with is connected to network or not
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isNetworkAvailable(Activity context) {

		// Stays false when the service is missing or the info array is null or empty.
		boolean connected = false;

		NetworkInfo[] info;
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connectivity != null) {
			info = connectivity.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					// Any network type counts, and the loop stops at the first one found
					// connected.
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						connected = true;
						break;
					}
				}
			}
		}

		return connected;
	}

	/**
	 * Method to get the saved default mobile preferences
	 * 
	 * @param context
	 * @return
	 */
	public static SharedPreferences getGcmPreferences(Activity context) {
		// Every preference read or write in this class goes through this file, so keys written by
		// one method are read back by the others.
		return context.getSharedPreferences("MyRMPreferences",
				Context.MODE_PRIVATE);
	}

	/**
	 * Method to return true if valid email pattern is passed else false
	 * 
	 * @param email
	 * @return
	 */
	public static boolean validate(String email) {

		Pattern pattern = Pattern.compile(EMAIL_PATTERN);
		Matcher matcher = pattern.matcher(email);
		return matcher.matches();

	}

	/**
	 * Method to persist and provide an alert to Proceed with full myRM
	 * functionality
	 *
	 */
	public static void subscribeNotification(final Activity context,
			final Map<String, String> regisData) {

		// Not cancelable, so the user must pick an answer, and each answer starts the task with
		// that answer.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				context);
		alertDialogBuilder.setTitle("myRm Subscribe Notification");
		alertDialogBuilder
				.setMessage("Do you want to recieve notification from myRm")
				.setCancelable(false)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
								AsyncTaskAdapter asyncTask = new AsyncTaskAdapter(
										context, regisData, "Yes");
								asyncTask.execute();
							}
						})

				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						AsyncTaskAdapter asyncTask = new AsyncTaskAdapter(
								context, regisData, "No");
						asyncTask.execute();
					}
				});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();

	}

	/**
	 * Method to edit the existing rm name notification settings
	 *
	 */
	public static void editRmSettings(final Activity context,
			final Map<String, String> regisData) {
		SharedPreferences prefs = getGcmPreferences(context);
		// Reuses the answer saved by startMainActivity; a missing value gives "", which takes the
		// non-Yes path and sends dT=null.
		AsyncTaskAdapter asyncTask = new AsyncTaskAdapter(context, regisData,
				prefs.getString("registrationStatus", ""));
		asyncTask.execute();

	}

	/**
	 * Method to start the rm main activity
	 *
	 */
	private static void startMainActivity(Activity contextActivity,
			Map<String, String> regisDataValues, String registrationId,
			String status) {

		SharedPreferences prefs = getGcmPreferences(contextActivity);
		SharedPreferences.Editor editor = prefs.edit();
		// rmList is written only when present, so an earlier value survives, whereas the other
		// keys are overwritten even with null.
		if (regisDataValues.get("rmList") != null) {
			editor.putString("rmList",
					regisDataValues.get("rmList"));
		}
		editor.putString("firstName",
				regisDataValues.get("firstName"));
		editor.putString("lastName",
				regisDataValues.get("lastName"));
		editor.putString("email",
				regisDataValues.get("email"));
		editor.putString("rmID",
				regisDataValues.get("rmID"));

		// status here is the user's Yes/No choice, which callers pass as registrationNeeded, not
		// the server outcome.
		editor.putString("registrationStatus", status);
		editor.putString("rmIDIndex",
				regisDataValues.get("rmIDIndex"));
		editor.commit();

		Intent intent = new Intent(contextActivity, RmMainActivity.class);

		intent.putExtra("rmID",
				regisDataValues.get("rmID"));

		intent.putExtra("EXIT", true);

		contextActivity.startActivity(intent);
		// Finishing the caller keeps it off the back stack once the main activity is open.
		contextActivity.finish();

	}

	/**
	 * Async task adapter to edit/persist the notification settings
	 *
	 */
	private static class AsyncTaskAdapter extends AsyncTask<String, Void, String> {

		Map<String, String> regisDataValues;
		// context holder and progress indicator
		private Activity context;
		private ProgressDialog Dialog;
		// Response holder
		private String notificationResponse;

		/**
		 * Holds "Yes", "No" or the saved status; only a case-insensitive "Yes" sends the real
		 * registration id.
		 */
		private String registrationNeeded;

		private String registrationId;

		// response holder
		String response = "";

		public AsyncTaskAdapter(Activity contextActivity,
				Map<String, String> regisData, String allowRegistration) {

			this.regisDataValues = regisData;
			this.context = contextActivity;
			this.registrationNeeded = allowRegistration;
		}

		@Override
		protected void onPreExecute() {
			// Created on the UI thread before doInBackground runs, then dismissed and cleared in
			// onPostExecute.
			Dialog = new ProgressDialog(context);
			Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			Dialog.setMessage("Loading data...");
			Dialog.setCancelable(true);
			Dialog.show();
		}

		@Override
		protected String doInBackground(String... urls) {

			try {

				// getting preferences
				SharedPreferences prefs = CommonUtils.getGcmPreferences(context);

				// Defaults to "" when no registration id has been saved.
				registrationId = prefs
						.getString("registrationId", "");
				Log.i(TAG, "Registration Id recieved");

				String params = "";

				// With Yes, dT carries the URL-encoded saved id; otherwise dT is the literal text
				// null, and the other fields match.
				if ("Yes".equalsIgnoreCase(registrationNeeded)) {

					params = "fN="
							+ URLEncoder.encode(regisDataValues.get("firstName"), "UTF-8")
							+ "&lN="
							+ URLEncoder.encode(regisDataValues.get("lastName"), "UTF-8")
							+ "&eM="
							+ URLEncoder.encode(regisDataValues.get("email"), "UTF-8")
							+ "&dT="
							+ URLEncoder.encode(registrationId, "UTF-8") + "&iD="
							+ URLEncoder.encode(regisDataValues.get("rmID"), "UTF-8")
							+ "&pF=Android";

				} else {

					params = "fN="
							+ URLEncoder.encode(regisDataValues.get("firstName"), "UTF-8")
							+ "&lN="
							+ URLEncoder.encode(regisDataValues.get("lastName"), "UTF-8")
							+ "&eM="
							+ URLEncoder.encode(regisDataValues.get("email"), "UTF-8")
							+ "&dT="
							+ "null" + "&iD="
							+ URLEncoder.encode(regisDataValues.get("rmID"), "UTF-8")
							+ "&pF=Android";
				}

				DataExchange dataExchange = new DataExchange();

				String baseUrl = "";
				// ADD and UPDATE pick the endpoint, and UPDATE also sends the GUID saved from an
				// earlier reply; with any other method, baseUrl stays "" and exchange gets only
				// the parameters.
				if ("ADD".equalsIgnoreCase(regisDataValues
						.get("method"))) {
					baseUrl = context.getString(R.string.notiRegistration);
				} else if ("UPDATE".equalsIgnoreCase(regisDataValues
						.get("method"))) {
					baseUrl = context.getString(R.string.updateNotiRegistration);
					params = params + "&" + "guid="
							+ URLEncoder.encode(prefs.getString("GUID", ""), "UTF-8");

				}
				Log.e("URL", baseUrl);

				// The parameters are joined with no separator, so the resource string must supply
				// whatever comes before fN=.
				notificationResponse = dataExchange.exchange(baseUrl + params);

				// Either marker counts as success, but only a GUID reply is also saved.
				if (notificationResponse.contains("GUID")
						|| notificationResponse.contains("Sucess")) {

					/** Saving the GUID to preferences. GUID is for the registered REGISTRATION code*/
					if (notificationResponse.contains("GUID")) {

						SharedPreferences.Editor editor = prefs.edit();
						// For example, "<GUID>abc</GUID>" becomes " abc " and then "abc" after
						// trimming.
						String guidVal = notificationResponse.replace("<GUID>",
								" ").replace("</GUID>", " ").trim();
						Log.i(TAG, "SUCCESS GUID RECIEVED");
						editor.putString("GUID",guidVal);
						editor.commit();

					}

					response = "Success";
				} else {
					response = status;

				}

			} catch (Exception e) {
				// Any exception, whether from encoding, the exchange or a null reply, ends here
				// and is treated as a failed registration.
				response = "Failed";
				Log.e("Error", e.toString());
			}
			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			Dialog.dismiss();

			Dialog = null;

			// result and response hold the same value; every branch opens the main activity, and
			// only the toast shown before it differs.
			if (response.equalsIgnoreCase("Success")) {

				startMainActivity(context, regisDataValues, registrationId, registrationNeeded);

			} else if (response.equalsIgnoreCase(status)) {
				Toast.makeText(
						context,
						"There was an error while registering for notification!!. Please try again later",
						Toast.LENGTH_LONG).show();
				startMainActivity(context, regisDataValues, registrationId, registrationNeeded);

			} else {

				Toast.makeText(context,
						"There was an error. Please try again later",
						Toast.LENGTH_LONG).show();

				startMainActivity(context, regisDataValues, registrationId, registrationNeeded);
			}

		}
	}

}
