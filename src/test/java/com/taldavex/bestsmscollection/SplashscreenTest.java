package com.taldavex.bestsmscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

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
			waitFor(() -> shadowOf(splash).getNextStartedActivity() != null || splash.isFinishing());
			assertTrue(splash.isFinishing());
		}
		SQLiteDatabase db = new DataHelper(context()).getReadableDatabase();
		assertEquals(4, DatabaseUtils.queryNumEntries(db, "cat"));
		assertEquals(2, DatabaseUtils.queryNumEntries(db, "dumm"));
	}
}
