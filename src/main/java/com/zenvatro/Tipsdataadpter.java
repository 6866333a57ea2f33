/*
 * Binds Accountsumdata items to rows holding one button labeled with the tip's title. Tapping the
 * button opens Detailstips with the title and details, starts an interstitial that shows itself
 * once loaded, and sends an analytics hit. Rows whose title is "**" hide the button and load a
 * banner ad instead.
 */
package com.zenvatro;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.List;

public class Tipsdataadpter extends ArrayAdapter<Accountsumdata> {
	private int resource;
	private LayoutInflater inflater;
	Context context;
	String type;
	String path;
	List<Accountsumdata> objectss;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000003";
	private InterstitialAd interstitialAds = null;
	public Tipsdataadpter(Context ctx, int resourceId,
			List<Accountsumdata> objects) {
		super(ctx, resourceId, objects);
		resource = resourceId;
		inflater = LayoutInflater.from(ctx);
		this.context = ctx;
		objectss=objects;
	}
	@Override
	public int getCount() {
		return super.getCount();
	}
	@Override
	public int getPosition(Accountsumdata item) {
		return super.getPosition(item);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A fresh row is inflated on every call, so visibility changes made for an ad row never
		// carry over to a tip row.
		convertView = inflater.inflate(resource, null);
		final Accountsumdata tip = objectss.get(position);
		Button button = (Button) convertView.findViewById(R.id.button1);
		// "**" marks a row that shows a banner ad instead of a tip
		if (!tip.getTitle().equals("**")) {
		button.setText(tip.getTitle());
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				Intent i=new Intent(getContext(),Detailstips.class);
				i.putExtra("id", tip.getTitle());
				i.putExtra("data", tip.getDetails());
				context.startActivity(i);
				loadInterstitial();
				Tracker t = ((AnalyticsSampleApp)context.getApplicationContext()).getTracker(AnalyticsSampleApp.TrackerName.APP_TRACKER);
				t.setScreenName("Clash royale User Tips Clicks");
				t.send(new HitBuilders.AppViewBuilder().setNewSession().build());
			}
		});
		}else {
			// GONE removes the button from the layout, so the ad takes its space.
			button.setVisibility(View.GONE);
			AdView admost = (AdView) convertView.findViewById(R.id.admost);
			// Only ad rows set this view visible; tip rows leave it as the layout defines it.
			admost.setVisibility(View.VISIBLE);
			AdRequest admostt = new AdRequest.Builder().build();
			// Every bind of an ad row sends a new request, so scrolling back to it loads the ad
			// again.
			admost.loadAd(admostt);
            
		}
		return convertView;
	}
	/**
	 * Works like the adapter of the summary screen but with its own ad unit: a fresh
	 * InterstitialAd that shows itself once loaded.
	 */
	private void loadInterstitial() {
		AdRequest adr = new AdRequest.Builder().build();
		interstitialAds = new InterstitialAd(context);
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
}
