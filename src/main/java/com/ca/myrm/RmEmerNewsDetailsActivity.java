/*
 * Shows one emergency alert chosen from the list. It reads the alert header, body and rmID from
 * the launching intent, puts the header in the title bar and renders the body as HTML in a
 * WebView. Pressing back, or tapping the back image, reopens the list screen with the same rmID.
 */
package com.ca.myrm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

public class RmEmerNewsDetailsActivity extends Activity {

	/**
	 * Displays the alert body. Links tapped inside the body also open here rather than in a
	 * browser.
	 */
	private WebView webNewsWebsite;
	private ImageView websiteBack;
	private TextView title;
	private static String TITLE;
	private static String PUBLISH_DATE;
	private static String CONTENT;
	private static String rmID;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rm_emer_news_details_layout);

		title = (TextView) findViewById(R.id.title);
		webNewsWebsite = (WebView) findViewById(R.id.webNewsWebsite);
		websiteBack = (ImageView) findViewById(R.id.websiteBack);

		Intent intent = getIntent();

		TITLE = intent.getStringExtra("alertHeader");
		// The body is HTML markup, not plain text, so it is rendered by the WebView instead of a
		// TextView.
		CONTENT = intent.getStringExtra("alertBody").trim();
		PUBLISH_DATE = intent.getStringExtra("alertPosted").trim();
		// Kept only so that onBackPressed can pass it back to the list screen, which needs it to
		// rebuild its request URL.
		rmID = intent.getStringExtra("rmID").trim();

		title.setText(TITLE);

		/** Enabling the Java Script and configuring the viewport */
		webNewsWebsite.getSettings().setJavaScriptEnabled(true);
		webNewsWebsite.getSettings().setLoadWithOverviewMode(false);
		webNewsWebsite.getSettings().setUseWideViewPort(false);
		// Returning true after loading the URL in this same view tells the WebView the navigation
		// is handled, so a link in the alert body opens inside this screen instead of an external
		// app.
		webNewsWebsite.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			public void onPageFinished(WebView view, String url) {

			}
		});

		webNewsWebsite.getSettings().setPluginState(WebSettings.PluginState.ON);
		webNewsWebsite.setWebChromeClient(new WebChromeClient());

		// The value is a percentage, so 150 shows the body at one and a half times its normal
		// size. The body is then loaded with no base URL as UTF-8 HTML.
		webNewsWebsite.setInitialScale(150);

		/** Loading the alert body as HTML in WebView */
		webNewsWebsite.loadDataWithBaseURL(null, CONTENT, "text/html", "UTF-8", null);

		websiteBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// The listener is only attached to websiteBack, so this id check always passes
				// there.
				if (view.getId() == R.id.websiteBack) {
					onBackPressed();
				}
			}
		});

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The list activity is started explicitly rather than relying on the back stack alone.
		// FLAG_ACTIVITY_CLEAR_TOP brings an existing list instance forward and clears what lies
		// above it, and rmID is passed so the list queries the same id.
		Intent i = new Intent();
		i.setClass(getApplicationContext(), RmEmergencyNewsActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
		i.putExtra("rmID", rmID);
		i.putExtra("EXIT", true);
		startActivity(i);
		finish();
	}

}
