/*
 * Opens all four screens through the app's own taps and checks that each screen's home button
 * starts MainActivity. The seeded category and texts give the category and message lists rows to
 * tap.
 */
package com.taldavex.bestsmscollection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeButtonTest extends AppTestCase {

	@Test
	public void theHomeButtonOfEachScreenOpensHome() throws Exception {
		seed("Love", 6, "First text.", "Second text.");
		MainActivity home = start(new Intent(context(), MainActivity.class));
		second categories = start(new Intent(context(), second.class));
		third messages = tap(categories, R.id.listView1, 0);
		detailview detail = tap(messages, R.id.listView2, 0);
		for (Activity screen : new Activity[] { home, categories, messages, detail }) {
			screen.findViewById(R.id.home).performClick();
			// getNextStartedActivity takes the intent off the queue, so each pass sees only the
			// start made by its own screen.
			Intent opened = shadowOf(screen).getNextStartedActivity();
			assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
		}
	}
}
