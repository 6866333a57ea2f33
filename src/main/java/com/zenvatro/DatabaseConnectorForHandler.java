/*
 * Stores tips in a local SQLite table of title, description and auto-increment ID. Each method
 * opens the database by name, runs its statement and closes it. The handle is kept in the shared
 * static mydb, which every call overwrites. createTable creates the table if it is absent;
 * entryONdb and Deleteteam write rows, and getHandlerFromDb reads them back newest first as joined
 * strings.
 */
package com.zenvatro;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.preference.PreferenceManager;

public class DatabaseConnectorForHandler {
	private static String DBNAME = "tips.db";
	private static String TIPS_TABLE = "alltips";
	static SQLiteDatabase mydb;
	static SharedPreferences prefs;
	public static void createTable(Context context) {
		mydb = context.openOrCreateDatabase(DBNAME, Context.MODE_PRIVATE, null);
		mydb.execSQL("CREATE TABLE IF  NOT EXISTS " + DatabaseConnectorForHandler.TIPS_TABLE
				+ " (title TEXT ,desc TEXT,ID INTEGER PRIMARY KEY AUTOINCREMENT);");
		mydb.close();
	}

	public static void entryONdb(String title, String desc,Context context) {
		try {
			mydb = context.openOrCreateDatabase(DBNAME, Context.MODE_PRIVATE, null);
			// Bound arguments keep quotes in title or desc from breaking the statement.
			mydb.execSQL("INSERT INTO " + TIPS_TABLE + "(title , desc) VALUES(?,?)", new Object[] { title, desc });
			mydb.close();
		} catch (SQLiteConstraintException e) {

			mydb.close();
			e.printStackTrace();
		}
	}

	public static void Deleteteam(String title, Context context) {
		try {
			prefs = PreferenceManager.getDefaultSharedPreferences(context);
			mydb = context.openOrCreateDatabase(DBNAME, Context.MODE_PRIVATE, null);
			// Removes every row whose title matches exactly, duplicates included.
			mydb.execSQL("DELETE FROM " + TIPS_TABLE + " WHERE title=?", new Object[] { title });
			mydb.close();
		} catch (SQLiteConstraintException e) {
			mydb.close();
			e.printStackTrace();
		}
	}
	public static String[] getHandlerFromDb(Context context) {
		String holder[] = null;
		try {
			int i = 0;
			mydb = context.openOrCreateDatabase(DBNAME, Context.MODE_PRIVATE, null);
			Cursor cursor = mydb.rawQuery("SELECT * FROM " + DatabaseConnectorForHandler.TIPS_TABLE+" ORDER BY ID DESC" ,null);
			// The array is sized from the row count before iterating, so i stays within its
			// bounds.
			holder = new String[cursor.getCount()];
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						System.out.println(cursor.getString(cursor.getColumnIndex("title")));
						System.out.println(cursor.getString(cursor.getColumnIndex("desc")));
						// For title "A" and desc "B" the entry is "A__,__B".
						holder[i] = cursor.getString(cursor.getColumnIndex("title"))+"__,__" + cursor.getString(cursor.getColumnIndex("desc"));
						i++;
					} while (cursor.moveToNext());
				}
				cursor.close();
			}
			mydb.close();
		} catch (SQLiteException se) {
			if (mydb != null) {
				mydb.close();
			}
			se.printStackTrace();
			// A read error gives null, while an empty table gives an empty array.
			holder = null;
		}
		return holder;
	}	
}
