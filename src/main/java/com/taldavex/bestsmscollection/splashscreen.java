/*
 * Launch screen that prepares the database and downloads categories before handing over to
 * MainActivity. onCreate opens sms.db directly, closes it, reopens it through DataHelper so the
 * tables exist, adds a row to dumm, and starts LongOperation. That task plays the logo and text
 * animations first, fetches the category list on a background thread and inserts each new title
 * into cat. It then opens MainActivity and finishes this activity.
 */
package com.taldavex.bestsmscollection;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class splashscreen extends Activity
{
	String tc,dbfile,data,tsc;
	SQLiteDatabase db;
	ContentValues cv;
	Cursor cursor;
	DataHelper dbh;
	File sdcard;
	public static List<String> mCate;

	 	@Override
	    protected void onCreate(Bundle savedInstanceState)
	    {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.splash);
			
			
			
			
			sdcard = Environment.getExternalStorageDirectory();
			data = "sms.db";
			dbfile = sdcard.getAbsolutePath() + File.separator + data;
			db = SQLiteDatabase.openOrCreateDatabase(dbfile, null);
			// Closed before DataHelper opens the same file, so the helper's connection is the one
			// kept in db.
			db.close();
			dbh = new DataHelper(splashscreen.this);
		    db = dbh.getWritableDatabase();
		    // Adds one row titled ss to dumm on every launch, so the table grows by one row per
		    // start.
		    ContentValues cv = new ContentValues();
		    cv.put("title", "ss");
			db.insert(dbh.dummy, "title", cv);
			new LongOperation().execute("dvdav");
	    }
	 	
	 	private void StartAnimations()
	 	{		
			Typeface custom_font = Typeface.createFromAsset(getAssets(),"fonts/KaushanScript-Regular.otf");			
			ImageView image1 = (ImageView) findViewById(R.id.imageView1);
			TextView tv = (TextView) findViewById(R.id.textView1);
			TextView t2 = (TextView) findViewById(R.id.textView2);
			tv.setTypeface(custom_font);
			tv.setText("Sample Studio");
			t2.setTypeface(custom_font);
			t2.setText("Please Wait For Good Stuff..");
			Animation tvanim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scaletext);
			t2.startAnimation(tvanim);
			tv.startAnimation(tvanim);		
			Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate);
			// A repeat count of 1 plays the rotation twice in total; the two text views share a
			// single scale animation.
			rotation.setRepeatCount(1);
			image1.startAnimation(rotation);				
	 	}
	 
	 	/**
	 	 * Called from LongOperation's background thread; inserts each downloaded category whose
	 	 * title is not yet in cat.
	 	 */
	 	void insertCategories()
		{	
			try 
			{			
					String url = "http://content.example/api.php" ;
					DataLoader d = new DataLoader(splashscreen.this, url);
					d.execute();			
					// The response must be a JSON object with a categories array; a failure here
					// skips all inserts.
					String res = d.get();
					JSONArray jArray = new JSONObject(res).getJSONArray("categories");
			   		for (int i = 0; i < jArray.length(); i++) 
					{   						  		
			    		String catname = jArray.getJSONObject(i).getString("catname");
			    	     // Matches on the exact title, so downloading the same list again adds
			    	     // nothing.
			    	     String  st=" select _id,title from cat  where title =?";
					     cursor=db.rawQuery(st, new String[]{catname});
					     startManagingCursor(cursor);
					     Log.e("Catogory ",catname);
					     if(cursor.getCount() > 0)
					     {
						
			    	     }
			    	    else
			    	    {					
				    		Log.e("Item at "+i,catname);
				    		try
				    		{
				    			// A fresh helper connection is taken for each new category and
				    			// kept in db for the next loop query.
				    			dbh = new DataHelper(splashscreen.this);
							    db = dbh.getWritableDatabase();							
							    cv = new ContentValues();							
							    cv.put("title", catname);
							    // Every inserted category gets the flag a.
							    cv.put("flag", "a");
				    			db.insert(dbh.categories, "title", cv);					    			
				    		}
				    		catch (Exception e)
				    		{
								e.printStackTrace();
							}
			    	  	 }			
					     stopManagingCursor(cursor);
					     cursor.close();
				 	 }							        
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			// Runs after success or failure, leaving db closed before MainActivity opens its own
			// connection.
			db.close();
		}
		
		private class LongOperation extends AsyncTask<String, Void,String>
		{	
			@Override
			protected String doInBackground(String... params)
			{		
				insertCategories();	
				return null;
			}
			@Override
			protected void onPostExecute(String result) 
			{
				super.onPostExecute(result);
				Intent i = new Intent(splashscreen.this, MainActivity.class);
		        startActivity(i);
				// Finishing removes the splash from the back stack, so Back in MainActivity does
				// not return here.
				finish();
			}
			@Override
			protected void onPreExecute()
			{
				super.onPreExecute();
				StartAnimations();
			}
		}
	 
}
