/*
 * Launches the app twice through its launcher intent and checks the splash screen. Its title and
 * image each run one animation, and it finishes itself and starts MainActivity. The category rows
 * it stores are not doubled by the second launch.
 */
package com.taldavex.bestsmscollection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest extends AppTestCase {

	@Test
	public void launcherStoresEachCategoryOnceThenOpensHome() throws Exception {
		Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
		for (int run = 0; run < 2; run++) {
			Activity splash = start(launch);
			TextView title = splash.findViewById(R.id.textView1);
			assertEquals("Sample Studio", title.getText().toString());
			// Exactly one animation is started on each of the two views.
			assertEquals(1, shadowOf(title).getAnimations().size());
			assertEquals(1, shadowOf((View) splash.findViewById(R.id.imageView1)).getAnimations().size());
			// The splash finishes itself once its work is done, so isFinishing marks when the
			// started activity can be read.
			waitFor(splash::isFinishing);
			Intent home = shadowOf(splash).getNextStartedActivity();
			assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		}
		SQLiteDatabase db = new DataHelper(context()).getReadableDatabase();
		// Four category rows and a single Love after two launches means the second launch added
		// none.
		assertEquals(4, DatabaseUtils.queryNumEntries(db, "cat"));
		assertEquals(1, DatabaseUtils.queryNumEntries(db, "cat", "title = ?", new String[] { "Love" }));
		assertEquals(2, DatabaseUtils.queryNumEntries(db, "dumm"));
	}
}
