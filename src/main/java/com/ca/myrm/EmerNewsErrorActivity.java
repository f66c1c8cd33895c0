/*
 * Shows the screen for when no emergency news is found. On back, by the image or the key, it sends
 * the user to RmMainActivity carrying the received rmID.
 */
package com.ca.myrm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

public class EmerNewsErrorActivity extends Activity
{
	private static String TAG = EmerNewsErrorActivity.class.getName();
	private ImageView back;
	/**
	 * This field is static, so an rmID from an earlier launch stays when a later intent lacks the
	 * extra.
	 */
	private static String rmID;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.emer_news_error_layout);
		
		Log.i(TAG, "No Emergency News Found");
		
		if(getIntent().getStringExtra("rmID") != null)
			rmID = getIntent().getStringExtra("rmID");
		
		this.back = (ImageView)findViewById(R.id.newsEmerErrorBack);
		this.back.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				onBackPressed();
			}
		});
	}
	
	public void onBackPressed()
	{
		super.onBackPressed();
		Intent i = new Intent();
        i.setClass(getApplicationContext(), RmMainActivity.class);
        // This brings back an existing RmMainActivity and clears the activities above it, passing
        // the EXIT extra along.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("rmID",rmID);
        i.putExtra("EXIT", true);
        startActivity(i);
        finish();
	}
}
