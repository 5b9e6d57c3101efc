/*
 * Reaches the detail screen through the category and message lists. It opens on the tapped text.
 * Next and previous step through the category's texts and stop with a toast at either end. Copy
 * and share act on the text shown at that moment, not on the one first tapped.
 */
package com.taldavex.bestsmscollection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailviewTest extends AppTestCase {

	@Test
	public void stepsFromTheTappedTextAndCopiesOrSharesTheShownOne() throws Exception {
		seed("Love", 6, "First text.", "Second text.", "Third text.");
		// Row 0 of the category list is Love. Its message list is newest first (Third, Second,
		// First), so row 1 is Second text.
		third list = tap(start(new Intent(context(), second.class)), R.id.listView1, 0);
		detailview detail = tap(list, R.id.listView2, 1);
		TextView shown = detail.findViewById(R.id.detail);
		assertEquals("Second text.", shown.getText().toString());

		next(detail);
		assertEquals("Third text.", shown.getText().toString());
		// Next moves in insertion order, the reverse of the list's order: from Second it reached
		// Third, and from Third it only shows the last-data toast.
		next(detail);
		assertEquals("Ooops..! You have Reached Last Data", toastText());
		assertEquals("Third text.", shown.getText().toString());
		previous(detail);
		assertEquals("Second text.", shown.getText().toString());
		previous(detail);
		// The first step back reaches First text.; the second is refused with a toast and the text
		// stays.
		previous(detail);
		assertEquals("You Are At First Data..", toastText());
		assertEquals("First text.", shown.getText().toString());
		next(detail);
		assertEquals("Second text.", shown.getText().toString());

		detail.findViewById(R.id.copy).performClick();
		ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("Second text.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copied", toastText());
		detail.findViewById(R.id.share).performClick();
		// Share wraps the shared intent in a chooser, so the text is read from the chooser's
		// EXTRA_INTENT.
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
}
