/*
 * Checks the message screen, third, opened from the Love row. It lists only that category's texts,
 * newest first. A tap starts detailview with the category and the tapped text. A long press opens
 * a dialog that copies or shares the text.
 */
package com.taldavex.bestsmscollection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MessageListTest extends AppTestCase {

	/** The message list of Love, opened by a tap on the category list, as the app opens it. */
	private third messages() throws Exception {
		// Two categories are seeded, so the list must filter by cat_id; Love's three texts have a
		// known insertion order.
		seed("Love", 6, "First text.", "Second text.", "Third text.");
		seed("Friendship", 12, "Friends forever.");
		second categories = start(new Intent(context(), second.class));
		// Row 0 of the category list is Love, the first category seeded.
		return tap(categories, R.id.listView1, 0);
	}

	@Test
	public void showsTheCategorysTextsNewestFirstAndATapOpensTheText() throws Exception {
		third list = messages();
		ListView listView = list.findViewById(R.id.listView2);
		assertEquals(3, listView.getCount());
		// Position 0 is the last text inserted and position 2 the first, which is the newest-first
		// order.
		assertEquals("Third text.", listView.getItemAtPosition(0));
		assertEquals("First text.", listView.getItemAtPosition(2));

		shadowOf(listView).performItemClick(1);
		Intent detail = shadowOf(list).getNextStartedActivity();
		assertEquals(detailview.class.getName(), detail.getComponent().getClassName());
		assertEquals("Love", detail.getStringExtra("Menuu"));
		assertEquals("Second text.", detail.getStringExtra("contentdata"));
	}

	@Test
	public void aCategoryWithNoTextsOpensAnEmptyList() throws Exception {
		// With no texts, seed stores only the category row, so the tap opens a list with no rows.
		seed("Love", 6);
		third list = tap(start(new Intent(context(), second.class)), R.id.listView1, 0);
		assertEquals(0, ((ListView) list.findViewById(R.id.listView2)).getCount());
	}

	@Test
	public void longPressCopiesOrSharesTheText() throws Exception {
		third list = messages();
		ListView listView = list.findViewById(R.id.listView2);
		shadowOf(listView).populateItems();
		// Child 2 is the bottom row, First text., and both the copy and the share act on it.
		listView.getChildAt(2).performLongClick();
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Best SMS Collection", shadowOf(menu).getTitle());
		// Item 0 of the dialog copies the text to the clipboard and toasts Copied; item 1 shares
		// it.
		shadowOf(menu).clickOnItem(0);
		ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("First text.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copied", toastText());

		listView.getChildAt(2).performLongClick();
		// Each long press shows a new dialog, so the latest dialog is read again before clicking.
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
		Intent chooser = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("First text.", share.getStringExtra(Intent.EXTRA_TEXT));
		// Sharing also raises a toast after the chooser is started.
		assertEquals("Share", toastText());
	}
}
