/*
 * Manages a fixed SQLite database holding one table with an autoincrement ID and text columns for
 * date, exercise and time. After open, rows are inserted, or updated and deleted by ID, and each
 * getter returns one column of all rows joined by newlines. The inner helper creates the table
 * when the file is new. On a version change it drops and recreates the table, losing all rows.
 */
package com.pelderex.psqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class SqliteAusdauer {

	/**
	 * Column names shared with callers; the table schema and every query build on them.
	 */
	public static final String AUS_ID = "ID";
	public static final String AUS_COLUMN_DATE = "AusdauerDate";
	public static final String AUS_COLUMN_EX = "AusdauerEx";
	public static final String AUS_COLUMN_TIME = "AusdauerTime";

	private static final String DATABASE_NAME = "Ausdauer.db";
	private static final String DATABASE_TABLE = "Ausdauer";
	private static final int DATABASE_VERSION = 1;

	private SqliteAusdauerHelper helper;
	private SQLiteDatabase ourDatabase;
	private final Context ourcontext;

	public SqliteAusdauer(Context c) {
		ourcontext = c;
	}

	/**
	 * Must be called before any other method. On a new database, getWritableDatabase makes the
	 * helper create the table.
	 */
	public SqliteAusdauer open() {
		helper = new SqliteAusdauerHelper(ourcontext);
		ourDatabase = helper.getWritableDatabase();
		return this;
	}

	public void close() {
		helper.close();
	}

	public long createEntry(String Date, String Name, String Time) {
		ContentValues cv = new ContentValues();
		cv.put(AUS_COLUMN_DATE, Date);
		cv.put(AUS_COLUMN_EX, Name);
		cv.put(AUS_COLUMN_TIME, Time);
		return ourDatabase.insert(DATABASE_TABLE, null, cv);
	}

	/**
	 * The column index is looked up once before the loop. Rows with IDs 1 and 2 give "1\n2\n", and
	 * an empty table gives an empty string.
	 */
	public String getAusId() {
		String[] columns = new String[] { AUS_ID };
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, null, null, null, null, null);
		String AusId = "";
		int iRow = c.getColumnIndex(AUS_ID);
		for(c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			AusId = AusId + c.getString(iRow) + "\n";
		}
		c.close();
		return AusId;
	}

	public String getAusDate() {
		String[] columns = new String[] { AUS_COLUMN_DATE };
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, null, null, null, null, null);
		String AusDate = "";
		int iRow = c.getColumnIndex(AUS_COLUMN_DATE);
		for(c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			AusDate = AusDate + c.getString(iRow) + "\n";
		}
		c.close();
		return AusDate;
	}

	public String getAusName() {
		String[] columns = new String[] { AUS_COLUMN_EX };
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, null, null, null, null, null);
		String AusName = "";
		int iRow = c.getColumnIndex(AUS_COLUMN_EX);
		for(c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			AusName = AusName + c.getString(iRow) + "\n";
		}
		c.close();
		return AusName;
	}

	public String getAusTime() {
		String[] columns = new String[] { AUS_COLUMN_TIME };
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, null, null, null, null, null);
		String AusTime = "";
		int iRow = c.getColumnIndex(AUS_COLUMN_TIME);
		for(c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			AusTime = AusTime + c.getString(iRow) + "\n";
		}
		c.close();
		return AusTime;
	}

	/**
	 * The row id is concatenated into the WHERE clause, and since it is a long, only a number can
	 * appear there. An id with no row updates nothing.
	 */
	public void updateEntry(long lRow, String Date, String Name, String Time) {
		ContentValues cvUpdate = new ContentValues();
		cvUpdate.put(AUS_COLUMN_DATE, Date);
		cvUpdate.put(AUS_COLUMN_EX, Name);
		cvUpdate.put(AUS_COLUMN_TIME, Time);
		ourDatabase.update(DATABASE_TABLE, cvUpdate, AUS_ID + "="
				+ lRow, null);
	}

	public void deleteEntry(long lRow1) throws SQLException {
		ourDatabase.delete(DATABASE_TABLE, AUS_ID + "=" + lRow1, null);
	}
	/**
	 * Removes the whole database file through the context, so the next open recreates an empty
	 * table.
	 */
	public boolean deleteTable(Context context) {
		return context.deleteDatabase(DATABASE_NAME);
	}

	private static class SqliteAusdauerHelper extends SQLiteOpenHelper {

		public SqliteAusdauerHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + DATABASE_TABLE + " (" + AUS_ID
					+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + 
					AUS_COLUMN_DATE + " TEXT, " + 
					AUS_COLUMN_EX + " TEXT, " + 
					AUS_COLUMN_TIME + " TEXT);");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// The drop must come before onCreate, because the create statement has no IF NOT
			// EXISTS and would fail on an existing table.
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			onCreate(db);
		}

	}


}
