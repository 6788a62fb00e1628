/*
 * Stores and reads rows of one SQLite table on Android. Each row holds a text date plus six text
 * values (W1, W2, W3, G1, G2, G3) for each of eleven numbered groups, keyed by an auto-incremented
 * integer id. A caller builds the class with a Context and calls open() to get a writable database
 * through the nested open-helper. It then calls createEntry, deleteEntry or one of the getters,
 * and finally close(). The open-helper creates the table the first time the database file is
 * opened, and rebuilds it empty when the version number rises. Each getter reads one or two
 * columns from all rows and returns them as newline-separated text, pairing each W column with the
 * G column of the same index.
 */
package com.pelderex.psqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * State lives in three fields: the Context from the constructor, plus the helper and database
 * handle that open() sets. Any method that touches the database needs open() to have run first,
 * because until then database is null and the call throws NullPointerException.
 */
public class SqliteTag2_1 {
    /**
     * Primary key column, declared INTEGER PRIMARY KEY AUTOINCREMENT in onCreate. Its values are
     * what createEntry returns and what deleteEntry takes. With AUTOINCREMENT, SQLite does not
     * hand out an id again after its row is deleted.
     */
    public static final String D21_ID_EX1 = "_idEx1";

    /**
     * The date is kept as plain TEXT, so no format is checked, and getDate returns it exactly as
     * stored.
     */
    public static final String D21_COLUMN_DATE = "D21Date";

    /**
     * Each of the eleven groups has six column names following one pattern: three W columns and
     * three G columns, with the group number in the name. These strings are the SQL column names
     * in onCreate, the ContentValues keys in createEntry and the projection names in the getters,
     * so changing one changes the schema. An existing database keeps its old columns unless
     * DATABASE_VERSION rises and onUpgrade rebuilds the table.
     */
    public static final String D21_COLUMN_EX1_W1 = "D21Ex1W1";
    public static final String D21_COLUMN_EX1_W2 = "D21Ex1W2";
    public static final String D21_COLUMN_EX1_W3 = "D21Ex1W3";
    public static final String D21_COLUMN_EX1_G1 = "D21Ex1G1";
    public static final String D21_COLUMN_EX1_G2 = "D21Ex1G2";
    public static final String D21_COLUMN_EX1_G3 = "D21Ex1G3";

    /**
     * Group 2 columns; every group from here through group 11 repeats the group 1 layout with its
     * own number.
     */
    public static final String D21_COLUMN_EX2_W1 = "D21Ex2W1";
    public static final String D21_COLUMN_EX2_W2 = "D21Ex2W2";
    public static final String D21_COLUMN_EX2_W3 = "D21Ex2W3";
    public static final String D21_COLUMN_EX2_G1 = "D21Ex2G1";
    public static final String D21_COLUMN_EX2_G2 = "D21Ex2G2";
    public static final String D21_COLUMN_EX2_G3 = "D21Ex2G3";

    public static final String D21_COLUMN_EX3_W1 = "D21Ex3W1";
    public static final String D21_COLUMN_EX3_W2 = "D21Ex3W2";
    public static final String D21_COLUMN_EX3_W3 = "D21Ex3W3";
    public static final String D21_COLUMN_EX3_G1 = "D21Ex3G1";
    public static final String D21_COLUMN_EX3_G2 = "D21Ex3G2";
    public static final String D21_COLUMN_EX3_G3 = "D21Ex3G3";

    public static final String D21_COLUMN_EX4_W1 = "D21Ex4W1";
    public static final String D21_COLUMN_EX4_W2 = "D21Ex4W2";
    public static final String D21_COLUMN_EX4_W3 = "D21Ex4W3";
    public static final String D21_COLUMN_EX4_G1 = "D21Ex4G1";
    public static final String D21_COLUMN_EX4_G2 = "D21Ex4G2";
    public static final String D21_COLUMN_EX4_G3 = "D21Ex4G3";

    public static final String D21_COLUMN_EX5_W1 = "D21Ex5W1";
    public static final String D21_COLUMN_EX5_W2 = "D21Ex5W2";
    public static final String D21_COLUMN_EX5_W3 = "D21Ex5W3";
    public static final String D21_COLUMN_EX5_G1 = "D21Ex5G1";
    public static final String D21_COLUMN_EX5_G2 = "D21Ex5G2";
    public static final String D21_COLUMN_EX5_G3 = "D21Ex5G3";

