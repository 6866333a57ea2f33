/*
 * Shows one tip's title and text, taken from the "id" and "data" extras of the starting Intent,
 * with three banner ads and buttons to share, rate and close. Each button acts only when a network
 * is connected and shows a toast otherwise. After acting, a button loads an interstitial that
 * shows itself when ready, then sends an analytics hit named after that button's label. The share
 * listener captures the title and text read once in onCreate.
 */
package com.zenvatro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class Detailstips extends Activity{
	Button shareButton,rateButton,closeButton;
	TextView ttitle,tdata;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000002";
	/**
	 * Replaced by a new instance on each button tap.
	 */
	private InterstitialAd interstitialAds = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detailstips);
		shareButton=(Button)findViewById(R.id.button5);
		rateButton=(Button)findViewById(R.id.button6);
		closeButton=(Button)findViewById(R.id.button7);
		ttitle=(TextView)findViewById(R.id.textView2);
		tdata=(TextView)findViewById(R.id.textView1);
		Intent i=getIntent();
		// getStringExtra returns null when the extra is absent.
		final String title=i.getStringExtra("id");
		final String data=i.getStringExtra("data");
		ttitle.setText(title);
		tdata.setText(data);
		AdView mAdView6 = (AdView) findViewById(R.id.adView6);
		AdRequest adRequest6= new AdRequest.Builder().build();
		mAdView6.loadAd(adRequest6);
		AdView mAdView7 = (AdView) findViewById(R.id.adView7);
		AdRequest adRequest7= new AdRequest.Builder().build();
		mAdView7.loadAd(adRequest7);
		AdView mAdView8 = (AdView) findViewById(R.id.adView8);
		AdRequest adRequest8= new AdRequest.Builder().build();
		mAdView8.loadAd(adRequest8);
		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isNetworkAvailable(getApplicationContext())) {
					 Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				     sharingIntent.setType("text/plain");
				     // Joins title, text and a store link built from this app's package name, one
				     // per line.
				     String shareBody = title+"\n"+data+"\n Get App From Here https://play.google.com/store/apps/details?id="+getPackageName();
				     sharingIntent.putExtra(Intent.EXTRA_SUBJECT,"Clash royale Tips & Tricks");
				     sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
				     // The chooser asks the user for a target app on every share.
				     startActivity(Intent.createChooser(sharingIntent, "Share via"));
				     loadInterstitial();
				     /////////// Google analytics
				     Tracker t = ((AnalyticsSampleApp) getApplication()).getTracker(AnalyticsSampleApp.TrackerName.APP_TRACKER);
						// The screen name appends the button's label, so each button is reported
						// under its own name.
						t.setScreenName("Clash royale Details " + shareButton.getText().toString());
						t.send(new HitBuilders.AppViewBuilder().setNewSession().build());
				   }else {
								Toast.makeText(Detailstips.this, "Check Your Internet Connection", 3000)
										.show();
					}
				
			}
		});
		rateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isNetworkAvailable(getApplicationContext())) {
			        Intent i = new Intent(Intent.ACTION_VIEW);
			        // Opens this app's store page through the market: scheme, keyed by the package
			        // name.
			        i.setData(Uri.parse("market://details?id=" + getPackageName()));
			        startActivity(i);
			        loadInterstitial();
			        ////////// Google Analytics
			        Tracker t = ((AnalyticsSampleApp) getApplication()).getTracker(AnalyticsSampleApp.TrackerName.APP_TRACKER);
					t.setScreenName("Clash royale Details " + rateButton.getText().toString());
					t.send(new HitBuilders.AppViewBuilder().setNewSession().build());
			       }else {
						Toast.makeText(Detailstips.this, "Check Your Internet Connection", 3000)
								.show();
			   }

				
			}
			
		});
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing also needs a connection; offline, only the toast appears and the screen
				// stays open.
				if (isNetworkAvailable(getApplicationContext())) {
			        // finish() only schedules the close, so loadInterstitial() and the analytics hit
			        // still run afterwards.
			        finish();
			        loadInterstitial();
			        ////////// Google Analytics
			        Tracker t = ((AnalyticsSampleApp) getApplication()).getTracker(AnalyticsSampleApp.TrackerName.APP_TRACKER);
					t.setScreenName("Clash royale Details " + closeButton.getText().toString());
					t.send(new HitBuilders.AppViewBuilder().setNewSession().build());
			       }else {
						Toast.makeText(Detailstips.this, "Check Your Internet Connection", 3000)
								.show();
			   }

				
			}
			
		});
		
	}
	/**
	 * Builds a fresh InterstitialAd on this activity and loads it asynchronously; the listener
	 * shows it once ready.
	 */
	private void loadInterstitial() {
		AdRequest adr = new AdRequest.Builder().build();
		interstitialAds = new InterstitialAd(this);
		interstitialAds.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
		interstitialAds.setAdUnitId(AD_UNIT_ID);
		interstitialAds.loadAd(adr);
	}
	public void displayInterstitial() {
		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		}
	}
	/**
	 * True only for an active network that reports itself connected.
	 */
	public static boolean isNetworkAvailable(final Context context) {
		final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
		final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	} 

}
