package com.ca.myrm;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import com.ca.myrm.util.CommonUtils;

/**
 * Shows the splash for up to SLEEP_TIME seconds, ending early on touch, then routes to login or to
 * the main screen.
 */
public class RmSplashScreen extends Activity {
	private static String TAG = RmSplashScreen.class.getName();
	// the number of seconds to show the splash screen
	private static long SLEEP_TIME = 2;

	// Used to check if the back button was pressed during the splash screen.
	private volatile boolean mIsBackButtonPressed;
	/**
	 * onTouchEvent notifies on this object's monitor to wake the waiting thread early.
	 */
	private IntentLauncher launcher;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Removes title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Removes notification bar
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.splash_screen_layout);

		launcher = new IntentLauncher();
		launcher.start();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent evt) {
		if ((evt.getAction() == MotionEvent.ACTION_DOWN)) {
			// notifyAll must hold the same monitor that run() waits on, which is the launcher
			// itself.
			synchronized (launcher) {
				launcher.notifyAll();
			}
		}
		return true;
	}

	@Override
	public void onBackPressed() {
		// Set before super so the launcher thread, reading the volatile flag, skips starting the
		// next activity.
		mIsBackButtonPressed = true;
		super.onBackPressed();
	}

	/**
	 * Sleeps for some time and than calls the next activity
	 */
	private class IntentLauncher extends Thread {
		/**
		 * Sleep for some time and than start new activity.
		 */
		@Override
		public void run() {
			try {
				// Waiting, so that a touch can end it early
				synchronized (this) {
					// With SLEEP_TIME 2 this waits at most 2000 ms.
					wait(SLEEP_TIME * 1000);
				}
			} catch (Exception e) {
				Log.e(TAG, e.toString());
			}

			// Removes this Splash-Activity so that on pressing the back on
			// second activity not take to splash screen.
			finish();

			// Start the next activity unless the back button was pressed.
			if (!mIsBackButtonPressed) {
				
				// This runs on the launcher thread after finish() has been called on the splash.
				SharedPreferences gcmPreferences=CommonUtils.getGcmPreferences(RmSplashScreen.this);
				String firstName=gcmPreferences.getString("firstName", "");
				String rmLocationId=gcmPreferences.getString("rmID", "");
				
				Log.i(TAG, "First Name : "+firstName+" , "+"RmID :"+rmLocationId);
				
				// Login is shown only when both the first name and the location id are empty.
				// Either value alone leads to the main screen.
				if(firstName.isEmpty() && (rmLocationId==null || rmLocationId.isEmpty())){
					Intent intent = new Intent(RmSplashScreen.this,RmLoginActivity.class);
					startActivity(intent);
				}else{
					Intent intent = new Intent(RmSplashScreen.this,RmMainActivity.class);
					intent.putExtra("rmID", rmLocationId);
					startActivity(intent);
				}
			}
		}
	}
}