    public static final String D21_COLUMN_EX6_W1 = "D21Ex6W1";
    public static final String D21_COLUMN_EX6_W2 = "D21Ex6W2";
    public static final String D21_COLUMN_EX6_W3 = "D21Ex6W3";
    public static final String D21_COLUMN_EX6_G1 = "D21Ex6G1";
    public static final String D21_COLUMN_EX6_G2 = "D21Ex6G2";
    public static final String D21_COLUMN_EX6_G3 = "D21Ex6G3";

    public static final String D21_COLUMN_EX7_W1 = "D21Ex7W1";
    public static final String D21_COLUMN_EX7_W2 = "D21Ex7W2";
    public static final String D21_COLUMN_EX7_W3 = "D21Ex7W3";
    public static final String D21_COLUMN_EX7_G1 = "D21Ex7G1";
    public static final String D21_COLUMN_EX7_G2 = "D21Ex7G2";
    public static final String D21_COLUMN_EX7_G3 = "D21Ex7G3";

    public static final String D21_COLUMN_EX8_W1 = "D21Ex8W1";
    public static final String D21_COLUMN_EX8_W2 = "D21Ex8W2";
    public static final String D21_COLUMN_EX8_W3 = "D21Ex8W3";
    public static final String D21_COLUMN_EX8_G1 = "D21Ex8G1";
    public static final String D21_COLUMN_EX8_G2 = "D21Ex8G2";
    public static final String D21_COLUMN_EX8_G3 = "D21Ex8G3";

    public static final String D21_COLUMN_EX9_W1 = "D21Ex9W1";
    public static final String D21_COLUMN_EX9_W2 = "D21Ex9W2";
    public static final String D21_COLUMN_EX9_W3 = "D21Ex9W3";
    public static final String D21_COLUMN_EX9_G1 = "D21Ex9G1";
    public static final String D21_COLUMN_EX9_G2 = "D21Ex9G2";
    public static final String D21_COLUMN_EX9_G3 = "D21Ex9G3";

    public static final String D21_COLUMN_EX10_W1 = "D21Ex10W1";
    public static final String D21_COLUMN_EX10_W2 = "D21Ex10W2";
    public static final String D21_COLUMN_EX10_W3 = "D21Ex10W3";
    public static final String D21_COLUMN_EX10_G1 = "D21Ex10G1";
    public static final String D21_COLUMN_EX10_G2 = "D21Ex10G2";
    public static final String D21_COLUMN_EX10_G3 = "D21Ex10G3";

    /**
     * Last group; its G3 column is the final column in the CREATE TABLE statement, which is why it
     * carries no trailing comma there.
     */
    public static final String D21_COLUMN_EX11_W1 = "D21Ex11W1";
    public static final String D21_COLUMN_EX11_W2 = "D21Ex11W2";
    public static final String D21_COLUMN_EX11_W3 = "D21Ex11W3";
    public static final String D21_COLUMN_EX11_G1 = "D21Ex11G1";
    public static final String D21_COLUMN_EX11_G2 = "D21Ex11G2";
    public static final String D21_COLUMN_EX11_G3 = "D21Ex11G3";

    /**
     * Table name used by every query, insert and delete, and by the DROP in onUpgrade.
     */
    private static final String DATABASE_TABLE = "Tag21Table";
    /**
     * File name of the database the helper opens; deleteTable removes this whole database, not
     * only the table.
     */
    private static final String DATABASE_NAME = "Tag21";
    /**
     * SQLiteOpenHelper compares this with the version stored in the database file. A higher value
     * here makes the next open run onUpgrade, which drops all rows.
     */
    private static final int DATABASE_VERSION = 1;


    /**
     * Writable handle set by open(); it stays null until the first open().
     */
    private SQLiteDatabase database;
    /**
     * Only used to build the helper in open(); deleteTable takes its own Context argument instead.
     */
    private Context context;
    /**
     * Owns the database handle, so closing the helper also closes database.
     */
    private SqliteTag2_1Helper helper;

    /**
     * Only stores the Context; no database work happens until open().
     */
    public SqliteTag2_1(Context ctx){
        this.context=ctx;
    }

    /**
     * Returns this so calls can be chained, for example new SqliteTag2_1(ctx).open().getDate(). It
     * throws android.database.SQLException, of which SQLiteException is a subclass, when the
     * database cannot be opened.
     */
    public SqliteTag2_1 open() throws SQLException{
        // A new helper is built on every call, so close() reaches only the helper from the most
        // recent open().
        helper = new SqliteTag2_1Helper(context);
        // The first call on a device creates the file and runs onCreate. When the stored version
        // is lower than DATABASE_VERSION, this call runs onUpgrade before returning.
        database = helper.getWritableDatabase();
        return this;
    }

