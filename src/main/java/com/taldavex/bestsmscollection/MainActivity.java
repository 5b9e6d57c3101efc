/*
 * Home screen of the message app. At creation it opens sms.db, checks connectivity once and, when
 * online, shows the promotion slider and fetches a catalog of six promoted apps in the background.
 * AsyncTaskParseJson stores each slot's name, package id and image URL in static fields, then its
 * onPostExecute loads the images into six ImageButtons and shows a rating dialog; the OpenLink
 * methods later read the same statics to open a store page. The categories button either downloads
 * new messages into sub_cat through LongOperation and insertcontent before opening second, or
 * opens second directly when offline. An upward swipe re-shows the slider, and Back must be
 * pressed twice within three seconds to exit.
 */
package com.taldavex.bestsmscollection;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity 
{
	String tc,dbfile,data,ab,tsc;
	/**
	 * One connection field shared by onCreate and by insertcontent on LongOperation's background
	 * thread; insertcontent replaces it with a DataHelper connection.
	 */
	SQLiteDatabase db;
	ContentValues cv;
	Bitmap bitmap;
	Cursor cursor;
	DataHelper dbh;
	Button openCategoriesButton;
	private Context context;

	/**
	 * Configured once in onCreate; LongOperation shows it before the download and dismisses it
	 * afterwards.
	 */
	private ProgressDialog mProgressDialog;
	File sdcard;
	/**
	 * Set once in onCreate and never rechecked, so the button acts on the connectivity seen when
	 * the activity was created.
	 */
	Boolean isInternetPresent = false;
	
	private RelativeLayout sliderLayout;
	/**
	 * Y coordinate of the last ACTION_DOWN, compared with the ACTION_UP position in onTouchEvent.
	 */
	private float startY;
	
	ConnectionDetector connectionDetector;
	
	
	ArrayList<HashMap<String, String>> jsonlist = new ArrayList<HashMap<String, String>>();
	/**
	 * Six promotion slots, each a name, a store package id and an image URL. moreapps1 fills the v
	 * fields, shown on imageButton1 and opened by OpenLink; moreapps2 fills the s fields for
	 * imageButton2 and OpenLink1, and so on through moreapps6 and the b fields. They are written
	 * on the parser's background thread.
	 */
	public static String gappname;
	public static String bappname;
	public static String wappname;
	public static String lappname;
	public static String sappname;
	public static String vappname;
	public static String gappimg;
	public static String bappimg;
	public static String wappimg;
	public static String lappimg;
	public static String sappimg;
	public static String vappimg;
	public static String gapplink;
	public static String bapplink;
	public static String wapplink;
	public static String lapplink;
	public static String sapplink;
	public static String vapplink;
	
	
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);		
		
		sliderLayout = (RelativeLayout) findViewById(R.id.slider);
		openCategoriesButton= (Button) findViewById(R.id.button1);
		String fontPath = "fonts/KaushanScript-Regular.otf";
		Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
		openCategoriesButton.setTypeface(tf);
		
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setIndeterminate(false);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		
		sdcard = Environment.getExternalStorageDirectory();
		data = "sms.db";
		dbfile = sdcard.getAbsolutePath() + File.separator + data;
		// Opens the same external-storage sms.db that DataHelper manages, but without the helper,
		// so no tables are created here.
		db = SQLiteDatabase.openOrCreateDatabase(dbfile, null);		
		openCategoriesButton.setText("Open Categories");		
		openCategoriesButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				
				// Online, messages are downloaded first and second is opened from
				// LongOperation.onPostExecute; offline, second opens at once with whatever the
				// database already holds.
				if(isInternetPresent){
					// The string argument is ignored by doInBackground.
					new LongOperation().execute("dvdav");
				}
				else{
					Intent i = new Intent(getApplicationContext(), second.class);
					startActivity(i);
				}
				
			}});
		
		//connection detector initialisation
        connectionDetector = new ConnectionDetector(getApplicationContext());
        // The listener above is registered before this assignment, but it reads the field only on
        // click, by which time it holds this result.
        isInternetPresent = connectionDetector.isConnectingToInternet();
        
			
		if(isInternetPresent)
		{
			sliderLayout.setVisibility(View.VISIBLE);
			
		new AsyncTaskParseJson().execute();
		}
		else
		{
			// Hidden when offline; an upward swipe can still show it later, but no catalog images
			// have been loaded into it.
			sliderLayout.setVisibility(View.GONE);
			Toast.makeText(getApplicationContext(), "Please Turn On Internet..!", Toast.LENGTH_LONG).show();
		}
	
		
		
}		


	public class AsyncTaskParseJson extends AsyncTask<String, String, String> {
		// the more-apps catalog
		String moreAppsUrl = "http://catalog.example/moreapps/moreapps.php";
		/**
		 * Hold the six arrays moreapps1 to moreapps6 from the catalog response.
		 */
		JSONArray dataJsonArr = null;
		JSONArray dataJsonArr2 = null;
		JSONArray dataJsonArr3 = null;
		JSONArray dataJsonArr4 = null;
		JSONArray dataJsonArr5 = null;
		JSONArray dataJsonArr6 = null;		
		JSONArray aljsonarray = null;
				
		final String TAG = "AsyncTaskParseJson.java";
		
		@Override
		protected void onPreExecute() {
		}
		     
		@Override
		protected String doInBackground(String... arg0) {   
		     try {
		    	 JsonParser jParser = new JsonParser();
		    	 JSONObject json = jParser.getJSONFromUrl(moreAppsUrl);
		    	Log.e("aa", ""+json.toString());
		    	 // A missing moreapps1 key throws JSONException, caught at the end, so every slot
		    	 // stays unset.
		    	 dataJsonArr = json.getJSONArray("moreapps1");
		         // The other five arrays are read inside this loop, so they are parsed once per
		         // moreapps1 entry and not at all when moreapps1 is empty.
		         for (int i = 0; i < dataJsonArr.length(); i++) {
		 		try {
		             JSONObject c = dataJsonArr.getJSONObject(i);
		              // Each entry overwrites the slot in order, so with three entries the third's
		              // values remain; a JSONException ends only that entry's reads.
		              vappname = c.getString("vappname");
		              vapplink=c.getString("vpackagename");
		              vappimg=c.getString("vappimage");
		          
		         }
		         catch (JSONException e) {			
				}
		         
		               // A missing moreapps2 key jumps to the outer catch, so slots 2 to 6 keep
		               // whatever values they already had.
		               dataJsonArr2 = json.getJSONArray("moreapps2");
				         for (int i2 = 0; i2 < dataJsonArr2.length(); i2++) {
				 		try {
				             JSONObject c2 = dataJsonArr2.getJSONObject(i2);
				              sappname = c2.getString("sappname");
				              sapplink=c2.getString("spackagename");
				              sappimg=c2.getString("sappimage");
				              Log.e("im", ""+sappimg);
				              Log.e("andm", ""+dataJsonArr2.toString());
				         }
				         catch (JSONException e) {			
						}
				         }
				         
		               dataJsonArr3 = json.getJSONArray("moreapps3");
				         for (int i3 = 0; i3 < dataJsonArr3.length(); i3++) {
				 		try {
				             JSONObject c3 = dataJsonArr3.getJSONObject(i3);
				              lappname = c3.getString("lappname");
				              lapplink=c3.getString("lpackagename");
				              lappimg=c3.getString("lappimage");
				         }
				         catch (JSONException e) {			
						}
				         }
				         
		               dataJsonArr4 = json.getJSONArray("moreapps4");
				         for (int i4 = 0; i4 < dataJsonArr4.length(); i4++) {
				 		try {
				             JSONObject c4 = dataJsonArr4.getJSONObject(i4);
				              wappname = c4.getString("wappname");
				              wapplink=c4.getString("wpackagename");
				              wappimg=c4.getString("wappimage");
				         }
				         catch (JSONException e) {			
						}
				         }
				         
		               dataJsonArr5 = json.getJSONArray("moreapps5");
				         for (int i5 = 0; i5 < dataJsonArr5.length(); i5++) {
				 		try {
				             JSONObject c5 = dataJsonArr5.getJSONObject(i5);
				              gappname = c5.getString("gappname");
				              gapplink=c5.getString("gpackagename");
				              gappimg=c5.getString("gappimage");
				         }
				         catch (JSONException e) {			
						}
				         }
		
		               dataJsonArr6 = json.getJSONArray("moreapps6");
				         for (int i6 = 0; i6 < dataJsonArr6.length(); i6++) {
				 		try {
				             JSONObject c6 = dataJsonArr6.getJSONObject(i6);
				            bappname = c6.getString("bappname");
				              bapplink=c6.getString("bpackagename");
				              bappimg=c6.getString("bappimage");
				         }
				         catch (JSONException e) {			
						}
				         }

				         	
		          Log.e("anm", ""+dataJsonArr.toString());
		         }
		        
		     } catch (JSONException e) {
		         e.printStackTrace();
		     }
		     // The return value is unused; onPostExecute reads the static fields instead.
		     return null;
		}

		@Override
		protected void onPostExecute(String strFromDoInBg) {
			
			// Runs on the UI thread even when parsing failed, so any slot here may still be null.
			ImageButton appButton1=(ImageButton) findViewById(R.id.imageButton1);
			UrlImageViewHelper.setUrlDrawable(appButton1, vappimg);
			ImageButton appButton2=(ImageButton) findViewById(R.id.imageButton2);
			UrlImageViewHelper.setUrlDrawable(appButton2, sappimg);
			ImageButton appButton3=(ImageButton) findViewById(R.id.imageButton3);
			UrlImageViewHelper.setUrlDrawable(appButton3, lappimg);
			ImageButton appButton4=(ImageButton) findViewById(R.id.imageButton4);
			UrlImageViewHelper.setUrlDrawable(appButton4, wappimg);
			ImageButton appButton5=(ImageButton) findViewById(R.id.imageButton5);
			UrlImageViewHelper.setUrlDrawable(appButton5, gappimg);
			ImageButton appButton6=(ImageButton) findViewById(R.id.imageButton6);
			UrlImageViewHelper.setUrlDrawable(appButton6, bappimg);
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
			alertDialog.setView(getLayoutInflater().inflate(R.layout.custom_alert, null));
			alertDialog.setTitle(R.string.app_name);
			// The dialog cannot be dismissed by Back or an outside touch, only by its two buttons.
			alertDialog.setCancelable(false); 
	 
			// Setting Positive "Yes" Button
			alertDialog.setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Intent i = new Intent(Intent.ACTION_VIEW);
					// Opens the store page of this app's own package, whereas the OpenLink methods
					// use catalog package ids.
					i.setData(Uri.parse("market://details?id="+getApplicationContext().getPackageName()));
					startActivity(i);
				}
			});
	 
			// Setting Negative "NO" Button
			alertDialog.setNegativeButton("Rate Later",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});

			// Showing Alert Message
			alertDialog.show();  

		}
		
	}
	/**
	 * Starts a fresh MainActivity on top of the current one, which reruns onCreate along with its
	 * connectivity check and catalog fetch.
	 */
	public void homeclick(View view)
	{
	    	Intent i = new Intent (getApplicationContext(),MainActivity. class);
	    	startActivity(i);
	    }
	
	public void OpenLink(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		// If the catalog has not loaded, vapplink is null and string concatenation ends the URI
		// with the text null.
		i.setData(Uri.parse("market://details?id="+vapplink));
		startActivity(i);

	}
	
	/**
	 * Same as OpenLink, for slot 2; OpenLink2 to OpenLink5 cover slots 3 to 6 in the same way.
	 */
	public void OpenLink1(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("market://details?id="+sapplink));
		startActivity(i);

	}
	public void OpenLink2(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("market://details?id="+lapplink));
		startActivity(i);

	}
	public void OpenLink3(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("market://details?id="+wapplink));
		startActivity(i);

	}
	public void OpenLink4(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("market://details?id="+gapplink));
		startActivity(i);

	}
	public void OpenLink5(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("market://details?id="+bapplink));
		startActivity(i);

	}

	
