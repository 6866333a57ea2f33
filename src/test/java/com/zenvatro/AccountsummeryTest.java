package com.zenvatro;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The feed list and opening a tip from it, against a feed served here through the proxy setting. */
@RunWith(RobolectricTestRunner.class)
public class AccountsummeryTest {
	private HttpServer server;
	private volatile String answer;
	private final List<String> requests = new CopyOnWriteArrayList<>();

	@Before
	public void serveFeed() throws Exception {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/apps/tips/tinder/listfeed.php", exchange -> {
			requests.add(exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes(), UTF_8));
			byte[] body = answer.getBytes(UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@After
	public void stopFeed() {
		server.stop(0);
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	private ListView openFeed(String body) throws InterruptedException {
		answer = body;
		ListView list = Robolectric.buildActivity(Accountsummery.class).setup().get().findViewById(R.id.listView1);
		Launch.awaitFeed();
		return list;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void postsTypeZeroAndListsEachTip() throws Exception {
		ListView list = openFeed("[{\"title\":\"T1\",\"details\":\"D1\"},{\"title\":\"T2\",\"details\":\"D2\"}]");
		assertEquals(List.of("POST type=0"), requests);
		assertEquals(2, list.getAdapter().getCount());
		View second = list.getAdapter().getView(1, null, list);
		assertEquals("T2", text(second, R.id.textView1));
		assertEquals("D2", text(second, R.id.textView2));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void offlineOrNoTipsShowsAToast() throws Exception {
		for (String body : new String[] { "null", "[]", "<html>not json</html>" }) {
			assertEquals(0, openFeed(body).getCount());
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			assertEquals(body, "No Records Found", ShadowToast.getTextOfLatestToast());
		}
		requests.clear();
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		openFeed("[]");
		assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
		assertTrue(requests.isEmpty());
	}

	@Test
	public void tappingTitleOrDetailsOpensTheTip() throws Exception {
		ListView list = openFeed("[{\"title\":\"T1\",\"details\":\"D1\"}]");
		View row = list.getAdapter().getView(0, null, list);
		for (int id : new int[] { R.id.textView1, R.id.textView2 }) {
			row.findViewById(id).performClick();
			Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(Detailstips.class.getName(), opened.getComponent().getClassName());
			assertEquals("T1", opened.getStringExtra("id"));
			assertEquals("D1", opened.getStringExtra("data"));
		}
	}
}