    /**
     * Precondition: open() has run; otherwise helper is null and this throws NullPointerException.
     */
    public void close(){
        // Closing the helper also closes the handle held in database, so any further insert,
        // delete or query needs a fresh open().
        helper.close();
    }

    /**
     * Takes one argument per column except the id, in the same order as the column constants: the
     * date, then for each group 1 to 11 its W1, W2, W3, G1, G2 and G3 values, 67 strings in all.
     * Because all are String, swapping two arguments still compiles and stores the values in each
     * other's columns.
     */
    public long createEntry(
            String Date
            ,String Ex1W1
            ,String Ex1W2
            ,String Ex1W3
            ,String Ex1G1
            ,String Ex1G2
            ,String Ex1G3
            ,String Ex2W1
            ,String Ex2W2
            ,String Ex2W3
            ,String Ex2G1
            ,String Ex2G2
            ,String Ex2G3
            ,String Ex3W1
            ,String Ex3W2
            ,String Ex3W3
            ,String Ex3G1
            ,String Ex3G2
            ,String Ex3G3
            ,String Ex4W1
            ,String Ex4W2
            ,String Ex4W3
            ,String Ex4G1
            ,String Ex4G2
            ,String Ex4G3
            ,String Ex5W1
            ,String Ex5W2
            ,String Ex5W3
            ,String Ex5G1
            ,String Ex5G2
            ,String Ex5G3
            ,String Ex6W1
            ,String Ex6W2
            ,String Ex6W3
            ,String Ex6G1
            ,String Ex6G2
            ,String Ex6G3
            ,String Ex7W1
            ,String Ex7W2
            ,String Ex7W3
            ,String Ex7G1
            ,String Ex7G2
            ,String Ex7G3
            ,String Ex8W1
            ,String Ex8W2
            ,String Ex8W3
            ,String Ex8G1
            ,String Ex8G2
            ,String Ex8G3
            ,String Ex9W1
            ,String Ex9W2
            ,String Ex9W3
            ,String Ex9G1
            ,String Ex9G2
            ,String Ex9G3
            ,String Ex10W1
            ,String Ex10W2
            ,String Ex10W3
            ,String Ex10G1
            ,String Ex10G2
            ,String Ex10G3
            ,String Ex11W1
            ,String Ex11W2
            ,String Ex11W3
            ,String Ex11G1
            ,String Ex11G2
            ,String Ex11G3)
    {
        // Each key maps a parameter to its column. A null argument is stored as SQL NULL rather
        // than skipped, because put keeps null values.
        ContentValues cv = new ContentValues();

        cv.put(D21_COLUMN_DATE, Date);

        // Every group block follows the same order, W1 to W3 then G1 to G3, so each parameter
        // lands in the column with the matching group and index.
        cv.put(D21_COLUMN_EX1_W1, Ex1W1);
        cv.put(D21_COLUMN_EX1_W2, Ex1W2);
        cv.put(D21_COLUMN_EX1_W3, Ex1W3);
        cv.put(D21_COLUMN_EX1_G1, Ex1G1);
        cv.put(D21_COLUMN_EX1_G2, Ex1G2);
        cv.put(D21_COLUMN_EX1_G3, Ex1G3);

        cv.put(D21_COLUMN_EX2_W1, Ex2W1);
        cv.put(D21_COLUMN_EX2_W2, Ex2W2);
        cv.put(D21_COLUMN_EX2_W3, Ex2W3);
        cv.put(D21_COLUMN_EX2_G1, Ex2G1);
        cv.put(D21_COLUMN_EX2_G2, Ex2G2);
        cv.put(D21_COLUMN_EX2_G3, Ex2G3);

        cv.put(D21_COLUMN_EX3_W1, Ex3W1);
        cv.put(D21_COLUMN_EX3_W2, Ex3W2);
        cv.put(D21_COLUMN_EX3_W3, Ex3W3);
        cv.put(D21_COLUMN_EX3_G1, Ex3G1);
        cv.put(D21_COLUMN_EX3_G2, Ex3G2);
        cv.put(D21_COLUMN_EX3_G3, Ex3G3);

        cv.put(D21_COLUMN_EX4_W1, Ex4W1);
        cv.put(D21_COLUMN_EX4_W2, Ex4W2);
        cv.put(D21_COLUMN_EX4_W3, Ex4W3);
        cv.put(D21_COLUMN_EX4_G1, Ex4G1);
        cv.put(D21_COLUMN_EX4_G2, Ex4G2);
        cv.put(D21_COLUMN_EX4_G3, Ex4G3);

        cv.put(D21_COLUMN_EX5_W1, Ex5W1);
        cv.put(D21_COLUMN_EX5_W2, Ex5W2);
        cv.put(D21_COLUMN_EX5_W3, Ex5W3);
        cv.put(D21_COLUMN_EX5_G1, Ex5G1);
        cv.put(D21_COLUMN_EX5_G2, Ex5G2);
        cv.put(D21_COLUMN_EX5_G3, Ex5G3);

        cv.put(D21_COLUMN_EX6_W1, Ex6W1);
        cv.put(D21_COLUMN_EX6_W2, Ex6W2);
        cv.put(D21_COLUMN_EX6_W3, Ex6W3);
        cv.put(D21_COLUMN_EX6_G1, Ex6G1);
        cv.put(D21_COLUMN_EX6_G2, Ex6G2);
        cv.put(D21_COLUMN_EX6_G3, Ex6G3);

        cv.put(D21_COLUMN_EX7_W1, Ex7W1);
        cv.put(D21_COLUMN_EX7_W2, Ex7W2);
        cv.put(D21_COLUMN_EX7_W3, Ex7W3);
        cv.put(D21_COLUMN_EX7_G1, Ex7G1);
        cv.put(D21_COLUMN_EX7_G2, Ex7G2);
        cv.put(D21_COLUMN_EX7_G3, Ex7G3);

        cv.put(D21_COLUMN_EX8_W1, Ex8W1);
        cv.put(D21_COLUMN_EX8_W2, Ex8W2);
        cv.put(D21_COLUMN_EX8_W3, Ex8W3);
        cv.put(D21_COLUMN_EX8_G1, Ex8G1);
        cv.put(D21_COLUMN_EX8_G2, Ex8G2);
        cv.put(D21_COLUMN_EX8_G3, Ex8G3);

        cv.put(D21_COLUMN_EX9_W1, Ex9W1);
        cv.put(D21_COLUMN_EX9_W2, Ex9W2);
        cv.put(D21_COLUMN_EX9_W3, Ex9W3);
        cv.put(D21_COLUMN_EX9_G1, Ex9G1);
        cv.put(D21_COLUMN_EX9_G2, Ex9G2);
        cv.put(D21_COLUMN_EX9_G3, Ex9G3);

        cv.put(D21_COLUMN_EX10_W1, Ex10W1);
        cv.put(D21_COLUMN_EX10_W2, Ex10W2);
        cv.put(D21_COLUMN_EX10_W3, Ex10W3);
        cv.put(D21_COLUMN_EX10_G1, Ex10G1);
        cv.put(D21_COLUMN_EX10_G2, Ex10G2);
        cv.put(D21_COLUMN_EX10_G3, Ex10G3);

        cv.put(D21_COLUMN_EX11_W1, Ex11W1);
        cv.put(D21_COLUMN_EX11_W2, Ex11W2);
        cv.put(D21_COLUMN_EX11_W3, Ex11W3);
        cv.put(D21_COLUMN_EX11_G1, Ex11G1);
        cv.put(D21_COLUMN_EX11_G2, Ex11G2);
        cv.put(D21_COLUMN_EX11_G3, Ex11G3);

        // Returns the new row's _idEx1 value, or -1 when the insert fails. Failure is reported by
        // that value rather than by an exception, so callers must check for -1.
        return database.insert(DATABASE_TABLE, null, cv);
    }

