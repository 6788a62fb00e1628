/*
 * Wraps one SQLite database whose name, version, table and create/upgrade SQL are given at
 * construction, and offers inserts, deletes and string-joined reads of that table. Callers
 * construct it, call open before any query, and call close afterward. The settings live in static
 * fields, so every construction overwrites them for all instances and for MyHelper. MyHelper runs
 * the stored create SQL when the database file is first made. When the version rises, it runs the
 * stored upgrade SQL followed by the create SQL.
 */
package com.pelderex.psqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MySqliteDB {
	
	private MyHelper helper;
	private SQLiteDatabase database;
	private Context context;
	private static String stDatabaseName;
	private static int iDatabaseVersion;
	private static String stSQLCreate;
	private static String stSQLUpgrade;
	private static String stDatabaseTable;
	
	public MySqliteDB(Context c, String stDatabaseName, int iDatabaseVersion, String stSQLCreate, String stSQLUpgrade, String stDatabaseTable) {
		context = c;
		MySqliteDB.stDatabaseName = stDatabaseName;
		MySqliteDB.iDatabaseVersion = iDatabaseVersion;
		MySqliteDB.stSQLCreate = stSQLCreate;
		MySqliteDB.stSQLUpgrade = stSQLUpgrade;
		MySqliteDB.stDatabaseTable = stDatabaseTable;
	}
	public MySqliteDB open() throws SQLException {
		helper = new MyHelper(context, stDatabaseName, iDatabaseVersion);
		database = helper.getWritableDatabase();
		return this;
	}
	public void close() {
		helper.close();
	}
	/**
	 * Pairs stValue[i] with stSQLColumns[i] for each column, so stValue needs at least as many
	 * entries. insert returns the new row id, or -1 on an error.
	 */
	public long createEntry(String []stValue, String []stSQLColumns) {
		ContentValues cv = new ContentValues();
		for (int i = 0; i < stSQLColumns.length; i++) {
			cv.put(stSQLColumns[i], stValue[i]);
		}
		return database.insert(stDatabaseTable, null, cv);
	}
	/**
	 * The argument is used as a raw WHERE clause; null removes every row.
	 */
	public void deleteEntry(String stDeleteEntry) {
		database.delete(stDatabaseTable, stDeleteEntry, null);
	}
	/**
	 * Deletes the whole database file through the given context, not only the table.
	 */
	public boolean deleteTable(Context context) {
		return context.deleteDatabase(stDatabaseName);
	}
	/**
	 * With wholeEntry, each row adds columns[0] and a newline, so rows 5 and 7 give "5\n7\n"; with
	 * twoColumns each row adds "a ¦ b" and a newline instead. Without wholeEntry, only the last
	 * row's columns[0] is returned, with no newline, which needs at least one row.
	 */
	public String getValue(String []columns, boolean wholeEntry, boolean twoColumns) {
		String result = "";
		if (wholeEntry == true) {
			Cursor c = database.query(stDatabaseTable, columns, null, null, null, null, null);
			c.moveToFirst();
			while(!c.isAfterLast()) {
				if(twoColumns == false) {
					result += c.getString(c.getColumnIndex(columns[0])) + "\n";
				} else if(twoColumns == true) {
					result += c.getString(c.getColumnIndex(columns[0])) + " ¦ " + c.getString(c.getColumnIndex(columns[1])) + "\n";
				}
				c.moveToNext();
			}
			c.close();
		} else if (wholeEntry == false) {
			Cursor c = database.query(stDatabaseTable, columns, null, null, null, null, null);
			c.moveToLast();
			result += c.getString(c.getColumnIndex(columns[0]));
			c.close();
		}
		return result;
	}
	/**
	 * The array is sized by a separate count. If the query fails, the exception from the null
	 * cursor is caught and logged, and the slots stay null.
	 */
	public String[] getArrayValue(String[] columns) {
		String[] resultArray = new String[getNumberOfElements()];
		Cursor c = null;
		try {
			c = database.query(stDatabaseTable, columns, null, null, null, null, null);
		} catch (Exception e) {
			Log.e("Failed to initialize Cursor", e.toString());
		}
		int i = 0;
		try {
			c.moveToFirst();
			while(!c.isAfterLast()) {			
				resultArray[i] = c.getString(c.getColumnIndex(columns[0]));
				i++;
				c.moveToNext();
			}
			c.close();
		} catch (Exception e) {
			Log.e("Failed to initialize resultArray", e.toString());
		}
		return resultArray;
	}
	public int getNumberOfElements() throws SQLiteException {
		String countQuery = "SELECT * FROM " + stDatabaseTable;
		Cursor cursor = database.rawQuery(countQuery, null);
		int counts = cursor.getCount();
		cursor.close();
		return counts;
	}
	
	
	private static class MyHelper extends SQLiteOpenHelper {

		public MyHelper(Context context, String stDatabaseName, int iDatabaseVersion) {
			super(context, stDatabaseName, null, iDatabaseVersion);
		}
		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(stSQLCreate);
		}
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL(stSQLUpgrade);
			onCreate(db);
		}
		
	}
}
