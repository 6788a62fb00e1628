/*
 * Manages a fixed SQLite database with one table, keyed by an autoincrement _id, holding a date,
 * an exercise name and five W/G value pairs per row. After open, createEntry adds a row,
 * deleteEntry removes one by _id, and the getters read every row. Single-column getters join
 * values with newlines. Each pair getter puts W and G side by side, separated by " ¦ ", one line
 * per row. The public EPHelper creates the table for a new file; when the version changes, it
 * drops and recreates the table, discarding all rows. close releases the helper's connection.
 */
package com.pelderex.psqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqliteEigenesProgramm {

	/**
	 * The id column; both the table schema and deleteEntry build on it.
	 */
	public static final String EP_ID = "_id";
	public static final String EP_COLUMN_DATE = "EPDate";
	public static final String EP_COLUMN_EX = "EPEx";
	/**
	 * W1 to W5 and G1 to G5 form five pairs, and each pair getter reads Wn and Gn together.
	 */
	public static final String EP_COLUMN_W1 = "EPW1";
	public static final String EP_COLUMN_G1 = "EPG1";
	public static final String EP_COLUMN_W2 = "EPW2";
	public static final String EP_COLUMN_G2 = "EPG2";
	public static final String EP_COLUMN_W3 = "EPW3";
	public static final String EP_COLUMN_G3 = "EPG3";
	public static final String EP_COLUMN_W4 = "EPW4";
	public static final String EP_COLUMN_G4 = "EPG4";
	public static final String EP_COLUMN_W5 = "EPW5";
	public static final String EP_COLUMN_G5 = "EPG5";

	/**
	 * Fixed name, table and version. Raising the version triggers EPHelper.onUpgrade, which wipes
	 * the table.
	 */
	private static final String DATABASE_NAME = "EigenesProgramm";
	private static final String DATABASE_TABLE="EPTable";
	private static final int DATABASE_VERSION=1;

	private SQLiteDatabase ourDatabase;
	private EPHelper ourHelper;
	private Context ourContext;

	public SqliteEigenesProgramm(Context c) {
		ourContext=c;
	}


	/**
	 * Call before any read or write. On a new database file, this runs EPHelper.onCreate to build
	 * the table.
	 */
	public SqliteEigenesProgramm open() throws SQLException {
		ourHelper=new EPHelper(ourContext);
		ourDatabase=ourHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		ourHelper.close();
	}

	/**
	 * Every value is stored as text in its own column. A null argument stores NULL, which the
	 * getters later append as the text "null".
	 */
	public long createEntry(String Date, String ExName, String W1, String G1, String W2, 
			String G2, String W3, String G3, String W4, String G4, String W5, String G5) {
		ContentValues cv = new ContentValues();
		cv.put(EP_COLUMN_DATE, Date);
		cv.put(EP_COLUMN_EX, ExName);
		cv.put(EP_COLUMN_W1, W1);
		cv.put(EP_COLUMN_G1, G1);
		cv.put(EP_COLUMN_W2, W2);
		cv.put(EP_COLUMN_G2, G2);
		cv.put(EP_COLUMN_W3, W3);
		cv.put(EP_COLUMN_G3, G3);
		cv.put(EP_COLUMN_W4, W4);
		cv.put(EP_COLUMN_G4, G4);
		cv.put(EP_COLUMN_W5, W5);
		cv.put(EP_COLUMN_G5, G5);
		// Returns the new _id, or -1 if the insert fails.
		return ourDatabase.insert(DATABASE_TABLE, null, cv);
	}
	/**
	 * The column index is read once after moveToFirst. Rows with ids 1 and 2 give "1\n2\n", and an
	 * empty table gives "".
	 */
	public String getEPID() {
		String[] columns = new String[] {EP_ID};
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, null, null, null, null, null);
		String result = "";
		c.moveToFirst();
		int iID = c.getColumnIndex(EP_ID);
		while(!c.isAfterLast()) {
			result = result + c.getString(iID) + "\n";
			c.moveToNext();
		}
		c.close();
		return result;
	}
	public String getEPDate() {
		String[] columns = new String[] {EP_COLUMN_DATE};
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, null, null, null, null, null);
		String result = "";
		c.moveToFirst();
		int iDate = c.getColumnIndex(EP_COLUMN_DATE);
		while(!c.isAfterLast()) {
			result = result + c.getString(iDate) + "\n";
			c.moveToNext();
		}
		c.close();
		return result;
	}
	public String getEPName() {
		String[] columns = new String[] {EP_COLUMN_EX};
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, null, null, null, null, null);
		String result = "";
		c.moveToFirst();
		int iName = c.getColumnIndex(EP_COLUMN_EX);
		while(!c.isAfterLast()) {
			result = result + c.getString(iName) + "\n";
			c.moveToNext();
		}
		c.close();
		return result;
	}
	/**
	 * A row with W1 "40" and G1 "10" yields "40 ¦ 10\n", and each further row appends its own line
	 * in cursor order. The other pair getters follow the same pattern for their pair.
	 */
	public String getEPW1G1() {
		String[] columns = new String[] {EP_COLUMN_W1, EP_COLUMN_G1};
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, null, null, null, null, null);
		String result = "";
		c.moveToFirst();
		int iW1 = c.getColumnIndex(EP_COLUMN_W1);
		int iG1 = c.getColumnIndex(EP_COLUMN_G1);
		while(!c.isAfterLast()) {
			result = result + c.getString(iW1) + " ¦ " + c.getString(iG1) + "\n";
			c.moveToNext();
		}
		c.close();
		return result;
	}
	public String getEPW2G2() {
		String[] columns = new String[] {EP_COLUMN_W2, EP_COLUMN_G2};
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, null, null, null, null, null);
		String result = "";
		c.moveToFirst();
		int iW2 = c.getColumnIndex(EP_COLUMN_W2);
		int iG2 = c.getColumnIndex(EP_COLUMN_G2);
		while(!c.isAfterLast()) {
			result = result + c.getString(iW2) + " ¦ " + c.getString(iG2) + "\n";
			c.moveToNext();
		}
		c.close();
		return result;
	}
	public String getEPW3G3() {
		String[] columns = new String[] {EP_COLUMN_W3, EP_COLUMN_G3};
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, null, null, null, null, null);
		String result = "";
		c.moveToFirst();
		int iW3 = c.getColumnIndex(EP_COLUMN_W3);
		int iG3 = c.getColumnIndex(EP_COLUMN_G3);
		while(!c.isAfterLast()) {
			result = result + c.getString(iW3) + " ¦ " + c.getString(iG3) + "\n";
			c.moveToNext();
		}
		c.close();
		return result;
	}
	public String getEPW4G4() {
		String[] columns = new String[] {EP_COLUMN_W4, EP_COLUMN_G4};
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, null, null, null, null, null);
		String result = "";
		c.moveToFirst();
		int iW4 = c.getColumnIndex(EP_COLUMN_W4);
		int iG4 = c.getColumnIndex(EP_COLUMN_G4);
		while(!c.isAfterLast()) {
			result = result + c.getString(iW4) + " ¦ " + c.getString(iG4) + "\n";
			c.moveToNext();
		}
		c.close();
		return result;
	}
	public String getEPW5G5() {
		String[] columns = new String[] {EP_COLUMN_W5, EP_COLUMN_G5};
		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, null, null, null, null, null);
		String result = "";
		c.moveToFirst();
		int iW5 = c.getColumnIndex(EP_COLUMN_W5);
		int iG5 = c.getColumnIndex(EP_COLUMN_G5);
		while(!c.isAfterLast()) {
			result = result + c.getString(iW5) + " ¦ " + c.getString(iG5) + "\n";
			c.moveToNext();
		}
		c.close();
		return result;
	}
	/**
	 * The id is concatenated into the WHERE clause; an id with no row deletes nothing.
	 */
	public void deleteEntry(long Entry) {
		ourDatabase.delete(DATABASE_TABLE, EP_ID + "=" + Entry, null);
	}
	/**
	 * Removes the whole database file, not only EPTable, so the next open creates a fresh empty
	 * table.
	 */
	public boolean deleteTable(Context context) {
		return context.deleteDatabase(DATABASE_NAME);
	}
	public static class EPHelper extends SQLiteOpenHelper {

		public EPHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Column order here need not match createEntry, since ContentValues addresses columns
			// by name.
			db.execSQL("CREATE TABLE " + DATABASE_TABLE + " ("
					+ EP_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + 
					EP_COLUMN_DATE + " TEXT, " +
					EP_COLUMN_EX + " TEXT, " +
					EP_COLUMN_W1 + " TEXT, " +
					EP_COLUMN_G1 + " TEXT, " +
					EP_COLUMN_W2 + " TEXT, " +
					EP_COLUMN_G2 + " TEXT, " +
					EP_COLUMN_W3 + " TEXT, " +
					EP_COLUMN_G3 + " TEXT, " +
					EP_COLUMN_W4 + " TEXT, " +
					EP_COLUMN_G4 + " TEXT, " +
					EP_COLUMN_W5 + " TEXT, " +
					EP_COLUMN_G5 + " TEXT);");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// The drop must come before onCreate, because CREATE TABLE has no IF NOT EXISTS.
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			onCreate(db);
		}
	}
}
