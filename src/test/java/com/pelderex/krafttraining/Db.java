package com.pelderex.krafttraining;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/** Reads the screens' SQLite files back as the app left them. */
final class Db {
    private Db() {}

    /** The single row of the table, column name to text; fails unless there is exactly one. */
    static Map<String, String> onlyRow(String database, String table) {
        String path = RuntimeEnvironment.getApplication().getDatabasePath(database).getPath();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.query(table, null, null, null, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            Map<String, String> row = new HashMap<>();
            for (int i = 0; i < c.getColumnCount(); i++) row.put(c.getColumnName(i), c.getString(i));
            return row;
        } finally {
            db.close();
        }
    }

    static String today() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.DAY_OF_MONTH) + "." + (c.get(Calendar.MONTH) + 1) + "." + c.get(Calendar.YEAR);
    }
}