@Override
public boolean onTouchEvent(MotionEvent event) 
{

    // The activity only receives touches that no child view handled, so presses on the buttons
    // never start a swipe here.
    switch(event.getAction())
    {
        case MotionEvent.ACTION_DOWN:
            startY = event.getY();
            break;
        case MotionEvent.ACTION_UP:
            // Screen Y grows downward, so a smaller release Y means the finger moved up: pressing
            // at 800 and releasing at 300 gives 300 < 800.
            float endY = event.getY();
            // an upward swipe reveals the slider
            if (endY < startY)
            {
                System.out.println("Move UP");
                sliderLayout.setVisibility(View.VISIBLE);
            }
            break;
        case MotionEvent.ACTION_MOVE:;
            break;
    }
    return true;
}




	/**
	 * True during the three seconds after a first Back press; a second press inside that window
	 * exits.
	 */
	private Boolean exit = false;
	@Override
	public void onBackPressed() {
		if (exit) 
		{
			// Finishes this activity and the activities below it in the task that share its
			// affinity.
			ActivityCompat.finishAffinity(this); 
		}
		else
		{
			Context context = getApplicationContext();
			LayoutInflater inflater = getLayoutInflater();
			View customToastroot = inflater.inflate(R.layout.blue_toast, null);
			TextView mtext = (TextView) customToastroot.findViewById(R.id.tt2);		
			mtext.setText("Press Again To Exit...!!!!");
			Toast customtoast = new Toast(context);
			customtoast.setView(customToastroot);
			customtoast.setGravity(Gravity.CENTER_VERTICAL, 0,0);
			customtoast.setDuration(Toast.LENGTH_SHORT);
			customtoast.show(); 
			exit = true;
			// The Handler is bound to the UI thread, so the reset runs there 3 * 1000 = 3000 ms
			// later; a press after that starts the cycle again.
			new Handler().postDelayed(new Runnable() 
			{
				@Override
				public void run() 
				{
					exit = false;
				}
			}, 3 * 1000);
		}
	}
	/**
	 * Shows the non-cancelable progress dialog, runs insertcontent off the UI thread, then always
	 * opens second, because insertcontent catches its own failures.
	 */
	private class LongOperation extends AsyncTask<String, Void,String>
	{	
		@Override
		protected String doInBackground(String... params)
		{		
		insertcontent();		
		return null;
		}
		@Override
		protected void onPostExecute(String result) 
		{
			super.onPostExecute(result);
			mProgressDialog.dismiss();
			Intent i = new Intent(getApplicationContext(), second.class);
			startActivity(i);
		}
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			mProgressDialog.setCancelable(false);
			mProgressDialog.setMessage("Please Wait....!!");
			mProgressDialog.show();
		}
	}
	/**
	 * Downloads the message list and inserts each message whose text is not already in sub_cat; it
	 * runs on LongOperation's background thread.
	 */
	void insertcontent()
	{
		try 
		{	
			
				String url1 = "http://content.example/smsapi.php" ;
				DataLoader d1 = new DataLoader(MainActivity.this, url1);
				d1.execute();
				// The response text must be a JSON object with a messages array; any failure up to
				// here skips every insert through the outer catch.
				String res1 = d1.get();
				JSONArray jArray = new JSONObject(res1).getJSONArray("messages");
				// The direct connection from onCreate is closed and replaced by DataHelper's,
				// which creates the three tables if the helper has not yet initialised the file.
				db.close();
				dbh=new DataHelper(MainActivity.this);
				db=dbh.getWritableDatabase();
		  		for (int i = 0; i < jArray.length(); i++) 
				{  			
			    	String catid = jArray.getJSONObject(i).getString("catid");
			    	String sms = jArray.getJSONObject(i).getString("sms");
			    	
			    	// Duplicates are judged by exact text alone, so a message already stored under
			    	// one catid is not inserted again under another.
			    	String st=" select _id,content from sub_cat  where content =?";
			    	cursor=db.rawQuery(st, new String[]{sms});
			    	startManagingCursor(cursor);
			    	if(cursor.getCount() > 0)
			    	{
			    		
			    	}
			    	else
			    	{					
			    		try 	
			    	  	{	
				    		cv=new ContentValues();			    		
				    		cv.put("content", sms);
				    		cv.put("cat_id", catid);
				    		// cat_id is passed as a string and stored under the column's INTEGER
				    		// affinity.
				    		db.insert("sub_cat", "content", cv); 								
						} 
		    		    catch (Exception e)
		    		    {
							e.printStackTrace();
						}	
			    	}
			    	stopManagingCursor(cursor);
			    	// Each iteration's cursor is released before the next query is run.
			    	cursor.close();
			}
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
}
