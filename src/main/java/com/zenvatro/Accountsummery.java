/*
 * Shows a list of tips fetched from a remote feed, with a banner ad above it. onCreate loads the
 * ad and creates an empty list, then starts JSONParse only when a network is connected; otherwise
 * it shows a toast and the list stays empty. JSONParse runs fetchTips off the main thread. Back on
 * the main thread, it parses the returned JSON array of title/details objects into listt and binds
 * that list through Accuntsumadpter. A non-cancelable progress dialog covers the screen from the
 * task's start until parsing ends.
 */
package com.zenvatro;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Accountsummery extends Activity {
	private ListView listView;
	/**
	 * Backing list handed to the adapter; filled only in onPostExecute, one entry per array
	 * element of the fetch.
	 */
	List<Accountsumdata> listt;
	int temp;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedlist);
		AdView mAdView6 = (AdView) findViewById(R.id.adView);
		AdRequest adRequest6 = new AdRequest.Builder().build();
		mAdView6.loadAd(adRequest6);
		listView=(ListView)findViewById(R.id.listView1);
		listt=new ArrayList<Accountsumdata>();
		// Only the connection state at this moment is checked; a later drop surfaces as an empty
		// response from fetchTips.
		if (isNetworkAvailable(this)) {
		JSONParse parse=new JSONParse(this);
		parse.execute();
		}else {
			Toast.makeText(this, "Check Your Internet Connection", 3000)
					.show();
		}
	}
	/**
	 * True only when an active network exists and reports itself connected; a null NetworkInfo,
	 * meaning no default network, gives false.
	 */
	public static boolean isNetworkAvailable(final Context context) {
		final ConnectivityManager connectivityManager = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE));
		final NetworkInfo activeNetwork = connectivityManager
				.getActiveNetworkInfo();
		return activeNetwork != null && activeNetwork.isConnected();
	}
	private class JSONParse extends AsyncTask<String, String, String>{
		private ProgressDialog pDialog;
		Context context;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Accountsummery.this);
			pDialog.setMessage("Getting data ...");
			pDialog.setIndeterminate(false);
			// Cannot be dismissed by the user, so it stays until onPostExecute dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();
		}
		public  JSONParse(Context ctx){
			this.context=ctx;
		}
		@Override
		protected String doInBackground(String... args) {
			return fetchTips();
		}
		@Override
		protected void onPostExecute(String s) {
			Log.e("response", s);
			if (!s.equals("null")) {
			try {
				// An empty string from a failed fetch is not valid JSON, so it lands in the catch
				// and nothing is bound. Example: a body of [{"title":"A","details":"B"}] yields
				// one Accountsumdata("A","B").
				JSONArray jArray = new JSONArray(s);
				Log.e("length", String.valueOf(jArray.length()));
				for (int j = 0; j < jArray.length(); j++) {
					JSONObject json = jArray.getJSONObject(j);
					// getString throws JSONException when a key is missing, which jumps to the
					// catch; rows added before that stay in listt, but setAdapter is skipped.
					listt.add(new Accountsumdata(json.getString("title"),json.getString("details")));
				}
				listView.setAdapter(new Accuntsumadpter(Accountsummery.this,
						R.layout.rowitemaccsumarry, listt));
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			}
			// Runs on every path, including a parse failure, before the empty check below.
			pDialog.dismiss();
			// The count is 0 both when no adapter was set and when the array was empty, so both
			// cases show the same toast.
			if (listView.getCount()==0) {
				Toast.makeText(Accountsummery.this, "No Records Found", 5000).show();
			}
		}
}
	/**
	 * Posts the form body type=0 to the feed and returns the whole reply with a newline after each
	 * line, or "" if any step throws.
	 */
	public String fetchTips() {
		URL urll = null;
		BufferedReader reader = null;
		String data = "";
		try {
			data += URLEncoder.encode("type", "UTF-8") + "="
					+ URLEncoder.encode("0", "UTF-8");
			urll = new URL(
					"http://tips-feed.example/apps/tips/tinder/listfeed.php");
			URLConnection conn = urll.openConnection();
			// Enabling output makes the connection send a request body, which turns an HTTP
			// request into a POST.
			conn.setDoOutput(true);
			OutputStreamWriter wr = new OutputStreamWriter(
					conn.getOutputStream());
			// The body is written and closed before getInputStream, which completes the request
			// and reads the reply.
			wr.write(data);
			wr.flush();
			wr.close();
			reader = new BufferedReader(new InputStreamReader(
					conn.getInputStream()));
			StringBuilder sb = new StringBuilder();
			String line = null;
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
			return sb.toString();
		} catch (Exception ex) {
		} finally {
			try {
				reader.close();
			} catch (Exception ex) {
			}
		}
		// Reached only after an exception was caught, so callers get an empty string rather than
		// null.
		return "";

	}
}
