/*
 * Shows the messages of one category in a list. The category label arrives as the "menu" extra of
 * the launching intent. onCreate matches that label against a fixed chain of names, reads column 2
 * of every sub_cat row with the matching cat_id (newest _id first) into mTestArray, and hands a
 * copy to MainAdapter, which draws each text in a bundled script font. A tap stores the row text
 * in message and then calls selectItem, which forwards the category and text to detailview. A long
 * press stores the row text in lastText, which onContextItemSelected later copies to the clipboard
 * or shares, while homeclick opens MainActivity and a banner ad is loaded at startup.
 */
package com.taldavex.bestsmscollection;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class third extends Activity {


    /**
     * Passed to addTestDevice alongside the emulator id, so ad requests from that device are
     * served as test ads.
     */
    private static final String TEST_DEVICE_ID = "34300A08C9578679C647DC97B4DB67F2";
    /**
     * menu holds the category label from the intent and is also sent on to detailview. message
     * holds the text of the last tapped row and lastText the text of the last long-pressed row;
     * each is written just before the method that reads it runs.
     */
    String menu, message, fu, detaildata, lastText;
    ListView lv, lv2;
    Button home;

    /**
     * Message texts of the chosen category in descending _id order. Its length equals the row
     * count of the query, so an empty category gives a zero-length array and an empty list.
     */
    String[] mTestArray;
    String tableName = DataHelper.sub_categories;

    DataHelper dataHelper;
    Cursor c;
    SQLiteDatabase database;
    /**
     * Position of the most recently tapped row, written by selectItem.
     */
    private int mCurrentSelectedPosition = 0;

    private DisplayMetrics metrics;

    int i = 0, count = 0, ref;
    String mnu;

    /**
     * Runs once per activity creation and does the query, list setup and listener wiring in one
     * pass, so showing another category means launching this activity again with a different
     * "menu" extra.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must contain listView2 and adView, both looked up right after it is set.
        setContentView(R.layout.third);
        lv = (ListView) findViewById(R.id.listView2);
        Intent i = getIntent();
        // getExtras() is dereferenced directly, so the starting intent has to carry an extras
        // bundle, and the label has to equal one of the names tested below, ignoring case.
        menu = i.getExtras().getString("menu");

        File sdcard = Environment.getExternalStorageDirectory();
        String data = "sms.db";
        String dbfile = sdcard.getAbsolutePath() + File.separator + data;
        database = SQLiteDatabase.openOrCreateDatabase(dbfile, null);

        // Banner ad from the Google Mobile Ads library: the request registers the emulator and one
        // fixed device as test devices and is then loaded into the view. The listener's onAdOpened
        // does nothing.
        final AdView adView = (AdView) findViewById(R.id.adView);
         final AdRequest adRequest = new AdRequest.Builder()
                 .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                 .addTestDevice(TEST_DEVICE_ID)
                 .build();
         adView.loadAd(adRequest);
         adView.setAdListener(new AdListener() {
        @Override
   public void onAdOpened() {
   }
});
        metrics = new DisplayMetrics();
        // A length of 0 turns off the faded shadow at the top and bottom edges of the list.
        lv.setFadingEdgeLength(0);


        // After this call, a long press on a list row makes Android call onCreateContextMenu with
        // that row's AdapterContextMenuInfo.
        registerForContextMenu(lv);
        database.close();

        // Each branch differs only in the cat_id it queries and the value put in ref. For example,
        // a label of "good night" matches "Good Night" because the comparison ignores case, and
        // that branch then selects the rows with cat_id 3.
        if (menu.equalsIgnoreCase("Anniversary")) {
            // A new helper is built per branch on the application context, so it is not tied to
            // this activity instance.
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            // The handle from getReadableDatabase is the one kept in database and closed after the
            // whole chain.
            database = dbHelper.getReadableDatabase();
            // This local c hides the field c. Because the query selects every column, index 2
            // below refers to the third column in sub_cat's definition order.
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 1 ORDER BY _id DESC", null);

            // Logs the row count under the tag "Cursor Count" at error level.
            Log.e("Cursor Count", c.getCount() + "");
            // The array is sized to the cursor's row count, so index never runs past its end.
            mTestArray = new String[c.getCount()];
            // moveToFirst returns false on an empty cursor. Its result is ignored, and the count
            // check below keeps getString from reading a row that does not exist.
            c.moveToFirst();
            int index = 0;
            // The do-while reads the current row before advancing. With 3 rows whose _id values
            // are 12, 9 and 5, it fills indexes 0, 1 and 2 with their texts in that order and
            // stops when moveToNext returns false after the third.
            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());
            ref = 1;
            // The cursor is closed as soon as its texts are copied, since the array holds
            // everything the list needs.
            c.close();

        } else if (menu.equalsIgnoreCase("Good Morning")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 2 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {
                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());
            ref = 2;
            c.close();
        } else if (menu.equalsIgnoreCase("Good Night")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 3 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {
                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());
            ref = 3;

            c.close();

        } else if (menu.equalsIgnoreCase("Broken Heart")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 4 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {
                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());

            ref = 4;
            c.close();

        } else if (menu.equalsIgnoreCase("Birthday")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 5 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());

            ref = 5;
            c.close();

        } else if (menu.equalsIgnoreCase("Love")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            // The trailing space inside this SQL string has no effect on the query, which matches
            // the other branches.
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 6 ORDER BY _id DESC ", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());

            ref = 6;
            c.close();

        } else if (menu.equalsIgnoreCase("Exam")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 7 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());

            ref = 7;
            c.close();

        } else if (menu.equalsIgnoreCase("Wife")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 8 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;
            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());
            ref = 8;

            c.close();

        } else if (menu.equalsIgnoreCase("Break up")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 9 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {
                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());
            ref = 9;
            c.close();

        } else if (menu.equalsIgnoreCase("Romantic")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 10 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());

            ref = 10;
            c.close();

        } else if (menu.equalsIgnoreCase("Miss U")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 11 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());

            ref = 11;
            c.close();

        } else if (menu.equalsIgnoreCase("Friendship")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 12 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());
            ref = 12;

            c.close();

        } else if (menu.equalsIgnoreCase("Funny")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 13 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());

            ref = 13;
            c.close();
        } else if (menu.equalsIgnoreCase("New Year")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 14 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());
            ref = 14;
            c.close();

        } else if (menu.equalsIgnoreCase("April Fools")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 15 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());

            ref = 15;
            c.close();

        } else if (menu.equalsIgnoreCase("Flirt")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 16 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {
                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());

            ref = 16;
            c.close();

        } else if (menu.equalsIgnoreCase("Holi")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 17 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());

            ref = 17;
            c.close();


        } else if (menu.equalsIgnoreCase("Jokes")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 18 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());

            ref = 18;
            c.close();


        } else if (menu.equalsIgnoreCase("Best Wishes")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 19 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());

            ref = 19;
            c.close();

        } else if (menu.equalsIgnoreCase("Marriage")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 20 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());

            ref = 20;
            c.close();

        } else if (menu.equalsIgnoreCase("Shayari")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 21 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());

            ref = 21;
            c.close();


        } else if (menu.equalsIgnoreCase("Funny Shayari")) {
            // equalsIgnoreCase compares the whole string, so "Funny Shayari" never falls into the
            // "Shayari" branch above and reaches this one with cat_id 22.
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 22 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());

            ref = 22;
            c.close();

        } else if (menu.equalsIgnoreCase("Rajnikanth MSG")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 23 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());

            ref = 23;
            c.close();

        } else if (menu.equalsIgnoreCase("PJ")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 24 ORDER BY _id DESC ", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());

            ref = 6;
            c.close();


        } else if (menu.equalsIgnoreCase("Santa-Banta")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 25 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());
            c.close();

        } else if (menu.equalsIgnoreCase("Insult")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 26 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());

            ref = 8;
            c.close();

        } else if (menu.equalsIgnoreCase("Gujarati MSG")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 27 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());
            c.close();

        } else if (menu.equalsIgnoreCase("Kiss")) {
            DataHelper dbHelper = new DataHelper(getApplicationContext());

            database = dbHelper.getWritableDatabase();
            database = dbHelper.getReadableDatabase();
            Cursor c = database.rawQuery("select * from sub_cat where cat_id = 28 ORDER BY _id DESC", null);

            Log.e("Cursor Count", c.getCount() + "");
            mTestArray = new String[c.getCount()];
            c.moveToFirst();
            int index = 0;

            if (c.getCount() > 0) do {

                mTestArray[index++] = c.getString(2);
            } while (c.moveToNext());
            c.close();

        }
        // Closes the helper's database after the chain. Everything the list shows already sits in
        // mTestArray, so no cursor or database is needed afterwards.
        database.close();
        // Arrays.asList gives a fixed-size view over the array; copying it into an ArrayList gives
        // the adapter a list that can grow or shrink.
        List<String> strings = new ArrayList<String>(Arrays.asList(mTestArray));
        // The activity is passed as the adapter's context, so the adapter's inflater comes from
        // the activity.
        MainAdapter mAdapter = new MainAdapter(third.this, strings, metrics);
        lv.setAdapter(mAdapter);

        // The clicked item text is taken from the adapter, which returns the same string stored at
        // that position in the list.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // message must be set before selectItem runs, because selectItem sends it on.
                message = parent.getItemAtPosition(position).toString();

                // selectItem reads message, so this call must stay after the assignment above.
                selectItem(position);

            }
        });

    }

    /**
     * Bundles the category label under "Menuu" and the tapped text under "contentdata", then
     * starts detailview. lv is assigned in onCreate before the click listener exists, so the null
     * check passes for every click.
     */
    private void selectItem(int position) {
        mCurrentSelectedPosition = position;
        if (lv != null) {
            Intent intent = new Intent(getApplicationContext(), detailview.class);
            Bundle args = new Bundle();
            args.putString("Menuu", menu);
            args.putString("contentdata", message);
            intent.putExtras(args);
            startActivity(intent);
        }
    }

    /**
     * Public with a single View parameter, which is the signature Android needs for a method named
     * in a layout's onClick attribute. The intent to MainActivity carries no extras or flags.
     */
    public void homeclick(View v) {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // v is the view registered earlier, so the cast to ListView holds. This local lv hides the
        // field of the same name.
        ListView lv = (ListView) v;
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        // info.position is the long-pressed row. Its text is kept in lastText because the MenuItem
        // passed to onContextItemSelected does not carry the row text.
        lastText = (String) lv.getItemAtPosition(info.position);
        menu.setHeaderTitle("Best SMS Collection");
        // Item ids 1 and 2 are what onContextItemSelected switches on, and the order argument
        // places Copy before Share.
        menu.add(0, 1, 0, "Copy");
        menu.add(0, 2, 1, "Share");
    }


    // For getting context menu selected item.
    @Override
    public boolean onContextItemSelected(MenuItem item) {


        // Any id other than 1 or 2 skips both cases and still reaches the return true below.
        switch (item.getItemId()) {
            case 1:
                // android.content.ClipboardManager and ClipData exist from API 11 (Honeycomb).
                // Older devices fall back to the text-only android.text.ClipboardManager, and both
                // are obtained from the same CLIPBOARD_SERVICE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Concatenating with "" always yields a String; if lastText were null, the
                    // clip would hold the four characters "null".
                    ClipData clipData = ClipData.newPlainText("text label", "" + lastText);
                    clipboardManager.setPrimaryClip(clipData);
                } else {
                    android.text.ClipboardManager clipboardManager = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText("" + lastText);
                }


                // The toast is created on the application context, while the inflater for its view
                // comes from the activity.
                Context context = getApplicationContext();

                LayoutInflater inflater = getLayoutInflater();

                // The custom toast layout is inflated without a parent, so the toast receives the
                // view itself. Its text view has the id tt2.
                View customToastroot = inflater.inflate(R.layout.blue_toast, null);

                TextView tt = (TextView) customToastroot.findViewById(R.id.tt2);

                tt.setText("Copied");

                // A Toast built from a constructor needs setView before show. This one sits at the
                // bottom edge with no offset and uses the long duration.
                Toast customtoast = new Toast(context);
                customtoast.setView(customToastroot);
                customtoast.setGravity(Gravity.BOTTOM, 0, 0);
                customtoast.setDuration(Toast.LENGTH_LONG);
                customtoast.show();
                break;

            case 2:
                // ACTION_SEND with type text/plain lets any app that accepts plain text receive
                // lastText as EXTRA_TEXT. createChooser makes the system show the app picker each
                // time.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "" + lastText;
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));


                // This toast is shown right after the chooser is started, so it appears whether or
                // not the user completes the share.
                Context context2 = getApplicationContext();
                LayoutInflater inflater2 = getLayoutInflater();
                View customToastroot2 = inflater2.inflate(R.layout.blue_toast, null);
                TextView tt2 = (TextView) customToastroot2.findViewById(R.id.tt2);
                tt2.setText("Share");
                Toast customtoast2 = new Toast(context2);
                customtoast2.setView(customToastroot2);
                customtoast2.setGravity(Gravity.BOTTOM, 0, 0);
                customtoast2.setDuration(Toast.LENGTH_LONG);
                customtoast2.show();
                break;
        }


        // Returning true marks the selection as handled, so no further processing of it takes
        // place.
        return true;
    }


    // Adapter that fills the message list view
    public class MainAdapter extends ArrayAdapter<String> {
        private DisplayMetrics metrics_;
        private LayoutInflater mInflater;
        /**
         * This is the same list object passed to super, so strings.get(position) returns the item
         * the adapter reports at that position.
         */
        private List<String> strings;
        private Context context;

        public MainAdapter(Context context, List<String> strings,
                           DisplayMetrics metrics) {
            // Resource id 0 is given because getView inflates listtext itself and never uses the
            // base class's default row layout.
            super(context, 0, strings);
            this.context = context;
            mInflater = (LayoutInflater) this.context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            this.strings = strings;
            metrics_ = metrics;
        }

        /**
         * Recycles row views through a Holder stored as the view's tag. A new row is inflated,
         * given the font and tagged only when convertView is null, while a recycled row reuses its
         * holder; both paths then set the text for this position.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            String str = strings.get(position);
            Holder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.listtext, null);
                // The font file is read from the app's assets folder. getAssets here is the
                // enclosing activity's method, reachable because MainAdapter is a non-static inner
                // class.
                String fontPath = "fonts/KaushanScript-Regular.otf";
                // createFromAsset runs once per newly inflated row, not per bind, since recycled
                // rows keep the typeface already set on their TextView.
                Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
                holder = new Holder();
                holder.textview = (TextView) convertView
                        .findViewById(R.id.textView1);
                holder.textview.setTypeface(tf);

                // The tag stores the holder, so later binds of this row skip findViewById.
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            // The text is set on every call, so a recycled row never keeps the text of the row it
            // showed before.
            holder.textview.setText(str);

            return convertView;
        }

        /**
         * Caches the single TextView of a row layout.
         */
        private class Holder {
            public TextView textview;
        }
    }
}
