package com.zenvatro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tip-button list with an ad row. */
@RunWith(RobolectricTestRunner.class)
public class TipsdataadpterTest {
	@Test
	public void tipRowsOpenTheTipAndAnAdRowShowsItsBanner() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ListView list = new ListView(activity);
		list.setAdapter(new Tipsdataadpter(activity, R.layout.rowitemtips, Arrays.asList(
				new Accountsumdata("A", "a"), new Accountsumdata("**", ""), new Accountsumdata("B", "b"))));
		View ad = list.getAdapter().getView(1, null, list);
		assertEquals(View.GONE, ad.findViewById(R.id.button1).getVisibility());
		assertEquals(View.VISIBLE, ad.findViewById(R.id.admost).getVisibility());
		assertEquals("B", ((Button) list.getAdapter().getView(2, null, list).findViewById(R.id.button1)).getText());
		Button tip = list.getAdapter().getView(0, null, list).findViewById(R.id.button1);
		assertEquals("A", tip.getText());
		tip.performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Detailstips.class.getName(), opened.getComponent().getClassName());
		assertEquals("A", opened.getStringExtra("id"));
		assertEquals("a", opened.getStringExtra("data"));
	}
}
