/*
 * Bundles the settings for one insert. In save, it opens a MySqliteDB, adds one row pairing
 * stValue with stSQLColumns, closes the database and shows a short toast.
 */
package com.pelderex.psqlite;

import android.content.Context;
import android.widget.Toast;

public class SaveToDatabase {

	Context c;
	String DatabaseName;
	int DatabaseVersion;
	String stSQLCreate;
	String stSQLUpgrade;
	String DatabaseTable;
	String []stValue;
	String []stSQLColumns;

	public SaveToDatabase(Context c, String DatabaseName, int DatabaseVersion,
			String stSQLCreate, String stSQLUpgrade, String DatabaseTable,
			String[] stValue, String[] stSQLColumns) {
		this.c = c;
		this.DatabaseName = DatabaseName;
		this.DatabaseVersion = DatabaseVersion;
		this.stSQLCreate = stSQLCreate;
		this.stSQLUpgrade = stSQLUpgrade;
		this.DatabaseTable = DatabaseTable;
		this.stValue = stValue;
		this.stSQLColumns = stSQLColumns;
	}
	
	/**
	 * Only an exception leads to the failure toast; the row id that createEntry returns is not
	 * checked.
	 */
	public void save() {
		try {
			MySqliteDB msdb = new MySqliteDB(c, DatabaseName,
					DatabaseVersion, stSQLCreate, stSQLUpgrade,
					DatabaseTable);
			msdb.open();
			msdb.createEntry(stValue, stSQLColumns);
			msdb.close();
			Toast.makeText(c, "Saved", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(c, "Failed to Save",
					Toast.LENGTH_SHORT).show();
		}
	}

}
