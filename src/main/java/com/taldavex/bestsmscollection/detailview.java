/*
 * Shows one message text in a styled view and lets the user step through the other texts of the
 * same category, share the text, or copy it. onCreate reads the passed text and category name from
 * the launching intent and maps the name to a cat_id. It loads every text with that cat_id from
 * the sub_cat table into subItems and sets count to the passed text's position among them. The
 * Next and Previous listeners move count by one and show subItems[count], so count and subItems
 * are the state they share. Share and Copy act on whatever detailText currently shows, and
 * homeclick opens MainActivity.
 */
package com.taldavex.bestsmscollection;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;

/**
 * Activity behind the detailview layout; its state lives in fields that onCreate sets and the
 * click listeners it installs later read.
 */
public class detailview extends Activity {
	/**
	 * message is the text passed in and shown first; category is the menu name that picks which
	 * cat_id is loaded.
	 */
	String message, category;
	/**
	 * Holds column 2 of each matching sub_cat row, in cursor order; Next and Previous index into
	 * it with count.
	 */
	String[] subItems;
	/**
	 * Incremented once per row read, so after loading it equals subItems.length; Next stops when
	 * count + 1 reaches it.
	 */
	int itemCount;
	Button nextButton, previousButton, copyButton, share;
	TextView detailText;
	SQLiteDatabase database;
	DataHelper dataHelper;
	/**
	 * Ad requests from this device ID and from the emulator are flagged as test requests by the
	 * builder below.
	 */
	final private static String TEST_DEVICE_ID = "34300A08C9578679C647DC97B4DB67F2";
	String menu;
	int extraCount;
	String lastText;
	/**
	 * count is static, so it outlives this activity and is shared by every instance. Once the items
	 * are loaded, it is set to the position of the shown text among them.
	 */
	static int count = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detailview);
		// The four buttons come from the detailview layout set on the line above; findViewById can
		// only find them after setContentView.
		nextButton = (Button) findViewById(R.id.next);
		previousButton = (Button) findViewById(R.id.previous);
		copyButton = (Button) findViewById(R.id.copy);
		share = (Button) findViewById(R.id.share);

		final AdView adView = (AdView) this.findViewById(R.id.adView);
		// Builds a request that names two test devices, the emulator and TEST_DEVICE_ID.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice(TEST_DEVICE_ID).build();
		// loadAd starts the request and returns; the banner fills in when the ad arrives, while
		// the rest of onCreate goes on.
		adView.loadAd(adRequest);

		// here we retrieve the Data from sub_cat.. e.g Love, Break up
		final Intent intent = getIntent();
		// Both the extras bundle and the "contentdata" and "Menuu" values must be present. A null
		// bundle throws here, and a null category throws at the first equalsIgnoreCase below.
		message = intent.getExtras().getString("contentdata");

		// here we retrieve the Data from Menu..e.g Friendship, New year
		category = intent.getExtras().getString("Menuu");
		// detailText is the single view that every handler below reads from or writes to.
		detailText = (TextView) findViewById(R.id.detail);
		
		  // The same font path is used again by Next and Previous, so every text shown on this
		  // screen has one typeface.
		  String fontPath = "fonts/KaushanScript-Regular.otf"; Typeface tf =
		  Typeface.createFromAsset(getAssets(), fontPath);
		  // The first text shown is the passed-in message, not an entry from subItems. The item
		  // lists are only used once Next or Previous is pressed.
		  detailText.setTypeface(tf); detailText.setText(message);


		// Each branch below does the same work for one category name: reset count, open the
		// database, read every sub_cat row with that name's cat_id, copy column 2 into a new
		// subItems array of the cursor's size, and close the cursor. Names compare ignoring case,
		// so "good night" picks cat_id 3. Only the first matching name runs.
		if (category.equalsIgnoreCase("Anniversary")) {
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			// database keeps only this second handle, from getReadableDatabase; it is the one
			// queried here and closed after the chain.
			database = dbHelper.getReadableDatabase();
			Cursor cur = database
					.rawQuery("select * from sub_cat where cat_id = 1",
							null);
			// Sized from getCount() before reading, so index never passes the end while rows
			// remain.
			subItems = new String[cur.getCount()];
			// The do-while reads the first row before any check, so the query must return at least
			// one row for getString(2) to have a row to read.
			cur.moveToFirst();
			int index = 0;
			itemCount = 0;
			do {
				
			// Column 2 holds the text; it must match message exactly for the index lookup after
			// the chain to find it.
			subItems[index++] = cur.getString(2);
					itemCount = itemCount + 1;

			} while (cur.moveToNext());

			// Only the cursor is closed here; the database stays open until the single close after
			// the chain.
			cur.close();
			
		} else if (category.equalsIgnoreCase("Good Morning")) {
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			// index is local to each branch and starts at 0, so the array always fills from the
			// front.
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 2", null);
			// Reset to 0 here because itemCount is an instance field; the loop's increments then
			// give exactly this category's row count.
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();
			do {
				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());
			cur.close();

		} else if (category.equalsIgnoreCase("Good Night")) {
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 3", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();

			do {
				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
			
		} 
		else if (category.equalsIgnoreCase("Broken Heart")) 
		{
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 4", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();
			do {

				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
			
		}
		else if (category.equalsIgnoreCase("Birthday")) 
		{
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 5", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();
			do {
				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
		}
		else if (category.equalsIgnoreCase("Love")) 
		{
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 6", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();
			do {
				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
		} 
		else if (category.equalsIgnoreCase("Exam")) 
		{
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 7", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();
			do {
				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());
			cur.close();
		} 
		else if (category.equalsIgnoreCase("Wife")) 
		{
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 8", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();
			do {
				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
		} 
		else if (category.equalsIgnoreCase("Break up")) 
		{
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 9", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();
			do {
				
				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
		} 
		else if (category.equalsIgnoreCase("Romantic")) 
		{
			count = 0;
			
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 10", null);
			
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();
			do {
				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
		} 
		else if (category.equalsIgnoreCase("Miss U")) 
		{
			// "Miss U" must match including the space, since equalsIgnoreCase ignores only case.
			count=0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 11", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();
			do {
				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
		}
		else if (category.equalsIgnoreCase("Friendship")) 
		{
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 12", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();
			do {
				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
		} 
		else if (category.equalsIgnoreCase("Funny")) 
		{
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 13", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();
			do {
				
				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
		}
		else if (category.equalsIgnoreCase("New Year")) 
		{
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 14", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();
			do {
				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
		} 
		else if (category.equalsIgnoreCase("April Fools")) {
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;

			// The query text is split across lines but is the same single-table select as in the
			// other branches, filtered on cat_id 15.
			Cursor cur = database.rawQuery(

			"select * from sub_cat where cat_id = 15", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();
			do {
				
				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
		} else if (category.equalsIgnoreCase("Flirt")) {
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 16", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();
			do {

				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
		} else if (category.equalsIgnoreCase("Holi")) {
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 17", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();
			do {

				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());
			cur.close();

		} else if (category.equalsIgnoreCase("Jokes")) {
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 18", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();

			do {

				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
		} else if (category.equalsIgnoreCase("Best Wishes")) {
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 19", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();
			do {
				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
		} else if (category.equalsIgnoreCase("Marriage")) {
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 20", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();
			do {

				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
		} else if (category.equalsIgnoreCase("Shayari")) {
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 21", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();

			do {
				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
		} else if (category.equalsIgnoreCase("Funny Shayari")) {
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 22", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();

			do {
				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
		} else if (category.equalsIgnoreCase("Rajnikanth MSG")) {
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			// "Rajnikanth MSG" and "Gujarati MSG" match only with the " MSG" suffix; a bare name
			// matches no branch.
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 23", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();
			do {
				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());
			cur.close();
		} else if (category.equalsIgnoreCase("PJ")) {
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 24", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();

			do {

				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
		} else if (category.equalsIgnoreCase("Santa-Banta")) {
			// "Santa-Banta" needs the hyphen; a space in its place matches no branch.
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 25", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();

			do {
				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
		} else if (category.equalsIgnoreCase("Insult")) {
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 26", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();

			do {
				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
		} else if (category.equalsIgnoreCase("Gujarati MSG")) {
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 27", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();
			do {
				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
		} else if (category.equalsIgnoreCase("Kiss")) {
			// Kiss is the last name in the chain and reads cat_id 28.
			count = 0;
			DataHelper dbHelper = new DataHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			database = dbHelper.getReadableDatabase();
			int index = 0;
			Cursor cur = database.rawQuery(
					"select * from sub_cat where cat_id = 28", null);
			itemCount = 0;
			subItems = new String[cur.getCount()];
			cur.moveToFirst();
			do {
				subItems[index++] = cur.getString(2);
				itemCount++;
			} while (cur.moveToNext());

			cur.close();
		}
		// database and subItems are only assigned inside a matched branch, so this line and the
		// next need category to be one of the names above.
		database.close();
		// Finds where the passed text sits among the loaded texts, replacing the 0 each branch
		// set. Example: with subItems {"A","B","C"} and message "B", count becomes 1, so Previous
		// shows "A" and Next shows "C". If message is not in the list, indexOf gives -1; Next then
		// shows subItems[0], and Previous reports the first item.
		count = Arrays.asList(subItems).indexOf(message);

		// Next shows the item after count while there is one, and a last-data toast otherwise.
		nextButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
					try {
						// Example: itemCount 5 and count 3 gives 4 < 5, so subItems[4] is shown
						// and count becomes 4; on the next press 5 < 5 fails and the toast is
						// shown instead.
						if (count + 1 < itemCount) {
							
							String fontPath = "fonts/KaushanScript-Regular.otf";
							Typeface tf = Typeface.createFromAsset(getAssets(),
									fontPath);
							detailText.setTypeface(tf);
							// Pre-increment moves count before the lookup, so the stored position
							// matches the text now on screen.
							detailText.setText(subItems[++count]);
				
						} else {
							Context context = getApplicationContext();
							LayoutInflater inflater = getLayoutInflater();
							// The toast uses the blue_toast layout, inflated without a parent, and
							// puts its message in that layout's tt2 TextView.
							View customToastroot = inflater.inflate(
									R.layout.blue_toast, null);
							TextView text = (TextView) customToastroot
									.findViewById(R.id.tt2);
							text.setText("Ooops..! You have Reached Last Data");
							Toast customtoast = new Toast(context);
							customtoast.setView(customToastroot);
							customtoast.setGravity(Gravity.CENTER, 0, 0);
							customtoast.setDuration(2000);
							customtoast.show();
						}
					}catch (ArrayIndexOutOfBoundsException e) {	
						// An index error is printed and not rethrown, so the screen keeps its
						// current text.
						e.printStackTrace();
					}

				

			}
		});

		// Sends the shown text as plain text through the system chooser titled "Share via".
		share.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				// Concatenating with "" turns the view's CharSequence into a String for
				// EXTRA_TEXT.
				String shareBody = "" + detailText.getText();
				sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
				// The chooser lets the user pick any app that accepts a text/plain send.
				startActivity(Intent.createChooser(sharingIntent, "Share via"));

			}

		});

		// Copies the shown text to the clipboard, then shows a short "Copied" toast at the bottom of
		// the screen.
		copyButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// From Honeycomb on, the text goes in as ClipData through
				// android.content.ClipboardManager; older versions use the text-only
				// android.text.ClipboardManager. Both are fetched from the same CLIPBOARD_SERVICE.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
					// "text label" is the clip's description label, not part of the copied text.
					ClipData clip = ClipData.newPlainText("text label", ""
							+ detailText.getText());
					clipboard.setPrimaryClip(clip);
				} else {
					android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
					clipboard.setText("" + detailText.getText());
					 
				}
				Context context = getApplicationContext();
				LayoutInflater inflater = getLayoutInflater();
				View customToastroot = inflater.inflate(R.layout.blue_toast,
						null);
				TextView text = (TextView) customToastroot
						.findViewById(R.id.tt2);
				text.setText("Copied");
				Toast customtoast = new Toast(context);
				customtoast.setView(customToastroot);
				// The navigation toasts are centred, while this one sits at the bottom.
				customtoast.setGravity(Gravity.BOTTOM, 0, 0);
				customtoast.setDuration(Toast.LENGTH_SHORT);
				customtoast.show();
			}

		});
		// Previous mirrors Next: it steps count down by one and shows that item, or shows a
		// first-data toast when count is 0 or less.
		previousButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try
			 {
					// At the first item there is none before it, and count stays at 0.
					if (count<=0) 
					  {	
						Context context = getApplicationContext();
						LayoutInflater inflater = getLayoutInflater();
						View customToastroot = inflater.inflate(R.layout.blue_toast,null);
						TextView text = (TextView) customToastroot.findViewById(R.id.tt2);
						text.setText("You Are At First Data..");
						Toast customtoast = new Toast(context);
						customtoast.setView(customToastroot);
						customtoast.setGravity(Gravity.CENTER, 0, 0);
						customtoast.setDuration(2000);
						customtoast.show();
						} 
					else 
					{
						   String fontPath = "fonts/KaushanScript-Regular.otf";
						   Typeface tf = Typeface.createFromAsset(getAssets(),fontPath);
						   detailText.setTypeface(tf);
						   // Pre-decrement: with count 1, subItems[0] is shown and count becomes
						   // 0, so the next press shows the toast.
						   detailText.setText(subItems[--count]);
						}
			     }
				catch (ArrayIndexOutOfBoundsException e) {
					// As in Next, an index error is only printed.
					e.printStackTrace();
					}
			}
		});

	}

	/**
	 * Opens MainActivity over this screen without finishing it, so Back returns here. The View
	 * parameter is unused; it gives the signature that a click handler named in a layout needs.
	 */
	public void homeclick(View v) {
		Intent i = new Intent(getApplicationContext(), MainActivity.class);
		startActivity(i);
	}

	
}
