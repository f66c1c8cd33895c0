/*
 * Shows the detail page for one emergency resource. onCreate reads the page name and heading text
 * from the launching intent, wires the back button, and starts a background task only if some
 * network reports connected; otherwise it shows a toast and closes. The task builds a URL from a
 * string resource plus the page name, fetches HTML through DataExchange into resultData, and then,
 * on the UI thread, either renders that HTML in the WebView or shows an error toast.
 */
package com.ca.myrm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ca.myrm.util.DataExchange;

@SuppressLint("SetJavaScriptEnabled")
public class EmergencyResDetailActivity extends Activity{

	private static String TAG = EmergencyResDetailActivity.class.getName();
	
	private TextView emergency_res_heading;
	/**
	 * Static, so it is shared by every instance; each onCreate overwrites it, and the background
	 * task reads it when building the URL.
	 */
	private static String pageName;
	private static String displayName;
	private WebView emergencyDetails;
	private ImageView resDetailBack;
	/**
	 * Written on the background thread in doInBackground and read in onPostExecute; it stays null
	 * until a fetch returns.
	 */
	private String resultData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.emergency_res_detail_layout);
		
		final Intent intent = getIntent();
		
		pageName = intent.getStringExtra("pageName");
		displayName = intent.getStringExtra("displayName");
		
		emergency_res_heading = (TextView) this.findViewById(R.id.emergency_res_heading);
		emergencyDetails = (WebView) this.findViewById(R.id.emergency_data);
		
		emergency_res_heading.setText(displayName);
		
		resDetailBack = (ImageView)findViewById(R.id.resDetailBack);
		
		resDetailBack.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				onBackPressed();
			}
		});
		
		// Any exception thrown while checking the network or starting the task also ends the
		// screen, after its own toast.
		try {
			if(isNetworkAvailable()){
				AsyncTaskAdapter asyncTask = new AsyncTaskAdapter();
				asyncTask.execute();
			}
			else{
				Toast.makeText(EmergencyResDetailActivity.this, "No Netwrok Connection!!!", Toast.LENGTH_SHORT).show();
				finish();
			}
		} catch (Exception e) {
			Toast.makeText(EmergencyResDetailActivity.this, "There is some problem in Connection \n Please try after some time!!!", Toast.LENGTH_SHORT).show();
			finish();
		}
	}
	
	/**
	 * Checks each entry from getAllNetworkInfo and returns true at the first CONNECTED one. A null
	 * service, a null list or no connected entry gives false; for example, [DISCONNECTED,
	 * CONNECTED] returns true at index 1.
	 */
	public boolean isNetworkAvailable() {
		boolean available = false;
	    ConnectivityManager connectivity = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
	    if (connectivity != null)
	    {
	        NetworkInfo[] info = connectivity.getAllNetworkInfo();
	        if (info != null) 
	        {
	            for (int i = 0; i < info.length; i++) 
		        {
	                if (info[i].getState() == NetworkInfo.State.CONNECTED)
	                {
	                    // instead of connecting, return immediately to indicate there is a connection
	                    return true;
	                }
	            }
	        }
	    }
	    return available;
	}
	
	/**
	 * super finishes this screen first. The intent then reopens the resource list with
	 * FLAG_ACTIVITY_CLEAR_TOP, which removes any activities stacked above an existing instance,
	 * and passes EXIT as true.
	 */
	public void onBackPressed()
	{
		super.onBackPressed();
		Intent i = new Intent();
        i.setClass(getApplicationContext(), RmEmergencyResActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("EXIT", true);
        startActivity(i);
	}
	
	private class AsyncTaskAdapter extends AsyncTask<String, Void, String>
	{
		/**
		 * Holds "Success" or "Failed" once doInBackground runs; onPostExecute checks it together
		 * with resultData.
		 */
		String response = "";
		private ProgressDialog Dialog;

		@Override
	    protected void onPreExecute() {
            Dialog = new ProgressDialog(EmergencyResDetailActivity.this);
            Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Dialog.setMessage("Loading data...");
            // The user can dismiss the dialog with back, but the task keeps running and
            // onPostExecute still dismisses it.
            Dialog.setCancelable(true);
            Dialog.show();
	    }

		@Override
		protected String doInBackground(String... urls) {
			try {

				DataExchange dataExchange = new DataExchange(); 
	    		
	    		// For a pageName of "flood", the URL is the emergencyReso resource text followed
	    		// by "flood.asp".
	    		String url = getString(R.string.emergencyReso)+pageName+".asp" ;
	    		
	    		Log.e(TAG, url);
	    		resultData = dataExchange.exchange(url);
	    		
	    		response = "Success";

			} catch (Exception e) {
				response = "Failed";
				Log.e("Error", e.toString());
			}
			return response;	
		}

		@Override
		protected void onPostExecute(String result) {
			
			// Dismissed before the result check so the dialog closes on both the success and the
			// error path.
			Dialog.dismiss();
			Dialog=null;

			// The page is rendered only when the fetch reported success and returned non-empty
			// HTML; a null or empty body shows the toast instead.
			if(resultData != null && !resultData.isEmpty() && response.equalsIgnoreCase("Success"))
			{
				emergencyDetails.getSettings().setJavaScriptEnabled(true);
				emergencyDetails.getSettings().setLoadWithOverviewMode(false);
		        emergencyDetails.getSettings().setUseWideViewPort(false);

			    emergencyDetails.setWebViewClient(new WebViewClient()
			    {
			        public boolean shouldOverrideUrlLoading(WebView view, String url)
			        {
			            // Links tapped inside the page load in this same WebView, and returning
			            // true marks the navigation as handled.
			            view.loadUrl(url);
			            return true;
			        }

			        public void onPageFinished(WebView view, String url)
			        {
			        }
			    });
			    emergencyDetails.getSettings().setPluginState(WebSettings.PluginState.ON);
			    emergencyDetails.setWebChromeClient(new WebChromeClient());
			    // Starts the page zoomed to 60 percent; wide viewport and overview mode were both
			    // turned off above.
			    emergencyDetails.setInitialScale(60);
			    // The fetched HTML is rendered with the given base URL, which relative links and
			    // resources in the page resolve against.
			    emergencyDetails.loadDataWithBaseURL("http://portal.example", resultData, "text/html", "UTF-8", "");			}
			else
			{
				Toast.makeText(EmergencyResDetailActivity.this, "Sorry Unable to retrive data. Please try again later", Toast.LENGTH_LONG).show();
			}
		}
	}
}
