/*
 * Runs a training screen with 33 Wied and 33 Gew text fields, three sets for each of eleven
 * exercises, plus a rest countdown and swipe navigation between exercise pages. onCreate binds the
 * views and builds the table's create and drop statements, then fills every field's hint from the
 * SQLite table through MySqliteDB. The Finish button gathers the date and the 66 field texts into
 * stValue and pairs them index by index with the column names in stSQLColumns for one createEntry
 * call, then opens Krafttraining. The countdown state iTime, handler and r is shared by the Start
 * and Stop buttons, onBackPressed and onDestroy, and its start value comes from the default
 * SharedPreferences key "timerTime". Flings reported by the GestureDetector move the ViewAnimator
 * to the next or previous page.
 */
package com.pelderex.krafttraining;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import com.pelderex.R;
import com.pelderex.allgemein.AnalyticsApp;
import com.pelderex.allgemein.MyUtils;
import com.pelderex.allgemein.Trainingsprogramme;
import com.pelderex.allgemein.themeUtils;
import com.pelderex.psqlite.MySqliteDB;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Calendar;

public class Tag2 extends Activity implements View.OnClickListener, GestureDetector.OnGestureListener {

	// Database Stuff
	private static final String DATABASE_TABLE = "Tag21Table";
	/**
	 * Name and version handed, with DATABASE_TABLE, to both MySqliteDB instances built here, in
	 * setAllHints and on Finish; both must match so the hints come from the same table that Finish
	 * writes to.
	 */
	private static final String DATABASE_NAME = "Tag21";
	private static final int DATABASE_VERSION = 1;
	/**
	 * Used only by setAllHints; the Finish branch of onClick declares a local msdb that shadows
	 * this field.
	 */
	MySqliteDB msdb;
	/**
	 * Static, so every instance of this activity shares them; initSQLVars rewrites both in each
	 * onCreate before any MySqliteDB is built from them.
	 */
	public static String stSQLCreate, stSQLUpgrade;
	/**
	 * Parallel arrays rebuilt right before an insert: stSQLColumns[k] names the column for
	 * stValue[k], so both builders must keep the same order and the same length of 67.
	 */
	String[] stSQLColumns, stValue;
	// Spalten Variablen

	public static final String D21_ID_EX1 = "_idEx1";
	/**
	 * Receives the day.month.year text built on Finish; the key column D21_ID_EX1 is
	 * autoincremented and never written by this class.
	 */
	public static final String D21_COLUMN_DATE = "D21Date";

	/**
	 * Each exercise has six TEXT columns, W1 to W3 then G1 to G3, fed from the etWied and etGew
	 * fields with the same exercise and set numbers.
	 */
	public static final String D21_COLUMN_EX1_W1 = "D21Ex1W1";
	public static final String D21_COLUMN_EX1_W2 = "D21Ex1W2";
	public static final String D21_COLUMN_EX1_W3 = "D21Ex1W3";
	public static final String D21_COLUMN_EX1_G1 = "D21Ex1G1";
	public static final String D21_COLUMN_EX1_G2 = "D21Ex1G2";
	public static final String D21_COLUMN_EX1_G3 = "D21Ex1G3";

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

	public static final String D21_COLUMN_EX11_W1 = "D21Ex11W1";
	public static final String D21_COLUMN_EX11_W2 = "D21Ex11W2";
	public static final String D21_COLUMN_EX11_W3 = "D21Ex11W3";
	public static final String D21_COLUMN_EX11_G1 = "D21Ex11G1";
	public static final String D21_COLUMN_EX11_G2 = "D21Ex11G2";
	public static final String D21_COLUMN_EX11_G3 = "D21Ex11G3";

	// TextViews

	TextView tvTimeD2;
	/**
	 * All three buttons send their clicks to onClick, where the view id picks the branch.
	 */
	Button bFinish;
	Button bStart;
	Button bStop;

	// ViewFlipping
	ViewAnimator VAD2;

	// EditTexts
	EditText etWiedD2Ex1Sa1;
	EditText etWiedD2Ex1Sa2;
	EditText etWiedD2Ex1Sa3;
	EditText etWiedD2Ex2Sa1;
	EditText etWiedD2Ex2Sa2;
	EditText etWiedD2Ex2Sa3;
	EditText etWiedD2Ex3Sa1;
	EditText etWiedD2Ex3Sa2;
	EditText etWiedD2Ex3Sa3;
	EditText etWiedD2Ex4Sa1;
	EditText etWiedD2Ex4Sa2;
	EditText etWiedD2Ex4Sa3;
	EditText etWiedD2Ex5Sa1;
	EditText etWiedD2Ex5Sa2;
	EditText etWiedD2Ex5Sa3;
	EditText etWiedD2Ex6Sa1;
	EditText etWiedD2Ex6Sa2;
	EditText etWiedD2Ex6Sa3;
	EditText etWiedD2Ex7Sa1;
	EditText etWiedD2Ex7Sa2;
	EditText etWiedD2Ex7Sa3;
	EditText etWiedD2Ex8Sa1;
	EditText etWiedD2Ex8Sa2;
	EditText etWiedD2Ex8Sa3;
	EditText etWiedD2Ex9Sa1;
	EditText etWiedD2Ex9Sa2;
	EditText etWiedD2Ex9Sa3;
	EditText etWiedD2Ex10Sa1;
	EditText etWiedD2Ex10Sa2;
	EditText etWiedD2Ex10Sa3;
	EditText etWiedD2Ex11Sa1;
	EditText etWiedD2Ex11Sa2;
	EditText etWiedD2Ex11Sa3;

