package com.taldavex.bestsmscollection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageListTest extends AppTestCase {

	private third messages() throws Exception {
		seed("Love", 6, "First text.", "Second text.", "Third text.");
		seed("Friendship", 12, "Friends forever.");
		return start(new Intent(context(), third.class).putExtra("menu", "love"));
	}

	@Test
	public void showsTheCategorysTextsNewestFirstAndATapOpensTheText() throws Exception {
		third list = messages();
		ListView listView = list.findViewById(R.id.listView2);
		assertEquals(3, listView.getCount());
		assertEquals("Third text.", listView.getItemAtPosition(0));
		assertEquals("First text.", listView.getItemAtPosition(2));

		shadowOf(listView).performItemClick(1);
		Intent detail = shadowOf(list).getNextStartedActivity();
		assertEquals(detailview.class.getName(), detail.getComponent().getClassName());
		assertEquals("love", detail.getStringExtra("Menuu"));
		assertEquals("Second text.", detail.getStringExtra("contentdata"));
	}

	@Test
	public void longPressCopiesOrSharesTheText() throws Exception {
		third list = messages();
		ListView listView = list.findViewById(R.id.listView2);
		shadowOf(listView).populateItems();
		listView.getChildAt(2).performLongClick();

		list.onContextItemSelected(new RoboMenuItem(1));
		ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("First text.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copied", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tt2)).getText().toString());

		list.onContextItemSelected(new RoboMenuItem(2));
		Intent chooser = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("First text.", share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Share", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tt2)).getText().toString());
	}
}
