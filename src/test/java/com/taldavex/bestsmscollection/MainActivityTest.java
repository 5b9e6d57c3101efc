/*
 * Drives the home screen against the content server. The first open stores the downloaded messages
 * once and opens the category list. The more-apps buttons load images and open store pages, and a
 * rate dialog opens this app's store page or closes. A second back press within three seconds
 * finishes the screen. Without a network, home warns with a toast, opens the list at once and
 * shows a slider on an upward swipe.
 */
package com.taldavex.bestsmscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestCase {
	/**
	 * Ordered to match the packages array of moreAppsShowTheirImagesAndOpenTheirPages, index by
	 * index.
	 */
	private static final int[] APP_BUTTONS = { R.id.imageButton1, R.id.imageButton2, R.id.imageButton3,
			R.id.imageButton4, R.id.imageButton5, R.id.imageButton6 };

	/** The home screen as on a fresh install, where no table is made before it opens. */
	private MainActivity home() throws Exception {
		// Remembers the dialog shown before, so that waitFor can tell when this new home screen
		// has shown its own dialog.
		Dialog before = ShadowDialog.getLatestDialog();
		MainActivity home = start(new Intent(context(), MainActivity.class));
		waitFor(() -> ShadowDialog.getLatestDialog() != before);
		return home;
	}

	@Test
	public void openCategoriesStoresEachMessageOnceThenOpensTheList() throws Exception {
		// Two runs in one test. The row counts are checked after both runs, so they would catch a
		// second run that stored its messages again.
		for (int run = 0; run < 2; run++) {
			MainActivity home = home();
			home.findViewById(R.id.button1).performClick();
			// The click shows the progress dialog at once, before the background download ends.
			ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
			assertEquals("Please Wait....!!", shadowOf(progress).getMessage());
			waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
			assertEquals(second.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
			// The progress dialog must be closed by the time the category list has been started.
			assertFalse(progress.isShowing());
		}
		SQLiteDatabase db = new DataHelper(context()).getReadableDatabase();
		// 3 of the 9 stored texts belong to category 6.
		assertEquals(9, DatabaseUtils.queryNumEntries(db, "sub_cat"));
		assertEquals(3, DatabaseUtils.queryNumEntries(db, "sub_cat", "cat_id = 6"));
	}

	@Test
	public void withoutNetworkTheListOpensAtOnceAndASwipeUpShowsTheSlider() throws Exception {
		noNetwork();
		MainActivity home = start(new Intent(context(), MainActivity.class));
		assertEquals("Please Turn On Internet..!", ShadowToast.getTextOfLatestToast());
		View slider = home.findViewById(R.id.slider);
		// The slider starts hidden and only the swipe below reveals it.
		assertEquals(View.GONE, slider.getVisibility());

		home.findViewById(R.id.button1).performClick();
		assertEquals(second.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		long now = SystemClock.uptimeMillis();
		// Down at y=400 and up at y=100, 100 ms apart, is a 300-pixel move up the screen, the
		// swipe that shows the slider.
		home.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
		home.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 100, 0));
		assertEquals(View.VISIBLE, slider.getVisibility());
	}

	@Test
	public void moreAppsShowTheirImagesAndOpenTheirPages() throws Exception {
		MainActivity home = home();
		// The images download in the background; a button's drawable stays null until its own
		// image has been set.
		waitFor(() -> {
			for (int id : APP_BUTTONS) {
				if (((ImageButton) home.findViewById(id)).getDrawable() == null) {
					return false;
				}
			}
			return true;
		});
		String[] packages = { "dailyquotes", "speedmath", "localweather", "wordpuzzle", "greennotes", "bubblepop" };
		for (int i = 0; i < APP_BUTTONS.length; i++) {
			home.findViewById(APP_BUTTONS[i]).performClick();
			Intent market = shadowOf(home).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, market.getAction());
			// Each market URI is built from the package name that the catalog gives for that
			// button.
			assertEquals("market://details?id=com.example." + packages[i], market.getDataString());
		}
	}

	@Test
	public void rateDialogOpensThisAppsPageOrCloses() throws Exception {
		MainActivity home = home();
		AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Best SMS Collection", shadowOf(rate).getTitle());
		// idle() runs the work that the click posts, so the started activity is recorded before it
		// is read.
		rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=com.taldavex.bestsmscollection",
				shadowOf(home).getNextStartedActivity().getDataString());

		// A new home screen shows the rate dialog again. Its negative button must close it without
		// starting anything.
		MainActivity again = home();
		AlertDialog later = (AlertDialog) ShadowDialog.getLatestDialog();
		later.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(later.isShowing());
		assertNull(shadowOf(again).getNextStartedActivity());
	}

	@Test
	public void backTwiceWithinThreeSecondsLeaves() throws Exception {
		MainActivity home = home();
		pressBack(home);
		assertEquals("Press Again To Exit...!!!!", toastText());
		assertFalse(home.isFinishing());

		// Moving the looper's clock on by three seconds lets the first press expire, so the next
		// press only warns again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		pressBack(home);
		assertFalse(home.isFinishing());
		pressBack(home);
		// A second press inside the three-second window finishes the activity.
		assertTrue(home.isFinishing());
	}

	private static void pressBack(MainActivity home) {
		// A full down and up pair, as a real key press gives, so handlers on either event see it.
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