	/**
	 * Gew fields mirror the Wied fields above; both groups are bound in Variablen, get hints in
	 * setAllHints and are read in getValueStringArray.
	 */
	EditText etGewD2Ex1Sa1;
	EditText etGewD2Ex1Sa2;
	EditText etGewD2Ex1Sa3;
	EditText etGewD2Ex2Sa1;
	EditText etGewD2Ex2Sa2;
	EditText etGewD2Ex2Sa3;
	EditText etGewD2Ex3Sa1;
	EditText etGewD2Ex3Sa2;
	EditText etGewD2Ex3Sa3;
	EditText etGewD2Ex4Sa1;
	EditText etGewD2Ex4Sa2;
	EditText etGewD2Ex4Sa3;
	EditText etGewD2Ex5Sa1;
	EditText etGewD2Ex5Sa2;
	EditText etGewD2Ex5Sa3;
	EditText etGewD2Ex6Sa1;
	EditText etGewD2Ex6Sa2;
	EditText etGewD2Ex6Sa3;
	EditText etGewD2Ex7Sa1;
	EditText etGewD2Ex7Sa2;
	EditText etGewD2Ex7Sa3;
	EditText etGewD2Ex8Sa1;
	EditText etGewD2Ex8Sa2;
	EditText etGewD2Ex8Sa3;
	EditText etGewD2Ex9Sa1;
	EditText etGewD2Ex9Sa2;
	EditText etGewD2Ex9Sa3;
	EditText etGewD2Ex10Sa1;
	EditText etGewD2Ex10Sa2;
	EditText etGewD2Ex10Sa3;
	EditText etGewD2Ex11Sa1;
	EditText etGewD2Ex11Sa2;
	EditText etGewD2Ex11Sa3;

	/**
	 * Created on the thread that builds the activity, the main thread, so the countdown ticks it
	 * runs may update views directly.
	 */
	Handler handler = new Handler();
	/**
	 * Latest countdown Runnable; it stays null until Start is pressed the first time.
	 */
	Runnable r;

	/**
	 * Sound ID from SoundPool.load; the tick plays the alert only when it is nonzero.
	 */
	int iAlert = 0;
	/**
	 * Seconds left on the countdown; Stop and the end of a run reset it to the preference value,
	 * but Start leaves it as is.
	 */
	int iTime = 0;
	SoundPool spAlert;
	SharedPreferences prefs;
	public final static String prefsName = "timerTimePref";

	/**
	 * Gets the events passed on by dispatchTouchEvent and onTouchEvent and calls back into this
	 * activity's OnGestureListener methods.
	 */
	GestureDetector gd;

	/**
	 * Set on Finish just before getValueStringArray copies it into stValue[0].
	 */
	String Date;

