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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailviewTest extends AppTestCase {

	@Test
	public void stepsFromTheTappedTextAndCopiesOrSharesTheShownOne() throws Exception {
		seed("Love", 6, "First text.", "Second text.", "Third text.");
		third list = start(new Intent(context(), third.class).putExtra("menu", "Love"));
		shadowOf((ListView) list.findViewById(R.id.listView2)).performItemClick(1);
		detailview detail = start(shadowOf(list).getNextStartedActivity());
		TextView shown = detail.findViewById(R.id.detail);
		assertEquals("Second text.", shown.getText().toString());

		next(detail);
		assertEquals("Third text.", shown.getText().toString());
		next(detail);
		assertEquals("Ooops..! You have Reached Last Data", toast());
		assertEquals("Third text.", shown.getText().toString());
		previous(detail);
		assertEquals("Second text.", shown.getText().toString());
		previous(detail);
		previous(detail);
		assertEquals("You Are At First Data..", toast());
		assertEquals("First text.", shown.getText().toString());
		next(detail);
		assertEquals("Second text.", shown.getText().toString());

		detail.findViewById(R.id.copy).performClick();
		ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("Second text.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copied", toast());
		detail.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Second text.", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	private static void next(detailview detail) {
		detail.findViewById(R.id.next).performClick();
	}

	private static void previous(detailview detail) {
		detail.findViewById(R.id.previous).performClick();
	}

	private static String toast() {
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tt2)).getText().toString();
	}
}