    /**
     * Removes the row whose id equals lRow1; for example, 7 builds the clause _idEx1=7.
     */
    public void deleteEntry(long lRow1){
        // Because lRow1 is a long, the concatenated clause holds only a number. An id with no
        // matching row deletes nothing and raises no error, and the row count that delete returns
        // is dropped.
        database.delete(DATABASE_TABLE, D21_ID_EX1 + "=" + lRow1, null);
    }

    /**
     * Works without open(), because it uses the given Context rather than the stored one or the
     * database field.
     */
    public boolean deleteTable(Context applicationContext){
        // Deletes the whole Tag21 database file, so every row and the schema are gone; it returns
        // false when nothing was deleted. The next open() creates a fresh file and runs onCreate
        // again.
        return applicationContext.deleteDatabase(DATABASE_NAME);
    }

    /**
     * Returns every id, one per line; for example, rows with ids 1, 2 and 5 give 1, 2 and 5, each
     * followed by a newline.
     */
    public String getID(){
        String[] columns = new String[] {D21_ID_EX1};
        // All arguments after the projection are null: no WHERE, grouping or ORDER BY. Every row
        // is read, in whatever order SQLite returns.
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        // Finds the column's position in the cursor by name; with a one-column projection this is
        // 0.
        int iRow = c.getColumnIndex(D21_ID_EX1);

        // On an empty table, moveToFirst fails and isAfterLast is already true, so the loop body
        // never runs and the result is the empty string.
        c.moveToFirst();
        while (!c.isAfterLast()){
            // Each value is followed by a newline, so a non-empty result always ends in one. A
            // NULL column comes back from getString as null and is appended as the text null.
            result = result + c.getString(iRow) + "\n";
            c.moveToNext();
        }
        // Releases the cursor once every row has been read; it is reached only when nothing above
        // throws.
        c.close();
        return result;
    }
    /**
     * Same loop as getID over the date column, giving one stored date per line. A row inserted
     * with a null Date shows as the text null.
     */
    public String getDate(){
        String[] columns = new String[] {D21_COLUMN_DATE};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_DATE);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }

    /**
     * Each row becomes its W1 value, the separator " ¦ ", its G1 value and a newline. For example,
     * a row with W1 "10" and G1 "3" gives 10 ¦ 3 followed by a newline.
     */
    public String getEx1W1G1(){
        // Only the two needed columns are fetched, and their positions are resolved below rather
        // than assumed.
        String[] columns = new String[] {D21_COLUMN_EX1_W1, D21_COLUMN_EX1_G1};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        // iRow is W1's position and iRow1 is G1's. Both are resolved by name, so the output order
        // is set by these two lookups, not by the projection order.
        int iRow = c.getColumnIndex(D21_COLUMN_EX1_W1);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX1_G1);

        c.moveToFirst();
        while (!c.isAfterLast()){
            // If either column is NULL, that side prints as null, as in null ¦ 3; the separator
            // appears even then.
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }
    /**
     * Pairs Ex1 W2 with Ex1 G2, one W ¦ G line per row, using the loop from getEx1W1G1.
     */
    public String getEx1W2G2(){
        String[] columns = new String[] {D21_COLUMN_EX1_W2, D21_COLUMN_EX1_G2};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX1_W2);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX1_G2);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }
    /**
     * Pairs Ex1 W3 with Ex1 G3; like every getter, it returns the empty string when the table has
     * no rows.
     */
    public String getEx1W3G3(){
        String[] columns = new String[] {D21_COLUMN_EX1_W3, D21_COLUMN_EX1_G3};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX1_W3);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX1_G3);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }

    /**
     * Group 2 getters start here and repeat the group 1 pattern; this one lines up Ex2 W1 with Ex2
     * G1.
     */
    public String getEx2W1G1(){
        String[] columns = new String[] {D21_COLUMN_EX2_W1, D21_COLUMN_EX2_G1};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX2_W1);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX2_G1);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }
    /**
     * Lines up Ex2 W2 with Ex2 G2; each line is the W2 value, the " ¦ " separator, then the G2
     * value.
     */
    public String getEx2W2G2(){
        String[] columns = new String[] {D21_COLUMN_EX2_W2, D21_COLUMN_EX2_G2};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX2_W2);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX2_G2);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }
    /**
     * Lines up Ex2 W3 with Ex2 G3; a row inserted with null for either column prints that side as
     * null.
     */
    public String getEx2W3G3(){
        String[] columns = new String[] {D21_COLUMN_EX2_W3, D21_COLUMN_EX2_G3};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX2_W3);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX2_G3);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }

    /**
     * Group 3, W1 with G1. Each getter runs its own query over the whole table, so reading one
     * group's three pairs reads every row three times.
     */
    public String getEx3W1G1(){
        String[] columns = new String[] {D21_COLUMN_EX3_W1, D21_COLUMN_EX3_G1};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX3_W1);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX3_G1);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }
    /**
     * Group 3, W2 with G2, in the shared W ¦ G line format, one line per row.
     */
    public String getEx3W2G2(){
        String[] columns = new String[] {D21_COLUMN_EX3_W2, D21_COLUMN_EX3_G2};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX3_W2);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX3_G2);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }
    /**
     * Group 3, W3 with G3. The cursor is closed before returning, so only the built text leaves
     * the method.
     */
    public String getEx3W3G3(){
        String[] columns = new String[] {D21_COLUMN_EX3_W3, D21_COLUMN_EX3_G3};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX3_W3);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX3_G3);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }

    /**
     * Group 4, W1 with G1; the number of lines equals the number of rows in the table when the
     * query runs.
     */
    public String getEx4W1G1(){
        String[] columns = new String[] {D21_COLUMN_EX4_W1, D21_COLUMN_EX4_G1};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX4_W1);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX4_G1);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }
    /**
     * Group 4, W2 with G2, using the same loop and separator as the other pair getters.
     */
    public String getEx4W2G2(){
        String[] columns = new String[] {D21_COLUMN_EX4_W2, D21_COLUMN_EX4_G2};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX4_W2);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX4_G2);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }
    /**
     * Group 4, W3 with G3; an empty table yields the empty string, not null.
     */
    public String getEx4W3G3(){
        String[] columns = new String[] {D21_COLUMN_EX4_W3, D21_COLUMN_EX4_G3};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX4_W3);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX4_G3);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }

    /**
     * Group 5, W1 with G1; values come back as the stored text, with no conversion or trimming.
     */
    public String getEx5W1G1(){
        String[] columns = new String[] {D21_COLUMN_EX5_W1, D21_COLUMN_EX5_G1};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX5_W1);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX5_G1);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }
    /**
     * Group 5, W2 with G2 in the shared line format; a NULL on either side prints as null.
     */
    public String getEx5W2G2(){
        String[] columns = new String[] {D21_COLUMN_EX5_W2, D21_COLUMN_EX5_G2};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX5_W2);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX5_G2);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }
    /**
     * Group 5, W3 with G3; like the others, it needs open() first, since database is null before
     * that.
     */
    public String getEx5W3G3(){
        String[] columns = new String[] {D21_COLUMN_EX5_W3, D21_COLUMN_EX5_G3};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX5_W3);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX5_G3);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }

    /**
     * Group 6, W1 with G1, one line per row, each ending in a newline.
     */
    public String getEx6W1G1(){
        String[] columns = new String[] {D21_COLUMN_EX6_W1, D21_COLUMN_EX6_G1};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX6_W1);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX6_G1);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }
    /**
     * Group 6, W2 with G2; the column positions are looked up by name on the returned cursor.
     */
    public String getEx6W2G2(){
        String[] columns = new String[] {D21_COLUMN_EX6_W2, D21_COLUMN_EX6_G2};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX6_W2);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX6_G2);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }
    /**
     * Group 6, W3 with G3. A row whose two columns are both empty strings still yields a line
     * holding just the separator, a space, the broken bar, a space and a newline.
     */
    public String getEx6W3G3(){
        String[] columns = new String[] {D21_COLUMN_EX6_W3, D21_COLUMN_EX6_G3};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX6_W3);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX6_G3);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }

    /**
     * Group 7, W1 with G1, walking the rows the same way as the group 1 getter.
     */
    public String getEx7W1G1(){
        String[] columns = new String[] {D21_COLUMN_EX7_W1, D21_COLUMN_EX7_G1};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX7_W1);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX7_G1);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }
    /**
     * Group 7, W2 with G2; row order is whatever the unsorted query returns.
     */
    public String getEx7W2G2(){
        String[] columns = new String[] {D21_COLUMN_EX7_W2, D21_COLUMN_EX7_G2};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX7_W2);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX7_G2);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }
    /**
     * Group 7, W3 with G3 in the shared format; an empty table gives the empty string.
     */
    public String getEx7W3G3(){
        String[] columns = new String[] {D21_COLUMN_EX7_W3, D21_COLUMN_EX7_G3};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX7_W3);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX7_G3);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }

    /**
     * Group 8, W1 with G1; three rows give three lines, each ending with a newline.
     */
    public String getEx8W1G1(){
        String[] columns = new String[] {D21_COLUMN_EX8_W1, D21_COLUMN_EX8_G1};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX8_W1);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX8_G1);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }
    /**
     * Group 8, W2 with G2, with the same empty-table and null handling as getEx1W1G1.
     */
    public String getEx8W2G2(){
        String[] columns = new String[] {D21_COLUMN_EX8_W2, D21_COLUMN_EX8_G2};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX8_W2);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX8_G2);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }
    /**
     * Group 8, W3 with G3; a null G3 shows as the text null after the separator.
     */
    public String getEx8W3G3(){
        String[] columns = new String[] {D21_COLUMN_EX8_W3, D21_COLUMN_EX8_G3};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX8_W3);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX8_G3);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }

    /**
     * Group 9, W1 with G1, following the group 1 pattern.
     */
    public String getEx9W1G1(){
        String[] columns = new String[] {D21_COLUMN_EX9_W1, D21_COLUMN_EX9_G1};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX9_W1);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX9_G1);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }
    /**
     * Group 9, W2 with G2; the result grows by one line for each row scanned.
     */
    public String getEx9W2G2(){
        String[] columns = new String[] {D21_COLUMN_EX9_W2, D21_COLUMN_EX9_G2};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX9_W2);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX9_G2);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }
    /**
     * Group 9, W3 with G3; the cursor is closed only after the last row has been appended.
     */
    public String getEx9W3G3(){
        String[] columns = new String[] {D21_COLUMN_EX9_W3, D21_COLUMN_EX9_G3};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX9_W3);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX9_G3);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }

    /**
     * Group 10, W1 with G1; the column names carry the two-digit group number, as in D21Ex10W1.
     */
    public String getEx10W1G1(){
        String[] columns = new String[] {D21_COLUMN_EX10_W1, D21_COLUMN_EX10_G1};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX10_W1);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX10_G1);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }
    /**
     * Group 10, W2 with G2, using the same loop and separator as the other pair getters.
     */
    public String getEx10W2G2(){
        String[] columns = new String[] {D21_COLUMN_EX10_W2, D21_COLUMN_EX10_G2};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX10_W2);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX10_G2);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }
    /**
     * Group 10, W3 with G3; it returns the empty string when no rows exist.
     */
    public String getEx10W3G3(){
        String[] columns = new String[] {D21_COLUMN_EX10_W3, D21_COLUMN_EX10_G3};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX10_W3);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX10_G3);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }

    /**
     * Group 11, the last group, W1 with G1, in the shared W ¦ G line format.
     */
    public String getEx11W1G1(){
        String[] columns = new String[] {D21_COLUMN_EX11_W1, D21_COLUMN_EX11_G1};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX11_W1);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX11_G1);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }
    /**
     * Group 11, W2 with G2; a NULL on either side prints as null.
     */
    public String getEx11W2G2(){
        String[] columns = new String[] {D21_COLUMN_EX11_W2, D21_COLUMN_EX11_G2};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX11_W2);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX11_G2);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }
    /**
     * Group 11, W3 with G3; this reads the final column declared in onCreate.
     */
    public String getEx11W3G3(){
        String[] columns = new String[] {D21_COLUMN_EX11_W3, D21_COLUMN_EX11_G3};
        Cursor c = database.query(DATABASE_TABLE, columns, null, null, null, null, null);
        String result = "";

        int iRow = c.getColumnIndex(D21_COLUMN_EX11_W3);
        int iRow1 = c.getColumnIndex(D21_COLUMN_EX11_G3);

        c.moveToFirst();
        while (!c.isAfterLast()){
            result = result + c.getString(iRow) + " ¦ " + c.getString(iRow1) + "\n";
            c.moveToNext();
        }
        c.close();
        return result;
    }

    /**
     * Static nested helper that relies only on the shared name, version and column constants, not
     * on the outer instance's fields.
     */
    private static class SqliteTag2_1Helper extends SQLiteOpenHelper{

        public SqliteTag2_1Helper(Context ctx){
            // The null argument selects the default cursor factory. The name and version decide
            // which file is opened and whether onCreate or onUpgrade runs.
            super(ctx, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Runs once, when the database file has no version recorded yet; SQLiteOpenHelper calls it
         * inside a transaction.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // Builds one CREATE TABLE statement from the constants: the id first, then the date,
            // then 66 TEXT columns, group by group. Every column but the last ends in a comma, and
            // the last is followed directly by the closing parenthesis. To add a column, place it
            // before that final one with its own comma, then raise DATABASE_VERSION so existing
            // databases are rebuilt.
            db.execSQL(
                    "CREATE TABLE " + DATABASE_TABLE +
                            " (" + D21_ID_EX1 + " INTEGER PRIMARY KEY AUTOINCREMENT, " +

                            D21_COLUMN_DATE + " TEXT, " +

                            D21_COLUMN_EX1_W1 + " TEXT, " +
                            D21_COLUMN_EX1_W2 + " TEXT, " +
                            D21_COLUMN_EX1_W3 + " TEXT, " +
                            D21_COLUMN_EX1_G1 + " TEXT, " +
                            D21_COLUMN_EX1_G2 + " TEXT, " +
                            D21_COLUMN_EX1_G3 + " TEXT, " +

                            D21_COLUMN_EX2_W1 + " TEXT, " +
                            D21_COLUMN_EX2_W2 + " TEXT, " +
                            D21_COLUMN_EX2_W3 + " TEXT, " +
                            D21_COLUMN_EX2_G1 + " TEXT, " +
                            D21_COLUMN_EX2_G2 + " TEXT, " +
                            D21_COLUMN_EX2_G3 + " TEXT, " +

                            D21_COLUMN_EX3_W1 + " TEXT, " +
                            D21_COLUMN_EX3_W2 + " TEXT, " +
                            D21_COLUMN_EX3_W3 + " TEXT, " +
                            D21_COLUMN_EX3_G1 + " TEXT, " +
                            D21_COLUMN_EX3_G2 + " TEXT, " +
                            D21_COLUMN_EX3_G3 + " TEXT, " +

                            D21_COLUMN_EX4_W1 + " TEXT, " +
                            D21_COLUMN_EX4_W2 + " TEXT, " +
                            D21_COLUMN_EX4_W3 + " TEXT, " +
                            D21_COLUMN_EX4_G1 + " TEXT, " +
                            D21_COLUMN_EX4_G2 + " TEXT, " +
                            D21_COLUMN_EX4_G3 + " TEXT, " +

                            D21_COLUMN_EX5_W1 + " TEXT, " +
                            D21_COLUMN_EX5_W2 + " TEXT, " +
                            D21_COLUMN_EX5_W3 + " TEXT, " +
                            D21_COLUMN_EX5_G1 + " TEXT, " +
                            D21_COLUMN_EX5_G2 + " TEXT, " +
                            D21_COLUMN_EX5_G3 + " TEXT, " +

                            D21_COLUMN_EX6_W1 + " TEXT, " +
                            D21_COLUMN_EX6_W2 + " TEXT, " +
                            D21_COLUMN_EX6_W3 + " TEXT, " +
                            D21_COLUMN_EX6_G1 + " TEXT, " +
                            D21_COLUMN_EX6_G2 + " TEXT, " +
                            D21_COLUMN_EX6_G3 + " TEXT, " +

                            D21_COLUMN_EX7_W1 + " TEXT, " +
                            D21_COLUMN_EX7_W2 + " TEXT, " +
                            D21_COLUMN_EX7_W3 + " TEXT, " +
                            D21_COLUMN_EX7_G1 + " TEXT, " +
                            D21_COLUMN_EX7_G2 + " TEXT, " +
                            D21_COLUMN_EX7_G3 + " TEXT, " +

                            D21_COLUMN_EX8_W1 + " TEXT, " +
                            D21_COLUMN_EX8_W2 + " TEXT, " +
                            D21_COLUMN_EX8_W3 + " TEXT, " +
                            D21_COLUMN_EX8_G1 + " TEXT, " +
                            D21_COLUMN_EX8_G2 + " TEXT, " +
                            D21_COLUMN_EX8_G3 + " TEXT, " +

                            D21_COLUMN_EX9_W1 + " TEXT, " +
                            D21_COLUMN_EX9_W2 + " TEXT, " +
                            D21_COLUMN_EX9_W3 + " TEXT, " +
                            D21_COLUMN_EX9_G1 + " TEXT, " +
                            D21_COLUMN_EX9_G2 + " TEXT, " +
                            D21_COLUMN_EX9_G3 + " TEXT, " +

                            D21_COLUMN_EX10_W1 + " TEXT, " +
                            D21_COLUMN_EX10_W2 + " TEXT, " +
                            D21_COLUMN_EX10_W3 + " TEXT, " +
                            D21_COLUMN_EX10_G1 + " TEXT, " +
                            D21_COLUMN_EX10_G2 + " TEXT, " +
                            D21_COLUMN_EX10_G3 + " TEXT, " +

                            D21_COLUMN_EX11_W1 + " TEXT, " +
                            D21_COLUMN_EX11_W2 + " TEXT, " +
                            D21_COLUMN_EX11_W3 + " TEXT, " +
                            D21_COLUMN_EX11_G1 + " TEXT, " +
                            D21_COLUMN_EX11_G2 + " TEXT, " +
                            D21_COLUMN_EX11_G3 + " TEXT" +

                            ");"
            );
        }

        /**
         * Runs when the stored version is below DATABASE_VERSION; while the version stays 1, it
         * does not run on any database this code created.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Dropping the table discards every stored row; IF EXISTS keeps the statement from
            // failing when the table is missing.
            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);

            // Recreating through onCreate keeps the schema in one place, so an upgraded table
            // matches a fresh install.
            onCreate(db);
        }
    }
}