	/**
	 * Order matters: the layout must be set before Variablen looks up views, and both Variablen
	 * and initSQLVars must run before setAllHints, which writes into the bound fields and builds
	 * MySqliteDB from stSQLCreate.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Theme
		themeUtils.onActivityCreateSetTheme(this);
		setContentView(R.layout.tag2);
		Variablen();
		initSQLVars();
		setAllHints();
		
		prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// Countdown length in seconds, 45 when the key is unset; Stop and the end of each run read
		// the same key with the same default.
		iTime = prefs.getInt("timerTime", 45);
		tvTimeD2.setText("" + iTime);
		tvTimeD2.setTextColor(Color.GREEN);
		tvTimeD2.setTextSize(25);
		// At most one stream plays at a time; the last argument is the sample-rate converter
		// quality.
		spAlert = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// SoundPool loads in the background; only the returned ID is kept for later play calls.
		iAlert = spAlert.load(this, R.raw.ton2, 1);

		// Sends one screen view under this name each time the activity is created.
		Tracker t = ((AnalyticsApp) getApplication())
				.getTracker(AnalyticsApp.TrackerName.APP_TRACKER);
		t.setScreenName("Tag 2: Brust, Trizeps, Schultern");
		t.send(new HitBuilders.AppViewBuilder().build());
	}
	
	/**
	 * Paired with onStop, so GoogleAnalytics sees when this activity becomes visible and when it
	 * stops.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}		

	@Override
	public void onBackPressed() {
		// Back does not leave at once but opens a confirmation dialog; MyUtils gets the
		// Trainingsprogramme class with the handler and the current r, which is still null if
		// Start was never pressed.
		MyUtils.showAlertDialog(getResources().getString(R.string.Attention), android.R.drawable.ic_dialog_alert, getResources()
				.getString(R.string.Sure), getResources().getString(
				android.R.string.yes), getResources().getString(
				android.R.string.cancel), Tag2.this, Trainingsprogramme.class,
				handler, r);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A countdown still running when the screen goes must not tick or play on without it.
		handler.removeCallbacks(r);
		// Releases the SoundPool and its loaded sound; spAlert must not be used after this.
		spAlert.release();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bStartTimeD2:
			// Each Start press builds a new Runnable and stores it in r, which is the instance
			// that Stop and onBackPressed refer to.
			// A running countdown is cancelled first, so only one Runnable ever ticks.
			handler.removeCallbacks(r);
			// Each run shows iTime, subtracts one and posts itself again while the result is at
			// least 0. Starting at 3 it shows 3, 2, 1 and 0; after 0, iTime becomes -1, so the
			// last branch reloads the preference value and plays the alert once, and nothing is
			// posted, which ends the loop.
			r = new Runnable() {
				// Looks up the same view as the tvTimeD2 field when the Runnable is built, so
				// every tick writes to the on-screen timer.
				TextView tvTimeD2 = (TextView) findViewById(R.id.tvTimeD2);

				@Override
				public void run() {
					// Color and size are applied again on every tick, so the display stays green
					// at size 25.
					tvTimeD2.setTextColor(Color.GREEN);
					tvTimeD2.setTextSize(25);
					tvTimeD2.setText("" + iTime);
					iTime = iTime - 1;
					if (iTime >= 0) {
						// Posting this reschedules the same instance, so removeCallbacks(r) in
						// Start, Stop and onDestroy can still find it.
						handler.postDelayed(this, 1000);
					} else if (iTime == 0) {
						iTime = prefs.getInt("timerTime", 45);
					} else if (iTime <= 0) {
						iTime = prefs.getInt("timerTime", 45);
						// Full left and right volume, priority 0, no loop and normal rate.
						if(iAlert!=0)spAlert.play(iAlert, 1, 1, 0, 0, 1f);
					}
				}
			};
			// The first tick runs at once, showing the current value without a one-second wait.
			handler.post(r);
			break;
		case R.id.bStopTimeD2:
			// Stop resets the display to the full preference value and cancels the pending tick,
			// so the next Start counts from the beginning.
			iTime = prefs.getInt("timerTime", 45);
			tvTimeD2.setText("" + iTime);
			handler.removeCallbacks(r);
			break;
		case R.id.bFinishD2:
			// Calendar.MONTH counts from 0, hence the +1 below, so the first month is written as
			// 1; day and month get no zero padding.
			Calendar c = Calendar.getInstance();

			Date = c.get(Calendar.DAY_OF_MONTH) + "."
					+ (c.get(Calendar.MONTH) + 1) + "."
					+ c.get(Calendar.YEAR);
			try {
				// A local MySqliteDB with the same name, version, statements and table as in
				// setAllHints; the msdb field is left untouched.
				MySqliteDB msdb = new MySqliteDB(Tag2.this, DATABASE_NAME,
						DATABASE_VERSION, stSQLCreate, stSQLUpgrade,
						DATABASE_TABLE);
				// Both arrays are built just before the insert, so stValue holds the texts as they
				// are now, with Date in slot 0 to match D21_COLUMN_DATE.
				getValueStringArray();
				getSQLColumnsStringArray();
				msdb.open();
				// A field left empty gives an empty string in stValue, because getText returns the
				// typed text and not the hint.
				msdb.createEntry(stValue, stSQLColumns);
				msdb.close();
				Toast.makeText(Tag2.this, "Saved", Toast.LENGTH_LONG).show();
			} catch (Exception e) {
				// Any exception from building, opening or inserting ends up here; it is logged and
				// shown but not rethrown, so the screen still closes below.
				e.printStackTrace();
				Toast.makeText(Tag2.this, "Failed to Save", Toast.LENGTH_LONG)
						.show();
			}
			// Reached whether or not the save worked: starts Krafttraining and finishes this
			// activity, whose onDestroy then stops the countdown.
			Intent i = new Intent(Tag2.this, Krafttraining.class);
			startActivity(i);
			finish();
			break;
		}
	}

	/**
	 * Opens the table once and sets each of the 66 fields' hints from msdb.getValue for that
	 * field's column, with both flags false. Hints are not part of getText, so a field the user
	 * does not touch is saved as an empty string on Finish.
	 */
	void setAllHints() {
		try {
			// Assigns the msdb field, which the catch block below uses to close the database.
			msdb = new MySqliteDB(Tag2.this, DATABASE_NAME,
					DATABASE_VERSION, stSQLCreate, stSQLUpgrade, DATABASE_TABLE);
			msdb.open();
			// EditTexts Wiederholung und Gewicht
			etWiedD2Ex1Sa1.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX1_W1 }, false,false));
			etWiedD2Ex1Sa2.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX1_W2 }, false,false));
			etWiedD2Ex1Sa3.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX1_W3 }, false,false));
			etGewD2Ex1Sa1.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX1_G1 }, false,false));
			etGewD2Ex1Sa2.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX1_G2 }, false,false));
			etGewD2Ex1Sa3.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX1_G3 }, false,false));

			etWiedD2Ex2Sa1.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX2_W1 }, false,false));
			etWiedD2Ex2Sa2.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX2_W2 }, false,false));
			etWiedD2Ex2Sa3.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX2_W3 }, false,false));
			etGewD2Ex2Sa1.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX2_G1 }, false,false));
			etGewD2Ex2Sa2.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX2_G2 }, false,false));
			etGewD2Ex2Sa3.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX2_G3 }, false,false));

			etWiedD2Ex3Sa1.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX3_W1 }, false,false));
			etWiedD2Ex3Sa2.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX3_W2 }, false,false));
			etWiedD2Ex3Sa3.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX3_W3 }, false,false));
			etGewD2Ex3Sa1.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX3_G1 }, false,false));
			etGewD2Ex3Sa2.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX3_G2 }, false,false));
			etGewD2Ex3Sa3.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX3_G3 }, false,false));

			etWiedD2Ex4Sa1.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX4_W1 }, false,false));
			etWiedD2Ex4Sa2.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX4_W2 }, false,false));
			etWiedD2Ex4Sa3.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX4_W3 }, false,false));
			etGewD2Ex4Sa1.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX4_G1 }, false,false));
			etGewD2Ex4Sa2.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX4_G2 }, false,false));
			etGewD2Ex4Sa3.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX4_G3 }, false,false));

			etWiedD2Ex5Sa1.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX5_W1 }, false,false));
			etWiedD2Ex5Sa2.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX5_W2 }, false,false));
			etWiedD2Ex5Sa3.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX5_W3 }, false,false));
			etGewD2Ex5Sa1.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX5_G1 }, false,false));
			etGewD2Ex5Sa2.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX5_G2 }, false,false));
			etGewD2Ex5Sa3.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX5_G3 }, false,false));

			etWiedD2Ex6Sa1.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX6_W1 }, false,false));
			etWiedD2Ex6Sa2.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX6_W2 }, false,false));
			etWiedD2Ex6Sa3.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX6_W3 }, false,false));
			etGewD2Ex6Sa1.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX6_G1 }, false,false));
			etGewD2Ex6Sa2.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX6_G2 }, false,false));
			etGewD2Ex6Sa3.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX6_G3 }, false,false));

			etWiedD2Ex7Sa1.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX7_W1 }, false,false));
			etWiedD2Ex7Sa2.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX7_W2 }, false,false));
			etWiedD2Ex7Sa3.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX7_W3 }, false,false));
			etGewD2Ex7Sa1.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX7_G1 }, false,false));
			etGewD2Ex7Sa2.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX7_G2 }, false,false));
			etGewD2Ex7Sa3.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX7_G3 }, false,false));

			etWiedD2Ex8Sa1.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX8_W1 }, false,false));
			etWiedD2Ex8Sa2.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX8_W2 }, false,false));
			etWiedD2Ex8Sa3.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX8_W3 }, false,false));
			etGewD2Ex8Sa1.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX8_G1 }, false,false));
			etGewD2Ex8Sa2.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX8_G2 }, false,false));
			etGewD2Ex8Sa3.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX8_G3 }, false,false));

			etWiedD2Ex9Sa1.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX9_W1 }, false,false));
			etWiedD2Ex9Sa2.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX9_W2 }, false,false));
			etWiedD2Ex9Sa3.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX9_W3 }, false,false));
			etGewD2Ex9Sa1.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX9_G1 }, false,false));
			etGewD2Ex9Sa2.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX9_G2 }, false,false));
			etGewD2Ex9Sa3.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX9_G3 }, false,false));

			etWiedD2Ex10Sa1.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX10_W1 }, false,false));
			etWiedD2Ex10Sa2.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX10_W2 }, false,false));
			etWiedD2Ex10Sa3.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX10_W3 }, false,false));
			etGewD2Ex10Sa1.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX10_G1 }, false,false));
			etGewD2Ex10Sa2.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX10_G2 }, false,false));
			etGewD2Ex10Sa3.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX10_G3 }, false,false));

			etWiedD2Ex11Sa1.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX11_W1 }, false,false));
			etWiedD2Ex11Sa2.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX11_W2 }, false,false));
			etWiedD2Ex11Sa3.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX11_W3 }, false,false));
			etGewD2Ex11Sa1.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX11_G1 }, false,false));
			etGewD2Ex11Sa2.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX11_G2 }, false,false));
			etGewD2Ex11Sa3.setHint(msdb.getValue(
					new String[] { D21_COLUMN_EX11_G3 }, false,false));

			// Reached only if all 66 reads succeed; an exception at any read skips the rest and
			// jumps to the catch.
			msdb.close();
		} catch (Exception e) {
			// A read that fails, as on an empty table, still closes the database.
			msdb.close();
		}
	}

	/**
	 * Binds every view to its field and attaches this activity as click listener to the three
	 * buttons; it must run after setContentView and before setAllHints, getValueStringArray or any
	 * tick.
	 */
	void Variablen() {
		// Gesture Detector is called
		gd = new GestureDetector(this, this);

		// ViewFlipper Stuff
		VAD2 = (ViewAnimator) findViewById(R.id.vaD2Ex1);

		// Timer Stuff
		tvTimeD2 = (TextView) findViewById(R.id.tvTimeD2);
		tvTimeD2.setTextSize(25);
		bStart = (Button) findViewById(R.id.bStartTimeD2);
		bStop = (Button) findViewById(R.id.bStopTimeD2);
		// Saving Button
		bFinish = (Button) findViewById(R.id.bFinishD2);
		bFinish.setOnClickListener(this);
		// Listeners for Buttons
		bStart.setOnClickListener(this);
		bStop.setOnClickListener(this);

		// Variables Tag 2

		etWiedD2Ex1Sa1 = (EditText) findViewById(R.id.etWiederholungD2Ex1Sa1);
		// Each field maps to an id of the form etWiederholungD2ExNSaM; findViewById returns null
		// for an id not present in the tag2 layout.
		etWiedD2Ex1Sa2 = (EditText) findViewById(R.id.etWiederholungD2Ex1Sa2);
		etWiedD2Ex1Sa3 = (EditText) findViewById(R.id.etWiederholungD2Ex1Sa3);
		etWiedD2Ex2Sa1 = (EditText) findViewById(R.id.etWiederholungD2Ex2Sa1);
		etWiedD2Ex2Sa2 = (EditText) findViewById(R.id.etWiederholungD2Ex2Sa2);
		etWiedD2Ex2Sa3 = (EditText) findViewById(R.id.etWiederholungD2Ex2Sa3);
		etWiedD2Ex3Sa1 = (EditText) findViewById(R.id.etWiederholungD2Ex3Sa1);
		etWiedD2Ex3Sa2 = (EditText) findViewById(R.id.etWiederholungD2Ex3Sa2);
		etWiedD2Ex3Sa3 = (EditText) findViewById(R.id.etWiederholungD2Ex3Sa3);
		etWiedD2Ex4Sa1 = (EditText) findViewById(R.id.etWiederholungD2Ex4Sa1);
		etWiedD2Ex4Sa2 = (EditText) findViewById(R.id.etWiederholungD2Ex4Sa2);
		etWiedD2Ex4Sa3 = (EditText) findViewById(R.id.etWiederholungD2Ex4Sa3);
		etWiedD2Ex5Sa1 = (EditText) findViewById(R.id.etWiederholungD2Ex5Sa1);
		etWiedD2Ex5Sa2 = (EditText) findViewById(R.id.etWiederholungD2Ex5Sa2);
		etWiedD2Ex5Sa3 = (EditText) findViewById(R.id.etWiederholungD2Ex5Sa3);
		etWiedD2Ex6Sa1 = (EditText) findViewById(R.id.etWiederholungD2Ex6Sa1);
		etWiedD2Ex6Sa2 = (EditText) findViewById(R.id.etWiederholungD2Ex6Sa2);
		etWiedD2Ex6Sa3 = (EditText) findViewById(R.id.etWiederholungD2Ex6Sa3);
		etWiedD2Ex7Sa1 = (EditText) findViewById(R.id.etWiederholungD2Ex7Sa1);
		etWiedD2Ex7Sa2 = (EditText) findViewById(R.id.etWiederholungD2Ex7Sa2);
		etWiedD2Ex7Sa3 = (EditText) findViewById(R.id.etWiederholungD2Ex7Sa3);
		etWiedD2Ex8Sa1 = (EditText) findViewById(R.id.etWiederholungD2Ex8Sa1);
		etWiedD2Ex8Sa2 = (EditText) findViewById(R.id.etWiederholungD2Ex8Sa2);
		etWiedD2Ex8Sa3 = (EditText) findViewById(R.id.etWiederholungD2Ex8Sa3);
		etWiedD2Ex9Sa1 = (EditText) findViewById(R.id.etWiederholungD2Ex9Sa1);
		etWiedD2Ex9Sa2 = (EditText) findViewById(R.id.etWiederholungD2Ex9Sa2);
		etWiedD2Ex9Sa3 = (EditText) findViewById(R.id.etWiederholungD2Ex9Sa3);
		etWiedD2Ex10Sa1 = (EditText) findViewById(R.id.etWiederholungD2Ex10Sa1);
		etWiedD2Ex10Sa2 = (EditText) findViewById(R.id.etWiederholungD2Ex10Sa2);
		etWiedD2Ex10Sa3 = (EditText) findViewById(R.id.etWiederholungD2Ex10Sa3);
		etWiedD2Ex11Sa1 = (EditText) findViewById(R.id.etWiederholungD2Ex11Sa1);
		etWiedD2Ex11Sa2 = (EditText) findViewById(R.id.etWiederholungD2Ex11Sa2);
		etWiedD2Ex11Sa3 = (EditText) findViewById(R.id.etWiederholungD2Ex11Sa3);

		etGewD2Ex1Sa1 = (EditText) findViewById(R.id.etGewichtD2Ex1Sa1);
		etGewD2Ex1Sa2 = (EditText) findViewById(R.id.etGewichtD2Ex1Sa2);
		etGewD2Ex1Sa3 = (EditText) findViewById(R.id.etGewichtD2Ex1Sa3);
		etGewD2Ex2Sa1 = (EditText) findViewById(R.id.etGewichtD2Ex2Sa1);
		etGewD2Ex2Sa2 = (EditText) findViewById(R.id.etGewichtD2Ex2Sa2);
		etGewD2Ex2Sa3 = (EditText) findViewById(R.id.etGewichtD2Ex2Sa3);
		etGewD2Ex3Sa1 = (EditText) findViewById(R.id.etGewichtD2Ex3Sa1);
		etGewD2Ex3Sa2 = (EditText) findViewById(R.id.etGewichtD2Ex3Sa2);
		etGewD2Ex3Sa3 = (EditText) findViewById(R.id.etGewichtD2Ex3Sa3);
		etGewD2Ex4Sa1 = (EditText) findViewById(R.id.etGewichtD2Ex4Sa1);
		etGewD2Ex4Sa2 = (EditText) findViewById(R.id.etGewichtD2Ex4Sa2);
		etGewD2Ex4Sa3 = (EditText) findViewById(R.id.etGewichtD2Ex4Sa3);
		etGewD2Ex5Sa1 = (EditText) findViewById(R.id.etGewichtD2Ex5Sa1);
		etGewD2Ex5Sa2 = (EditText) findViewById(R.id.etGewichtD2Ex5Sa2);
		etGewD2Ex5Sa3 = (EditText) findViewById(R.id.etGewichtD2Ex5Sa3);
		etGewD2Ex6Sa1 = (EditText) findViewById(R.id.etGewichtD2Ex6Sa1);
		etGewD2Ex6Sa2 = (EditText) findViewById(R.id.etGewichtD2Ex6Sa2);
		etGewD2Ex6Sa3 = (EditText) findViewById(R.id.etGewichtD2Ex6Sa3);
		etGewD2Ex7Sa1 = (EditText) findViewById(R.id.etGewichtD2Ex7Sa1);
		etGewD2Ex7Sa2 = (EditText) findViewById(R.id.etGewichtD2Ex7Sa2);
		etGewD2Ex7Sa3 = (EditText) findViewById(R.id.etGewichtD2Ex7Sa3);
		etGewD2Ex8Sa1 = (EditText) findViewById(R.id.etGewichtD2Ex8Sa1);
		etGewD2Ex8Sa2 = (EditText) findViewById(R.id.etGewichtD2Ex8Sa2);
		etGewD2Ex8Sa3 = (EditText) findViewById(R.id.etGewichtD2Ex8Sa3);
		etGewD2Ex9Sa1 = (EditText) findViewById(R.id.etGewichtD2Ex9Sa1);
		etGewD2Ex9Sa2 = (EditText) findViewById(R.id.etGewichtD2Ex9Sa2);
		etGewD2Ex9Sa3 = (EditText) findViewById(R.id.etGewichtD2Ex9Sa3);
		etGewD2Ex10Sa1 = (EditText) findViewById(R.id.etGewichtD2Ex10Sa1);
		etGewD2Ex10Sa2 = (EditText) findViewById(R.id.etGewichtD2Ex10Sa2);
		etGewD2Ex10Sa3 = (EditText) findViewById(R.id.etGewichtD2Ex10Sa3);
		etGewD2Ex11Sa1 = (EditText) findViewById(R.id.etGewichtD2Ex11Sa1);
		etGewD2Ex11Sa2 = (EditText) findViewById(R.id.etGewichtD2Ex11Sa2);
		etGewD2Ex11Sa3 = (EditText) findViewById(R.id.etGewichtD2Ex11Sa3);

	}

	/**
	 * Order is fixed: Date, then for exercises 1 to 11 the Wied sets 1 to 3 followed by the Gew
	 * sets 1 to 3, 67 strings in all. Date must be set first, or slot 0 holds null or the value
	 * from the previous Finish.
	 */
	void getValueStringArray() {
		stValue = new String[] { Date,

				etWiedD2Ex1Sa1.getText().toString(),
				etWiedD2Ex1Sa2.getText().toString(),
				etWiedD2Ex1Sa3.getText().toString(),
				etGewD2Ex1Sa1.getText().toString(),
				etGewD2Ex1Sa2.getText().toString(),
				etGewD2Ex1Sa3.getText().toString(),

				etWiedD2Ex2Sa1.getText().toString(),
				etWiedD2Ex2Sa2.getText().toString(),
				etWiedD2Ex2Sa3.getText().toString(),
				etGewD2Ex2Sa1.getText().toString(),
				etGewD2Ex2Sa2.getText().toString(),
				etGewD2Ex2Sa3.getText().toString(),

				etWiedD2Ex3Sa1.getText().toString(),
				etWiedD2Ex3Sa2.getText().toString(),
				etWiedD2Ex3Sa3.getText().toString(),
				etGewD2Ex3Sa1.getText().toString(),
				etGewD2Ex3Sa2.getText().toString(),
				etGewD2Ex3Sa3.getText().toString(),

				etWiedD2Ex4Sa1.getText().toString(),
				etWiedD2Ex4Sa2.getText().toString(),
				etWiedD2Ex4Sa3.getText().toString(),
				etGewD2Ex4Sa1.getText().toString(),
				etGewD2Ex4Sa2.getText().toString(),
				etGewD2Ex4Sa3.getText().toString(),

				etWiedD2Ex5Sa1.getText().toString(),
				etWiedD2Ex5Sa2.getText().toString(),
				etWiedD2Ex5Sa3.getText().toString(),
				etGewD2Ex5Sa1.getText().toString(),
				etGewD2Ex5Sa2.getText().toString(),
				etGewD2Ex5Sa3.getText().toString(),

				etWiedD2Ex6Sa1.getText().toString(),
				etWiedD2Ex6Sa2.getText().toString(),
				etWiedD2Ex6Sa3.getText().toString(),
				etGewD2Ex6Sa1.getText().toString(),
				etGewD2Ex6Sa2.getText().toString(),
				etGewD2Ex6Sa3.getText().toString(),

				etWiedD2Ex7Sa1.getText().toString(),
				etWiedD2Ex7Sa2.getText().toString(),
				etWiedD2Ex7Sa3.getText().toString(),
				etGewD2Ex7Sa1.getText().toString(),
				etGewD2Ex7Sa2.getText().toString(),
				etGewD2Ex7Sa3.getText().toString(),

				etWiedD2Ex8Sa1.getText().toString(),
				etWiedD2Ex8Sa2.getText().toString(),
				etWiedD2Ex8Sa3.getText().toString(),
				etGewD2Ex8Sa1.getText().toString(),
				etGewD2Ex8Sa2.getText().toString(),
				etGewD2Ex8Sa3.getText().toString(),

				etWiedD2Ex9Sa1.getText().toString(),
				etWiedD2Ex9Sa2.getText().toString(),
				etWiedD2Ex9Sa3.getText().toString(),
				etGewD2Ex9Sa1.getText().toString(),
				etGewD2Ex9Sa2.getText().toString(),
				etGewD2Ex9Sa3.getText().toString(),

				etWiedD2Ex10Sa1.getText().toString(),
				etWiedD2Ex10Sa2.getText().toString(),
				etWiedD2Ex10Sa3.getText().toString(),
				etGewD2Ex10Sa1.getText().toString(),
				etGewD2Ex10Sa2.getText().toString(),
				etGewD2Ex10Sa3.getText().toString(),

				etWiedD2Ex11Sa1.getText().toString(),
				etWiedD2Ex11Sa2.getText().toString(),
				etWiedD2Ex11Sa3.getText().toString(),
				etGewD2Ex11Sa1.getText().toString(),
				etGewD2Ex11Sa2.getText().toString(),
				etGewD2Ex11Sa3.getText().toString() };
	}

	public void getSQLColumnsStringArray() {
		// Same order as getValueStringArray; adding a column here without the matching value there
		// would shift every later value into the wrong column.
		stSQLColumns = new String[] {
				D21_COLUMN_DATE,
				D21_COLUMN_EX1_W1,
				D21_COLUMN_EX1_W2,
				D21_COLUMN_EX1_W3,
				D21_COLUMN_EX1_G1,
				D21_COLUMN_EX1_G2,
				D21_COLUMN_EX1_G3,
				D21_COLUMN_EX2_W1,
				D21_COLUMN_EX2_W2,
				D21_COLUMN_EX2_W3,
				D21_COLUMN_EX2_G1,
				D21_COLUMN_EX2_G2,
				D21_COLUMN_EX2_G3,
				D21_COLUMN_EX3_W1,
				D21_COLUMN_EX3_W2,
				D21_COLUMN_EX3_W3,
				D21_COLUMN_EX3_G1,
				D21_COLUMN_EX3_G2,
				D21_COLUMN_EX3_G3,
				D21_COLUMN_EX4_W1,
				D21_COLUMN_EX4_W2,
				D21_COLUMN_EX4_W3,
				D21_COLUMN_EX4_G1,
				D21_COLUMN_EX4_G2,
				D21_COLUMN_EX4_G3,
				D21_COLUMN_EX5_W1,
				D21_COLUMN_EX5_W2,
				D21_COLUMN_EX5_W3,
				D21_COLUMN_EX5_G1,
				D21_COLUMN_EX5_G2,
				D21_COLUMN_EX5_G3,
				D21_COLUMN_EX6_W1,
				D21_COLUMN_EX6_W2,
				D21_COLUMN_EX6_W3,
				D21_COLUMN_EX6_G1,
				D21_COLUMN_EX6_G2,
				D21_COLUMN_EX6_G3,
				D21_COLUMN_EX7_W1,
				D21_COLUMN_EX7_W2,
				D21_COLUMN_EX7_W3,
				D21_COLUMN_EX7_G1,
				D21_COLUMN_EX7_G2,
				D21_COLUMN_EX7_G3,
				D21_COLUMN_EX8_W1,
				D21_COLUMN_EX8_W2,
				D21_COLUMN_EX8_W3,
				D21_COLUMN_EX8_G1,
				D21_COLUMN_EX8_G2,
				D21_COLUMN_EX8_G3,
				D21_COLUMN_EX9_W1,
				D21_COLUMN_EX9_W2,
				D21_COLUMN_EX9_W3,
				D21_COLUMN_EX9_G1,
				D21_COLUMN_EX9_G2,
				D21_COLUMN_EX9_G3,
				D21_COLUMN_EX10_W1,
				D21_COLUMN_EX10_W2,
				D21_COLUMN_EX10_W3,
				D21_COLUMN_EX10_G1,
				D21_COLUMN_EX10_G2,
				D21_COLUMN_EX10_G3,
				D21_COLUMN_EX11_W1,
				D21_COLUMN_EX11_W2,
				D21_COLUMN_EX11_W3,
				D21_COLUMN_EX11_G1,
				D21_COLUMN_EX11_G2,
				D21_COLUMN_EX11_G3 };
	}

	public void initSQLVars() {
		// An autoincrement integer key D21_ID_EX1 followed by 67 TEXT columns, the date plus six
		// per exercise, so every value is stored as text.
		stSQLCreate = "CREATE TABLE " + DATABASE_TABLE + " (" + D21_ID_EX1
				+ " INTEGER PRIMARY KEY AUTOINCREMENT, "

				+ D21_COLUMN_DATE + " TEXT, "

				+ D21_COLUMN_EX1_W1 + " TEXT, " + D21_COLUMN_EX1_W2 + " TEXT, "
				+ D21_COLUMN_EX1_W3 + " TEXT, " + D21_COLUMN_EX1_G1 + " TEXT, "
				+ D21_COLUMN_EX1_G2 + " TEXT, " + D21_COLUMN_EX1_G3 + " TEXT, "

				+ D21_COLUMN_EX2_W1 + " TEXT, " + D21_COLUMN_EX2_W2 + " TEXT, "
				+ D21_COLUMN_EX2_W3 + " TEXT, " + D21_COLUMN_EX2_G1 + " TEXT, "
				+ D21_COLUMN_EX2_G2 + " TEXT, " + D21_COLUMN_EX2_G3 + " TEXT, "

				+ D21_COLUMN_EX3_W1 + " TEXT, " + D21_COLUMN_EX3_W2 + " TEXT, "
				+ D21_COLUMN_EX3_W3 + " TEXT, " + D21_COLUMN_EX3_G1 + " TEXT, "
				+ D21_COLUMN_EX3_G2 + " TEXT, " + D21_COLUMN_EX3_G3 + " TEXT, "

				+ D21_COLUMN_EX4_W1 + " TEXT, " + D21_COLUMN_EX4_W2 + " TEXT, "
				+ D21_COLUMN_EX4_W3 + " TEXT, " + D21_COLUMN_EX4_G1 + " TEXT, "
				+ D21_COLUMN_EX4_G2 + " TEXT, " + D21_COLUMN_EX4_G3 + " TEXT, "

				+ D21_COLUMN_EX5_W1 + " TEXT, " + D21_COLUMN_EX5_W2 + " TEXT, "
				+ D21_COLUMN_EX5_W3 + " TEXT, " + D21_COLUMN_EX5_G1 + " TEXT, "
				+ D21_COLUMN_EX5_G2 + " TEXT, " + D21_COLUMN_EX5_G3 + " TEXT, "

				+ D21_COLUMN_EX6_W1 + " TEXT, " + D21_COLUMN_EX6_W2 + " TEXT, "
				+ D21_COLUMN_EX6_W3 + " TEXT, " + D21_COLUMN_EX6_G1 + " TEXT, "
				+ D21_COLUMN_EX6_G2 + " TEXT, " + D21_COLUMN_EX6_G3 + " TEXT, "

				+ D21_COLUMN_EX7_W1 + " TEXT, " + D21_COLUMN_EX7_W2 + " TEXT, "
				+ D21_COLUMN_EX7_W3 + " TEXT, " + D21_COLUMN_EX7_G1 + " TEXT, "
				+ D21_COLUMN_EX7_G2 + " TEXT, " + D21_COLUMN_EX7_G3 + " TEXT, "

				+ D21_COLUMN_EX8_W1 + " TEXT, " + D21_COLUMN_EX8_W2 + " TEXT, "
				+ D21_COLUMN_EX8_W3 + " TEXT, " + D21_COLUMN_EX8_G1 + " TEXT, "
				+ D21_COLUMN_EX8_G2 + " TEXT, " + D21_COLUMN_EX8_G3 + " TEXT, "

				+ D21_COLUMN_EX9_W1 + " TEXT, " + D21_COLUMN_EX9_W2 + " TEXT, "
				+ D21_COLUMN_EX9_W3 + " TEXT, " + D21_COLUMN_EX9_G1 + " TEXT, "
				+ D21_COLUMN_EX9_G2 + " TEXT, " + D21_COLUMN_EX9_G3 + " TEXT, "

				+ D21_COLUMN_EX10_W1 + " TEXT, " + D21_COLUMN_EX10_W2
				+ " TEXT, " + D21_COLUMN_EX10_W3 + " TEXT, "
				+ D21_COLUMN_EX10_G1 + " TEXT, " + D21_COLUMN_EX10_G2
				+ " TEXT, " + D21_COLUMN_EX10_G3 + " TEXT, "

				+ D21_COLUMN_EX11_W1 + " TEXT, " + D21_COLUMN_EX11_W2
				+ " TEXT, " + D21_COLUMN_EX11_W3 + " TEXT, "
				+ D21_COLUMN_EX11_G1 + " TEXT, " + D21_COLUMN_EX11_G2
				+ " TEXT, " + D21_COLUMN_EX11_G3 + " TEXT" + ");";

		// The upgrade statement drops the table and with it all stored rows.
		stSQLUpgrade = "DROP TABLE IF EXISTS " + DATABASE_TABLE;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that reach the activity itself also go to the gesture detector.
		return gd.onTouchEvent(event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Views are served first, so fields and buttons still get their touches; the detector then
		// sees the same event, which lets a fling over an EditText still switch pages.
		super.dispatchTouchEvent(ev);
		// The result returned is the detector's, not the view hierarchy's.
		return gd.onTouchEvent(ev);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// GestureDetector still checks for a fling when the finger lifts, even though this returns
		// false.
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Only horizontal speed counts, in pixels per second: below -1000 shows the next page,
		// above 1000 the previous one. A fling of -1500 goes to the next page; one of 800 changes
		// nothing, yet true is returned either way.
		if (velocityX < -1000) {
			// right to left swipe
			VAD2.setInAnimation(MyUtils.inFromRightAnimation());
			VAD2.setOutAnimation(MyUtils.outToLeftAnimation());
			// ViewAnimator wraps from the last child back to the first, and showPrevious on the
			// first child goes to the last.
			VAD2.showNext();
		} else if (velocityX > 1000) {
			// left to right
			VAD2.setInAnimation(MyUtils.inFromLeftAnimation());
			VAD2.setOutAnimation(MyUtils.outToRightAnimation());
			VAD2.showPrevious();
		}
		return true;
	}

	/**
	 * The remaining listener callbacks take no action; only flings change the page.
	 */
	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

}
