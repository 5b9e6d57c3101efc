/*
 * Lists category names from the cat table and, when one is tapped, loads that category's messages
 * from sub_cat and opens the third activity with the chosen name. onCreate sets up the ad banner,
 * which is shown only when a connection is found. It then opens sms.db on external storage and
 * closes it again, reads column 1 of every cat row, and hands a copy of those names to
 * MainAdapter. A tap sets category and then calls getdata and selectItem, in that order. getdata
 * closes the database held in db, reopens it through DataHelper, and replaces mTestArray and ref.
 * Only the category string is passed on, in a Bundle under the key "menu".
 */
package com.taldavex.bestsmscollection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity whose db field is shared by onCreate and getdata. getdata closes whatever db holds
 * before it reopens, so db must already be assigned when the first tap arrives. That holds because
 * onCreate sets db before it installs the click listener.
 */
public class second extends Activity {
	ConnectionDetector connectionDetector;
	/**
	 * Read once in onCreate and never refreshed, so the ad area's visibility reflects the
	 * connection state only at creation.
	 */
	Boolean isInternetPresent = false;
	Cursor cursor;
	DataHelper dbh;
	String tableName = DataHelper.sub_categories;
	ListView listView;
	RelativeLayout includeLayout;
	/**
	 * Holds the handle most recently opened. It is reassigned in onCreate and in every matching
	 * branch of getdata, and it stays open after each of them.
	 */
	SQLiteDatabase db;
	String menu;
	/**
	 * In onCreate this holds the category names. getdata then overwrites it with the message texts
	 * of the chosen category. The adapter keeps its own ArrayList copy, so overwriting the array
	 * does not change the list on screen.
	 */
	String[] mTestArray;
	Button home;
	/**
	 * The text of the tapped row, set by the click listener. getdata reads it to pick a branch,
	 * and selectItem reads it to fill the "menu" extra.
	 */
	public String category;
	private int mCurrentSelectedPosition = 0;
	/**
	 * The cat_id of the last category getdata matched, from 1 to 28. It keeps its default 0 until
	 * the first match.
	 */
	int ref;
	int i = 0;
	int count = 0;
	private DisplayMetrics metrics;
	/**
	 * Passed to addTestDevice along with the emulator id, so that device receives test ads instead
	 * of live ones.
	 */
	private static final String TEST_DEVICE_ID = "34300A08C9578679C647DC97B4DB67F2";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second);
		includeLayout = (RelativeLayout) findViewById(R.id.include2);
		connectionDetector = new ConnectionDetector(getApplicationContext());
		// Checked once here; nothing later in this class asks again.
		isInternetPresent = connectionDetector.isConnectingToInternet();
		if (isInternetPresent) {
			includeLayout.setVisibility(View.VISIBLE);
		} else {
			// No internet connection: hide the ad area
			includeLayout.setVisibility(View.GONE);
		}
		listView = (ListView) findViewById(R.id.listView1);
		// Builds the path of sms.db at the root of external storage. openOrCreateDatabase creates
		// the file if it does not exist, and this handle lives only until db.close() below.
		File sdcard = Environment.getExternalStorageDirectory();
		String dbfile = sdcard.getAbsolutePath() + File.separator + "sms.db";
		db = SQLiteDatabase.openOrCreateDatabase(dbfile, null);
		// The ad request is built and loaded whether or not a connection was found; only the
		// container's visibility depends on that check.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice(TEST_DEVICE_ID).build();
		adView.loadAd(adRequest);

		db.close();
		DataHelper dbHelper = new DataHelper(getApplicationContext());
		// The queries in this class run on the database DataHelper opens, so the handle opened
		// above is closed first.
		db = dbHelper.getWritableDatabase();
		db = dbHelper.getReadableDatabase();
		// With select *, column indexes follow the table's column order, so index 1 read below is
		// the second column of cat, used as the row's display name.
		Cursor c = db.rawQuery("select * from cat", null);
		Log.e("Cursor Count", c.getCount() + "");
		metrics = new DisplayMetrics();
		// The array is sized from the row count, so the index i that the loop advances never
		// passes its end. For example, with 28 rows, i runs from 0 to 27.
		mTestArray = new String[c.getCount()];
		c.moveToFirst();
		int i = 0;
		// A do/while reads the current row before it tests for another, so it runs only when cat
		// holds a row.
		if (c.getCount() > 0) do {
			mTestArray[i++] = c.getString(1);
		} while (c.moveToNext());

		c.close();
		// Arrays.asList gives a fixed-size view of the array, and the ArrayList constructor copies
		// it into a separate list for the adapter.
		List<String> strings = new ArrayList<String>(Arrays.asList(mTestArray));
		MainAdapter mAdapter = new MainAdapter(this, strings, metrics);
		listView.setAdapter(mAdapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// category must be set before getdata and selectItem, since both read it.
				category = parent.getItemAtPosition(position).toString();
				getdata();
				selectItem(position);

			}
		});
	}

	/**
	 * Records the position and starts third with the category name under "menu". mTestArray and
	 * ref, which getdata just loaded, are not put in the Bundle.
	 */
	private void selectItem(int position) {
		mCurrentSelectedPosition = position;
		if (listView != null) {
			Intent intent = new Intent(getApplicationContext(), third.class);
			Bundle b = new Bundle();
			// The key "menu" is what the receiving activity must read to get the name back.
			b.putString("menu", category);
			intent.putExtras(b);
			startActivity(intent);
		}
	}

	/**
	 * Row adapter that draws each string in a TextView from R.layout.listtext, using a font loaded
	 * from the app's assets.
	 */
	public class MainAdapter extends ArrayAdapter<String> {

		private LayoutInflater mInflater;
		private Context context;
		private List<String> strings;
		private DisplayMetrics displayMetrics;

		public MainAdapter(Context ctx, List<String> items, DisplayMetrics val) {
			// Resource id 0 is passed because getView inflates its own layout and never falls back
			// to ArrayAdapter's default row view.
			super(ctx, 0, items);
			context = ctx;
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			strings = items;
			displayMetrics = val;
		}

		/**
		 * Follows the view-holder pattern. A new row is inflated, styled and tagged with a Holder
		 * only when convertView is null; a recycled row reuses the TextView stored in its tag.
		 */
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			Holder holder;
			String s = strings.get(position);
			if (convertView == null) {
				// Inflated with a null parent, so the root's layout parameters from the XML are
				// not applied against the ListView.
				convertView = mInflater.inflate(R.layout.listtext, null);
				String customFont = "fonts/KaushanScript-Regular.otf";
				// The typeface is created only for newly inflated rows. Recycled rows keep the
				// font they were given when first created.
				Typeface tf = Typeface.createFromAsset(
						second.this.getAssets(), customFont);
				holder = new Holder();
				holder.textview = (TextView) convertView
						.findViewById(R.id.textView1);
				holder.textview.setTypeface(tf);
				// Storing the holder in the tag lets the else branch skip findViewById on recycled
				// rows.
				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}

			// Set on every call because a recycled view still shows the text of the row it last
			// displayed.
			holder.textview.setText(s);
			return convertView;
		}

		private class Holder {

			public TextView textview;

		}
	}

	/**
	 * Starts MainActivity. Its public (View) signature is the form a layout's android:onClick
	 * handler needs.
	 */
	public void homeclick(View v) {
		Intent i = new Intent(getApplicationContext(), MainActivity.class);
		startActivity(i);
	}

	// Loads the messages of the chosen category into mTestArray and stores its id in ref
	public void getdata() {
		// Closes the handle left open by onCreate or by the previous call, and throws if db were
		// still null.
		db.close();
		// Each branch maps a label, ignoring case, to a fixed cat_id from 1 to 28 in the order
		// listed, and ref is set to that same number. A label that matches no branch leaves
		// mTestArray and ref as they were. A new DataHelper is built on every call, once the
		// previous database is closed.
		if (category.equalsIgnoreCase("Anniversary")) {
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			// Every row selected here has cat_id 1, so the ORDER BY on cat_id does not separate
			// them. The other branches use the same query without that clause.
			Cursor c = db.rawQuery(
					"select * from sub_cat where cat_id = 1 ORDER BY cat_id DESC",
					null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			// Like the loop in onCreate, this reads before testing, so it runs only when the
			// category has a sub_cat row.
			if (c.getCount() > 0) do {
				// Reads index 2, the third column of sub_cat in table order. With 3 rows, i takes
				// 0, 1 and 2, then moveToNext returns false after the third read and the loop
				// stops.
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			// ref is set only after the rows are read, so it always names the category whose
			// messages mTestArray now holds.
			ref = 1;
			c.close();

		} else if (category.equalsIgnoreCase("Good Morning")) {

			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 2", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 2;
			c.close();
		}

		else if (category.equalsIgnoreCase("Good Night")) {

			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 3", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 3;
			c.close();
		}

		else if (category.equalsIgnoreCase("Broken Heart")) {

			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 4", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 4;
			c.close();
		}

		else if (category.equalsIgnoreCase("Birthday")) {

			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 5", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 5;
			c.close();
		}

		else if (category.equalsIgnoreCase("Love")) {

			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 6", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 6;
			c.close();
		}

		else if (category.equalsIgnoreCase("Exam")) {

			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 7", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 7;
			c.close();
		}

		else if (category.equalsIgnoreCase("Wife")) {

			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 8", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 8;
			c.close();
		}

		else if (category.equalsIgnoreCase("Break up")) {

			// equalsIgnoreCase compares whole strings ignoring case only, so "BREAK UP" reaches
			// this branch while "Breakup" matches nothing and leaves ref unchanged.
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 9", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 9;
			c.close();
		}

		else if (category.equalsIgnoreCase("Romantic")) {

			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 10", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 10;
			c.close();
		}

		else if (category.equalsIgnoreCase("Miss U")) {

			// The label must be "Miss U" exactly apart from case; extra spaces or a full word fail
			// to match any branch.
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 11", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 11;
			c.close();
		}

		else if (category.equalsIgnoreCase("Friendship")) {

			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 12", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 12;
			c.close();
		}

		else if (category.equalsIgnoreCase("Funny")) {

			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 13", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 13;
			c.close();
		}

		else if (category.equalsIgnoreCase("New Year")) {

			// Tapping a row labelled "New Year" leads here: rows with cat_id 14 fill mTestArray,
			// and ref becomes 14.
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 14", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 14;
			c.close();
		}

		else if (category.equalsIgnoreCase("April Fools")) {

			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 15", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 15;
			c.close();
		}

		else if (category.equalsIgnoreCase("Flirt")) {

			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 16", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 16;
			c.close();
		}

		else if (category.equalsIgnoreCase("Holi")) {

			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 17", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 17;
			c.close();
		}

		else if (category.equalsIgnoreCase("Jokes")) {

			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 18", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 18;
			c.close();
		}

		else if (category.equalsIgnoreCase("Best Wishes")) {

			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 19", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 19;
			c.close();
		}

		else if (category.equalsIgnoreCase("Marriage")) {

			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 20", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 20;
			c.close();
		}

		else if (category.equalsIgnoreCase("Shayari")) {

			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 21", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 21;
			c.close();
		}

		else if (category.equalsIgnoreCase("Funny Shayari")) {

			// Because each test compares the whole string, "Funny Shayari" does not match the
			// earlier "Funny" branch and reaches this one, which gives cat_id 22.
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 22", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 22;
			c.close();
		}

		else if (category.equalsIgnoreCase("Rajnikanth MSG")) {

			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 23", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 23;
			c.close();
		}

		else if (category.equalsIgnoreCase("PJ")) {

			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 24", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 24;
			c.close();
		}

		else if (category.equalsIgnoreCase("Santa-Banta")) {

			// The hyphen is part of the compared label, so "Santa Banta" without it finds no
			// branch.
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 25", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 25;
			c.close();
		}

		else if (category.equalsIgnoreCase("Insult")) {

			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 26", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 26;
			c.close();
		}

		else if (category.equalsIgnoreCase("Gujarati MSG")) {

			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 27", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 27;
			c.close();
		}

		else if (category.equalsIgnoreCase("Kiss")) {

			// The last branch. A label matching none of the 28 tests leaves db closed by the first
			// line of this method, and both mTestArray and ref keep their earlier values.
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			db = dbHelper.getWritableDatabase();
			db = dbHelper.getReadableDatabase();
			Cursor c = db
					.rawQuery("select * from sub_cat where cat_id = 28", null);
			Log.e("Cursor Count", c.getCount() + "");
			mTestArray = new String[c.getCount()];
			c.moveToFirst();
			int i = 0;
			if (c.getCount() > 0) do {
				mTestArray[i++] = c.getString(2);
			} while (c.moveToNext());
			ref = 28;
			c.close();
		}

	}
}
