/*
 * Base for the Robolectric screen tests. Each test gets a fresh ContentServer, which is started
 * and set as this JVM's HTTP proxy before the test and stopped after it. The static helpers drive
 * the app as a user would: they seed sms.db, cut the network, tap list rows and start the activity
 * an intent names. waitFor pumps the main looper, so results that background threads post back to
 * it are delivered.
 */
package com.taldavex.bestsmscollection;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import contentserver.ContentServer;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Starts the stand-in content server for each test and gives the app's screens to the tests. */
public abstract class AppTestCase {
	protected ContentServer server;

	@Before
	public void startServer() throws Exception {
		// The data path is relative to the working directory, so the tests must run from the
		// project root.
		server = new ContentServer(new File("stubs/server/data"));
		// Without the proxy the app's fixed hostnames would be looked up on the real network
		// instead of reaching this server.
		server.proxy();
	}

	@After
	public void stopServer() {
		// stop() also clears the proxy properties, so a later test does not send requests to a
		// closed port.
		server.stop();
	}

	protected static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** Takes the device's network away, as the app sees it. */
	protected static void noNetwork() {
		ConnectivityManager connectivity = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes ConnectionDetector.isConnectingToInternet return false for
		// every screen.
		shadowOf(connectivity).setActiveNetworkInfo(null);
	}

	/** Stores a category and its texts in sms.db through DataHelper, as the app's downloads do. */
	protected static void seed(String category, int catId, String... texts) {
		SQLiteDatabase db = new DataHelper(context()).getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("title", category);
		values.put("flag", "a");
		// catId is written only to each text's cat_id; this cat row takes whatever id the table
		// assigns. The second argument is SQLite's null-column hack, used only when values are
		// empty.
		db.insert("cat", "title", values);
		for (String text : texts) {
			values = new ContentValues();
			values.put("content", text);
			values.put("cat_id", catId);
			db.insert("sub_cat", "content", values);
		}
	}

	/** Runs the main looper until done holds, while the app's background work goes on. */
	protected static void waitFor(BooleanSupplier done) throws InterruptedException {
		// The deadline is 20 seconds of wall-clock time. Each pass runs the tasks posted to the
		// main looper and then sleeps 10 ms so that background threads can progress.
		long end = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	/** Taps a row of the screen's list and starts the screen that the tap asks for. */
	protected static <T extends Activity> T tap(Activity screen, int list, int position) throws Exception {
		// The click goes through the list's OnItemClickListener. Robolectric records the
		// startActivity intent on the shadow instead of launching it, so start() builds the
		// activity here.
		shadowOf((ListView) screen.findViewById(list)).performItemClick(position);
		return start(shadowOf(screen).getNextStartedActivity());
	}

	/** The text of the latest toast, shown in the app's blue_toast layout. */
	protected static String toastText() {
		// Fails with a NullPointerException when the latest toast has no custom view holding tt2,
		// as with a plain text toast.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tt2)).getText().toString();
	}

	/** Starts the activity that the intent names, as the system does, and returns it. */
	protected static <T extends Activity> T start(Intent intent) throws Exception {
		@SuppressWarnings("unchecked")
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		// setup() takes the activity through create, start, resume and visible, so its views are
		// laid out when it is returned.
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
