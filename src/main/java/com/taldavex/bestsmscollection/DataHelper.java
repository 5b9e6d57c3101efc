/*
 * Defines the SQLite schema behind the message store: a cat table of category titles, a sub_cat
 * table of messages each tied to a category id, and a dumm table of titles. The helper opens the
 * sms.db file at version 1, and both activities also open that same file directly.
 */
package com.taldavex.bestsmscollection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

public class DataHelper extends SQLiteOpenHelper 
{
	/**
	 * Static, unlike the other two table names; the activities still write the literal sub_cat in
	 * their own SQL.
	 */
	static String sub_categories = "sub_cat"; 
	String categories = "cat";
	String dummy = "dumm"; 
	static String DatabaseName = "sms.db";		
	@SuppressLint("SdCardPath")
	public DataHelper(Context context)
	{
		// database file lives on external storage
		super(context,Environment.getExternalStorageDirectory().getPath()+"/" +DatabaseName , null, 1);
	}
	@Override
	public void onCreate(SQLiteDatabase db) 
	{		
		db.execSQL("CREATE TABLE " + categories + "(_id INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT,flag CHAR)");
		// Each message row must carry a cat_id; insertcontent fills only content and cat_id, so
		// title and flag stay null.
		db.execSQL("CREATE TABLE " + sub_categories + "(_id INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT," +		"content TEXT ,flag INTEGER,cat_id INTEGER NOT NULL CONSTRAINT cat_id REFERENCES cat(_id) ON DELETE CASCADE)");
		db.execSQL("CREATE TABLE " + dummy + "(_id INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT)");		
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		db.execSQL("Drop Table if already exist"+categories);
		db.execSQL("Drop Table if already exist"+sub_categories);
		db.execSQL("Drop Table if already exist"+dummy);
	} 
}
