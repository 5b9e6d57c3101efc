/*
 * Checks the category screen, second. Seeded categories appear as rows in the KaushanScript font.
 * The ad area is shown with a network and hidden without one. A tap on a row starts third, with
 * the row's title in the menu extra.
 */
package com.taldavex.bestsmscollection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

@RunWith(RobolectricTestRunner.class)
public class CategoryListTest extends AppTestCase {

	@Test
	public void showsTheCategoriesAndATapOpensThatCategorysMessages() throws Exception {
		seed("Love", 6, "You are my sunshine.", "Forever yours.");
		seed("Friendship", 12, "Friends forever.", "A friend in need.");
		second list = start(new Intent(context(), second.class));
		// Robolectric's default active network is connected, so with no noNetwork() call the ad
		// area include2 is visible.
		assertEquals(View.VISIBLE, list.findViewById(R.id.include2).getVisibility());

		ListView listView = list.findViewById(R.id.listView1);
		// populateItems lays out the adapter's rows as child views; without it getChildAt returns
		// null.
		shadowOf(listView).populateItems();
		// Index 1 is Friendship, the second category seeded, so the rows follow insertion order.
		TextView row = (TextView) listView.getChildAt(1);
		assertEquals("Friendship", row.getText().toString());
		// The legacy typeface shadow records the asset path the font was created from, which is
		// how the custom font is checked.
		ShadowLegacyTypeface font = Shadow.extract(row.getTypeface());
		assertEquals("fonts/KaushanScript-Regular.otf", font.getFontDescription().getFamilyName());

		shadowOf(listView).performItemClick(1);
		Intent messages = shadowOf(list).getNextStartedActivity();
		assertEquals(third.class.getName(), messages.getComponent().getClassName());
		assertEquals("Friendship", messages.getStringExtra("menu"));
	}

	@Test
	public void aFirstStartWithoutNetworkShowsNoCategoriesAndHidesTheAdArea() throws Exception {
		noNetwork();
		second list = start(new Intent(context(), second.class));
		assertEquals(View.GONE, list.findViewById(R.id.include2).getVisibility());
		// No network and nothing seeded means nothing is downloaded or stored, so the list has no
		// rows.
		assertEquals(0, ((ListView) list.findViewById(R.id.listView1)).getCount());
	}
}
