/*
 * Binds Accountsumdata items to rows that show a title and details. Tapping either text opens
 * Detailstips for that item. A tap also starts loading an interstitial ad, which shows itself once
 * loaded, and sends an analytics screen hit. getView reads items from the adapter's own reference
 * to the list it was constructed with.
 */
package com.zenvatro;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.List;

public class Accuntsumadpter extends ArrayAdapter<Accountsumdata> {
	private int resource;
	private LayoutInflater inflater;
	Context context;
	String type;
	String path;
	/**
	 * The same list object passed to super, so getView and the base class count see the same
	 * items.
	 */
	List<Accountsumdata> objectss;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000001";
	/**
	 * Replaced by a new instance on every tap; displayInterstitial acts on the most recent one.
	 */
	private InterstitialAd interstitialAds = null;
	public Accuntsumadpter(Context ctx, int resourceId,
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

		// A row is inflated on every call and the passed convertView is ignored, so each bind
		// builds a fresh view.
		convertView = inflater.inflate(resource, null);
		// position comes from the list view and ranges over 0 to getCount()-1 of the shared list.
		final Accountsumdata tip = objectss.get(position);
		TextView title = (TextView) convertView.findViewById(R.id.textView1);
		TextView details = (TextView) convertView.findViewById(R.id.textView2);
		title.setText(tip.getTitle());
		details.setText(tip.getDetails());
		title.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				Intent i=new Intent(getContext(),Detailstips.class);
				// "id" carries the title and "data" the details. Detailstips shows them as
				// title and body.
				i.putExtra("id", tip.getTitle());
				i.putExtra("data", tip.getDetails());
				context.startActivity(i);
				// Called after startActivity, so the ad loads while Detailstips opens and appears
				// only when onAdLoaded fires.
				loadInterstitial();
				// The cast requires the application class to be AnalyticsSampleApp.
				Tracker t = ((AnalyticsSampleApp)context.getApplicationContext()).getTracker(AnalyticsSampleApp.TrackerName.APP_TRACKER);
				t.setScreenName("Clash royale User Tips Clicks");
				t.send(new HitBuilders.AppViewBuilder().setNewSession().build());
			}
		});
		// Mirrors the title listener, so a tap on either text opens the same details.
		details.setOnClickListener(new View.OnClickListener() {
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
		return convertView;
	}
	/**
	 * Builds a fresh InterstitialAd on the adapter's context and loads it asynchronously; the
	 * listener shows it as soon as it is ready.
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
	/**
	 * isLoaded keeps show from running before an ad is available.
	 */
	public void displayInterstitial() {
		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		}
	}
}
