/*
 * Lets the user pick a municipality from a list fetched over the network, then either subscribes
 * for notifications or saves the choice locally and opens the main screen. onCreate checks
 * connectivity and starts a background task. That task's doInBackground fetches raw XML into
 * resultData and maps it into the static rmList. Its onPostExecute then fills the spinner and
 * wires the continue button. The click handler reads these two fields, so it can only run after
 * the task has filled them. Without a network at start, the activity shows a toast and closes.
 */
package com.ca.myrm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.ca.myrm.beans.ClientList;
import com.ca.myrm.beans.Municipality;
import com.ca.myrm.util.CommonUtils;
import com.ca.myrm.util.DataExchange;
import com.ca.myrm.util.XmlMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RmSelectActivity extends Activity {
	private static String TAG=RmSelectActivity.class.getName();
	
	private Spinner spinner;
	private Button continueButton;
	
	private static final String status = "Failed";
	private static final String SELECT_VALUE = "Select Location";
	private static final String HEADER = "header";
	
	/**
	 * Static, so it is shared by every instance of this activity; written on the background thread
	 * and read later on the UI thread by the spinner setup and getRmId.
	 */
	private static ClientList rmList;
	
	/**
	 * The unparsed response, kept so it can be passed on or stored under "rmList", from which the
	 * settings screen rebuilds its list.
	 */
	private  String resultData;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rm_select_layout);
		
		ImageView view = (ImageView) findViewById(R.id.imageViewTop);
		String uri = "drawable/"+HEADER;
		// Finds the header drawable by name at runtime; getIdentifier returns 0 when no resource
		// of that name exists.
		int imageResource = getApplicationContext().getResources().getIdentifier(uri,null, getApplicationContext().getPackageName());
		Drawable image = getResources().getDrawable(imageResource);
		view.setImageDrawable(image);
		
		try{
			// The list fetch needs a connection, so without one the screen closes at once instead
			// of starting the task.
			if (isNetworkAvailable()){
				AsyncTaskAdapter asyncTask = new AsyncTaskAdapter();
				asyncTask.execute(new String[] {});		
			}else{
				Toast.makeText(RmSelectActivity.this, "No Netwrok Connection!",
						Toast.LENGTH_SHORT).show();
				finish();
			}
		}catch(Exception e){
			Toast.makeText(RmSelectActivity.this, "There is some problem in Connection \n Please try after some time!",
					Toast.LENGTH_SHORT).show();
			finish();
		}
	}
	
	private class  AsyncTaskAdapter extends AsyncTask<String, Void, String> {
		private ProgressDialog Dialog;
		/**
		 * Status read by onPostExecute; it holds the same value that doInBackground returns.
		 */
		String response = "";

		@Override
		protected void onPreExecute() {
			Dialog = new ProgressDialog(RmSelectActivity.this);
			Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);  
			Dialog.setMessage("Loading data...");
			Dialog.setCancelable(true);
			Dialog.show();
		}

		@Override
		protected String doInBackground(String... urls) {
			try {
				DataExchange dataExchange = new DataExchange();
				// Runs off the UI thread; any failure here or in the mapping below sets the status
				// to "Failed" and leaves rmList as it was, possibly holding a list from an earlier
				// run.
				resultData = dataExchange.exchange(getString(R.string.rmListGenerator));
				
				XmlMapper mapper = new XmlMapper();
				rmList = (ClientList) mapper.mapData(ClientList.class, resultData);
				response= "Success";
				
			} catch (Exception e) {
				response = status;
				Log.e("Error", e.toString());
			}
			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			Dialog.dismiss();
			Dialog = null;
		
			// Any of these conditions shows the error toast and skips the spinner setup, so the
			// continue button gets no listener.
			if (rmList == null || rmList.getMunicipality() == null || rmList.getMunicipality().isEmpty() || !response.equalsIgnoreCase("Success")){
				Toast.makeText(RmSelectActivity.this, "Sorry Unable to retrive data. Please try again later",Toast.LENGTH_LONG).show();
			}else{
				List<String> rmName = new ArrayList<String>();
				for (Municipality municipality : rmList.getMunicipality()){
					rmName.add(municipality.getRmName());
				}
				
				// Names are sorted first and the placeholder is inserted afterwards at position 0,
				// so it stays on top; e.g. fetched names C, A, B give the entries Select Location,
				// A, B, C.
				Collections.sort(rmName);
				rmName.add(0, SELECT_VALUE);
				
				spinner = (Spinner) findViewById(R.id.spinner);
				ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(RmSelectActivity.this,android.R.layout.simple_spinner_item, rmName);
				dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner.setAdapter(dataAdapter);
				Log.i("AFTER", "<<------------- After Post Execute -------------->>");
				
				continueButton = (Button) findViewById(R.id.continueButton);
				
				continueButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(final View v) {
						if (v.getId() == R.id.continueButton) {
							// The placeholder is recognised by its text, not by its position.
							if (String.valueOf(spinner.getSelectedItem()).equalsIgnoreCase(SELECT_VALUE)){
								Toast.makeText(RmSelectActivity.this, "Please select a location!", 
										Toast.LENGTH_SHORT).show();
							}else{
								try{
									SharedPreferences gcmPreferences=CommonUtils.getGcmPreferences(RmSelectActivity.this);
									SharedPreferences.Editor editor=gcmPreferences.edit();
									String firstName=gcmPreferences.getString("firstName", "");
									String lastName=gcmPreferences.getString("lastName", "");
									String email=gcmPreferences.getString("email", "");
									
									Map<String, String> regisData = new HashMap<String, String>();
									// With a connection, the choice goes to
									// CommonUtils.subscribeNotification together with the stored
									// name and email; this branch writes nothing to preferences
									// itself.
									if(isNetworkAvailable()){
										regisData.put("firstName", firstName);
										regisData.put("lastName", lastName);
										regisData.put("email", email);
										regisData.put("rmList", resultData);
										regisData.put("rmID", getRmId(String.valueOf(spinner.getSelectedItem())));
										// Position minus one gives the index in the sorted list
										// without the placeholder; e.g. picking B from Select
										// Location, A, B, C gives position 2 and sends "1".
										regisData.put("rmIDIndex", Integer.valueOf(spinner.getSelectedItemPosition()-1).toString());
										regisData.put("method", "ADD");
										CommonUtils.subscribeNotification(RmSelectActivity.this,regisData);
									}else{
										Log.i(TAG, "Network Not Available! Saving without registering for the Notification RmID.");
										editor.putString("rmList", resultData);
										editor.putString("rmID", getRmId(String.valueOf(spinner.getSelectedItem())));
										// The first spinner entry is the placeholder, so the stored index is shifted by one
										editor.putString("rmIDIndex", Integer.valueOf(spinner.getSelectedItemPosition()-1).toString());
										// Marks the registration as not done, since the
										// subscription call was skipped for lack of a connection.
										editor.putString("registrationStatus", "Failed");
										
										// commit writes synchronously, so the values are saved
										// before the main screen starts.
										editor.commit();
										
										Intent intent = new Intent(RmSelectActivity.this,RmMainActivity.class);
										intent.putExtra("rmID", getRmId(String.valueOf(spinner.getSelectedItem())));
										intent.putExtra("EXIT", true);
										startActivity(intent);
										finish();								
									}
								}catch(Exception e){
									Toast.makeText(RmSelectActivity.this, "There is some problem in Connection \n Please try after some time!",
											Toast.LENGTH_SHORT).show();
									finish();
								}
							}
						}
					}
					
					// Maps a displayed name back to its ID by scanning every municipality;
					// matching ignores case, the last match wins, and an unknown name yields an
					// empty string.
					public String getRmId(String rmName) {
						String rmID = "";
					
						for (Municipality municipality : rmList.getMunicipality()){
							if (municipality.getRmName().equalsIgnoreCase(rmName)){
								rmID = municipality.getRmID();
							}
						}
						
						return rmID;
					}
				});
			}
		}
	}
	
	public void showNotificationAlertBox(Context context) {
    }
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes this activity by default; the login screen is then started
		// with CLEAR_TOP, so activities above an existing login instance are removed.
		super.onBackPressed();
		Intent i = new Intent();
		i.setClass(getApplicationContext(),RmLoginActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.putExtra("EXIT", true);
		startActivity(i);
		finish();
	}

	/**
	 * Returns true as soon as any network reports CONNECTED; false when the manager or its network
	 * array is null or when none is connected.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager conMngr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean available=false;
		if(conMngr != null){
			NetworkInfo[] networkInfo = conMngr.getAllNetworkInfo();
			if(networkInfo!=null){
				for(int count=0;count<networkInfo.length;count++){
					if (networkInfo[count].getState() == NetworkInfo.State.CONNECTED) {
						available=true;
						break;
					}	
				}	
			}else{
				available=false;
			}
		}
		return available;
	}
}
