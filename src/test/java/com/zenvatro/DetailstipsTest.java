package com.zenvatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The tip details screen and its share, rate and close buttons. */
@RunWith(RobolectricTestRunner.class)
public class DetailstipsTest {
	private final Context app = RuntimeEnvironment.getApplication();

	private Detailstips open() {
		Intent tip = new Intent(app, Detailstips.class).putExtra("id", "T").putExtra("data", "D");
		return Robolectric.buildActivity(Detailstips.class, tip).setup().get();
	}

	private Intent click(Detailstips screen, int button) {
		screen.findViewById(button).performClick();
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void showsTitleAndBody() {
		Detailstips screen = open();
		assertEquals("T", ((TextView) screen.findViewById(R.id.textView2)).getText().toString());
		assertEquals("D", ((TextView) screen.findViewById(R.id.textView1)).getText().toString());
	}

	@Test
	public void shareOffersTheTipInAChooser() {
		Intent chooser = click(open(), R.id.button5);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Clash royale Tips & Tricks", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("T\nD\n Get App From Here https://play.google.com/store/apps/details?id=com.zenvatro",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateOpensTheStorePage() {
		Intent view = click(open(), R.id.button6);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("market://details?id=com.zenvatro", view.getDataString());
	}

	@Test
	public void closeFinishesTheScreen() {
		Detailstips screen = open();
		assertNull(click(screen, R.id.button7));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void offlineButtonsOnlyShowAToast() {
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Detailstips screen = open();
		for (int button : new int[] { R.id.button5, R.id.button6, R.id.button7 }) {
			ShadowToast.reset();
			assertNull(click(screen, button));
			assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
		}
		assertFalse(screen.isFinishing());
	}
}
