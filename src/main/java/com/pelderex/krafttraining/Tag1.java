/*
 * Runs one workout-logging screen with 66 text inputs in eleven Ex groups of three W and three G
 * values, a repeating rest countdown with an alert sound, and horizontal flings that page a
 * ViewAnimator. onCreate binds the views, builds the table SQL and then reads each column's stored
 * value into the matching input's hint, in that order because the hint step needs both. Start and
 * Stop drive one Runnable through the shared Handler. That Runnable and both buttons share iTime
 * as the count, and the timerTime preference gives the reset value. Finish gathers the date and
 * all inputs into two index-matched arrays, inserts them as a row through MySqliteDB and then
 * returns to Krafttraining, whether or not the insert worked.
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
import android.util.Log;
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

/**
 * Acts as its own click listener for the three buttons and its own gesture listener; among the
 * gesture callbacks only onFling does anything.
 */
public class Tag1 extends Activity implements android.view.View.OnClickListener, GestureDetector.OnGestureListener {

	/**
	 * Created while the activity is constructed, so it posts to the main thread's looper; the
	 * countdown reposts itself through it, and Start, Stop and onDestroy remove r from it.
	 */
	Handler handler = new Handler();
	/**
	 * iAlert holds the sound id that SoundPool.load returns, 0 until onCreate loads it; iTime is
	 * the number of seconds the countdown shows on its next tick.
	 */
	int iAlert = 0, iTime = 0;
	/**
	 * Set only when Finish is pressed, and read as the first entry of stValue.
	 */
	String Date;

	/**
	 * Null until Start is pressed for the first time.
	 */
	Runnable r;
	Button  bStart, bStop, bFinish;
	/**
	 * Each line is one Ex group: three W inputs, then three G inputs, saved under the columns with
	 * the same Ex and number.
	 */
	EditText etWiedD1Ex1Sa1, etWiedD1Ex1Sa2, etWiedD1Ex1Sa3, etGewD1Ex1Sa1, etGewD1Ex1Sa2, etGewD1Ex1Sa3; 
	EditText etWiedD1Ex2Sa1, etWiedD1Ex2Sa2, etWiedD1Ex2Sa3, etGewD1Ex2Sa1, etGewD1Ex2Sa2, etGewD1Ex2Sa3; 
	EditText etWiedD1Ex3Sa1, etWiedD1Ex3Sa2, etWiedD1Ex3Sa3, etGewD1Ex3Sa1, etGewD1Ex3Sa2, etGewD1Ex3Sa3; 
	EditText etWiedD1Ex4Sa1, etWiedD1Ex4Sa2, etWiedD1Ex4Sa3, etGewD1Ex4Sa1, etGewD1Ex4Sa2, etGewD1Ex4Sa3; 
	EditText etWiedD1Ex5Sa1, etWiedD1Ex5Sa2, etWiedD1Ex5Sa3, etGewD1Ex5Sa1, etGewD1Ex5Sa2, etGewD1Ex5Sa3; 
	EditText etWiedD1Ex6Sa1, etWiedD1Ex6Sa2, etWiedD1Ex6Sa3, etGewD1Ex6Sa1, etGewD1Ex6Sa2, etGewD1Ex6Sa3; 
	EditText etWiedD1Ex7Sa1, etWiedD1Ex7Sa2, etWiedD1Ex7Sa3, etGewD1Ex7Sa1, etGewD1Ex7Sa2, etGewD1Ex7Sa3; 
	EditText etWiedD1Ex8Sa1, etWiedD1Ex8Sa2, etWiedD1Ex8Sa3, etGewD1Ex8Sa1, etGewD1Ex8Sa2, etGewD1Ex8Sa3; 
	EditText etWiedD1Ex9Sa1, etWiedD1Ex9Sa2, etWiedD1Ex9Sa3, etGewD1Ex9Sa1, etGewD1Ex9Sa2, etGewD1Ex9Sa3; 
	EditText etWiedD1Ex10Sa1, etWiedD1Ex10Sa2, etWiedD1Ex10Sa3, etGewD1Ex10Sa1, etGewD1Ex10Sa2, etGewD1Ex10Sa3; 
	EditText etWiedD1Ex11Sa1, etWiedD1Ex11Sa2, etWiedD1Ex11Sa3, etGewD1Ex11Sa1, etGewD1Ex11Sa2, etGewD1Ex11Sa3;
	
	/**
	 * Shows the countdown; it is green at size 25 from onCreate on.
	 */
	TextView tvTime;	
	SoundPool spAlert;
	/**
	 * Pages between its child views on fast horizontal flings, see onFling.
	 */
	ViewAnimator VAD1;
	/**
	 * Set by setAllHints; the Finish path builds its own local MySqliteDB and leaves this field
	 * alone.
	 */
	MySqliteDB msdb;
	
	/**
	 * Fed every touch from dispatchTouchEvent, so a fling is detected even when it starts on an
	 * input or a button.
	 */
	GestureDetector gd;

	/**
	 * Default shared preferences; timerTime, read with a default of 45, is the countdown length in
	 * seconds.
	 */
	SharedPreferences prefs;
	public static final String prefsName = "timerTimePref";
	
	private static final String DATABASE_NAME = "Tag11";
	/**
	 * Passed, together with both SQL strings and the table name, to each MySqliteDB this screen
	 * builds.
	 */
	private static final int DATABASE_VERSION = 2;
	private static final String DATABASE_TABLE = "Tag11Table";

	// Id
	public static final String D11_ID_EX1 = "_idEx1";
	
	// Date
	public static final String D11_COLUMN_DATE = "D11Date";
	
	// DataSaved
	public static final String D11_COLUMN_EX1_W1 = "D11Ex1W1";
	/**
	 * With W1 above, these six names are the Ex1 group's columns: W1 to W3 for the three W inputs,
	 * G1 to G3 for the three G inputs; every later group repeats the pattern under its own number.
	 */
	public static final String D11_COLUMN_EX1_W2 = "D11Ex1W2";
	public static final String D11_COLUMN_EX1_W3 = "D11Ex1W3";
	public static final String D11_COLUMN_EX1_G1 = "D11Ex1G1";
	public static final String D11_COLUMN_EX1_G2 = "D11Ex1G2";
	public static final String D11_COLUMN_EX1_G3 = "D11Ex1G3";

	public static final String D11_COLUMN_EX2_W1 = "D11Ex2W1";
	public static final String D11_COLUMN_EX2_W2 = "D11Ex2W2";
	public static final String D11_COLUMN_EX2_W3 = "D11Ex2W3";
	public static final String D11_COLUMN_EX2_G1 = "D11Ex2G1";
	public static final String D11_COLUMN_EX2_G2 = "D11Ex2G2";
	public static final String D11_COLUMN_EX2_G3 = "D11Ex2G3";

	public static final String D11_COLUMN_EX3_W1 = "D11Ex3W1";
	public static final String D11_COLUMN_EX3_W2 = "D11Ex3W2";
	public static final String D11_COLUMN_EX3_W3 = "D11Ex3W3";
	public static final String D11_COLUMN_EX3_G1 = "D11Ex3G1";
	public static final String D11_COLUMN_EX3_G2 = "D11Ex3G2";
	public static final String D11_COLUMN_EX3_G3 = "D11Ex3G3";

	public static final String D11_COLUMN_EX4_W1 = "D11Ex4W1";
	public static final String D11_COLUMN_EX4_W2 = "D11Ex4W2";
	public static final String D11_COLUMN_EX4_W3 = "D11Ex4W3";
	public static final String D11_COLUMN_EX4_G1 = "D11Ex4G1";
	public static final String D11_COLUMN_EX4_G2 = "D11Ex4G2";
	public static final String D11_COLUMN_EX4_G3 = "D11Ex4G3";

	public static final String D11_COLUMN_EX5_W1 = "D11Ex5W1";
	public static final String D11_COLUMN_EX5_W2 = "D11Ex5W2";
	public static final String D11_COLUMN_EX5_W3 = "D11Ex5W3";
	public static final String D11_COLUMN_EX5_G1 = "D11Ex5G1";
	public static final String D11_COLUMN_EX5_G2 = "D11Ex5G2";
	public static final String D11_COLUMN_EX5_G3 = "D11Ex5G3";

	public static final String D11_COLUMN_EX6_W1 = "D11Ex6W1";
	public static final String D11_COLUMN_EX6_W2 = "D11Ex6W2";
	public static final String D11_COLUMN_EX6_W3 = "D11Ex6W3";
	public static final String D11_COLUMN_EX6_G1 = "D11Ex6G1";
	public static final String D11_COLUMN_EX6_G2 = "D11Ex6G2";
	public static final String D11_COLUMN_EX6_G3 = "D11Ex6G3";

	public static final String D11_COLUMN_EX7_W1 = "D11Ex7W1";
	public static final String D11_COLUMN_EX7_W2 = "D11Ex7W2";
	public static final String D11_COLUMN_EX7_W3 = "D11Ex7W3";
	public static final String D11_COLUMN_EX7_G1 = "D11Ex7G1";
	public static final String D11_COLUMN_EX7_G2 = "D11Ex7G2";
	public static final String D11_COLUMN_EX7_G3 = "D11Ex7G3";
	
	public static final String D11_COLUMN_EX8_W1 = "D11Ex8W1";
	public static final String D11_COLUMN_EX8_W2 = "D11Ex8W2";
	public static final String D11_COLUMN_EX8_W3 = "D11Ex8W3";
	public static final String D11_COLUMN_EX8_G1 = "D11Ex8G1";
	public static final String D11_COLUMN_EX8_G2 = "D11Ex8G2";
	public static final String D11_COLUMN_EX8_G3 = "D11Ex8G3";
	
	public static final String D11_COLUMN_EX9_W1 = "D11Ex9W1";
	public static final String D11_COLUMN_EX9_W2 = "D11Ex9W2";
	public static final String D11_COLUMN_EX9_W3 = "D11Ex9W3";
	public static final String D11_COLUMN_EX9_G1 = "D11Ex9G1";
	public static final String D11_COLUMN_EX9_G2 = "D11Ex9G2";
	public static final String D11_COLUMN_EX9_G3 = "D11Ex9G3";

	public static final String D11_COLUMN_EX10_W1 = "D11Ex10W1";
	public static final String D11_COLUMN_EX10_W2 = "D11Ex10W2";
	public static final String D11_COLUMN_EX10_W3 = "D11Ex10W3";
	public static final String D11_COLUMN_EX10_G1 = "D11Ex10G1";
	public static final String D11_COLUMN_EX10_G2 = "D11Ex10G2";
	public static final String D11_COLUMN_EX10_G3 = "D11Ex10G3";

	public static final String D11_COLUMN_EX11_W1 = "D11Ex11W1";
	public static final String D11_COLUMN_EX11_W2 = "D11Ex11W2";
	public static final String D11_COLUMN_EX11_W3 = "D11Ex11W3";
	public static final String D11_COLUMN_EX11_G1 = "D11Ex11G1";
	public static final String D11_COLUMN_EX11_G2 = "D11Ex11G2";
	public static final String D11_COLUMN_EX11_G3 = "D11Ex11G3";
      
	/**
	 * Static, so every instance shares it; initSQLVars rebuilds it in each onCreate before any
	 * MySqliteDB is constructed.
	 */
	public static String stSQLCreate;
    /**
     * Drops the table, with every saved row, whenever it is executed.
     */
    public static String stSQLUpgrade;
    
	// Values of one entry, filled by getValueStringArray() in the order of stSQLColumns
	String[] stValue;
	
	// Column names of one entry, filled by getSQLColumnsStringArray() in the order of stValue
	String[] stSQLColumns;
	
	/**
	 * Order matters here: Variablen must bind the views and initSQLVars must build the SQL before
	 * setAllHints can read stored values into the inputs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		themeUtils.onActivityCreateSetTheme(this);
		setContentView(R.layout.tag1);
				
		Variablen();
		initSQLVars();
		setAllHints();
		
		prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

		// The countdown starts from the timerTime preference, or 45 seconds when none is stored;
		// every later reset uses the same key and default.
		iTime = prefs.getInt("timerTime", 45);
		tvTime.setText("" + iTime);
		tvTime.setTextColor(Color.GREEN);
		tvTime.setTextSize(25);
		
		// One stream is enough for a single alert sound; the id that load returns is kept in
		// iAlert and checked against 0 before each play.
		spAlert = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		iAlert = spAlert.load(this, R.raw.ton2, 1);
		
		// Get the tracker
		Tracker t = ((AnalyticsApp) getApplication()).getTracker(AnalyticsApp.TrackerName.APP_TRACKER);
		// Set screen name.
		t.setScreenName("Tag 1: R\u00fccken, Bizeps, Beine");
		// Send a screen view.
		t.send(new HitBuilders.AppViewBuilder().build());
	}
	
	/**
	 * Reports start and stop of this screen to Google Analytics, alongside the screen view sent in
	 * onCreate.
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
	
	/**
	 * Back doesn't finish the activity itself; it hands MyUtils.showAlertDialog the strings, the
	 * Trainingsprogramme class, the handler and r as it stands at that moment.
	 */
	@Override
	public void onBackPressed() {	
		MyUtils.showAlertDialog(getResources().getString(R.string.Attention), android.R.drawable.ic_dialog_alert, getResources().getString(R.string.Sure), getResources().getString(android.R.string.yes), getResources().getString(android.R.string.cancel), Tag1.this, Trainingsprogramme.class, handler, r);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A countdown still running when the screen goes must not tick or play on without it.
		handler.removeCallbacks(r);
		// Frees the loaded sound; spAlert can't play after this.
		spAlert.release();
	}

	/**
	 * Switches on the pressed view's id; only the three buttons registered in Variablen reach this
	 * method.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bStartTimeD1:			
			// A new Runnable replaces r on every Start press. Stop and the back dialog refer to
			// whatever r holds at that moment.
			// A running countdown is cancelled first, so only one Runnable ever ticks.
			handler.removeCallbacks(r);
			// Continues from the current iTime rather than the preference. If the old Runnable had
			// just shown 30 and lowered iTime to 29, a second Start shows 29 at once and counts on
			// from there.
			r = new Runnable() {
				// Shadows the activity's tvTime with the same view, looked up again.
				TextView tvTime = (TextView) findViewById(R.id.tvTime);
				
				// Each tick shows iTime, lowers it and reposts itself one second later while it is
				// still 0 or more. With timerTime 3 the ticks show 3, 2, 1 and 0 over three
				// seconds. On that last tick iTime falls to -1, so it is reset to 3, the alert
				// plays and no repost follows, and the display stays at 0 until Start or Stop.
				@Override
				public void run() {
					tvTime.setTextColor(Color.GREEN);
					tvTime.setTextSize(25);
					
					tvTime.setText("" + iTime);
					iTime--;
					
					if (iTime >= 0) {
						handler.postDelayed(this, 1000);
					}
					else if (iTime == 0) { 
						iTime = prefs.getInt("timerTime", 45);
					}
					else if (iTime <= 0) {
						// Reached once iTime drops below 0, right after 0 was shown; the count is
						// reloaded so the next Start begins from the full time.
						iTime = prefs.getInt("timerTime", 45);
						
				 		//Ton abspielen
						if (iAlert != 0) {
							// Full volume on both channels, priority 0, no loop, normal playback
							// rate.
							spAlert.play(iAlert, 1, 1, 0, 0, 1);
						}
					}
				}
			};
			// Runs the first tick at once, so the starting value appears without a one-second
			// delay.
			handler.post(r);
		break;
		// Stop sets the count and the display back to the preference value and then cancels the
		// pending tick, so the next Start begins from the full time.
		case R.id.bStopTimeD1:
			iTime = prefs.getInt("timerTime", 45);
			tvTime.setText("" + iTime);
			handler.removeCallbacks(r);
		break;
		case R.id.bFinish:
		    // Date in String
			Calendar c = Calendar.getInstance();	
			
			// Calendar.MONTH counts from 0, hence the +1; day and month carry no leading zeros, so
			// the ninth day of the third month is written as 9.3. followed by the year.
			Date = c.get(Calendar.DAY_OF_MONTH) + "." + (c.get(Calendar.MONTH) + 1) + "." + c.get(Calendar.YEAR);
			
			try
			{
				// A local instance that shadows the msdb field and serves only this insert.
				MySqliteDB msdb = new MySqliteDB(this, DATABASE_NAME, DATABASE_VERSION, stSQLCreate, stSQLUpgrade, DATABASE_TABLE);
				
				// Both arrays are built before the database opens. createEntry gets values and
				// column names as two separate arrays of 67 entries each, so they must stay
				// index-matched.
				getValueStringArray();
				getSQLColumnsStringArray();
			
				msdb.open();
							
				// ID hier noch nicht.
				msdb.createEntry(stValue, stSQLColumns); 
				
				msdb.close();
				
				Toast.makeText(Tag1.this, "Saved", Toast.LENGTH_LONG).show(); 	
			}
			catch(Exception e)
			{
				// Failure is only reported, by stack trace, toast and log; the typed values are
				// not kept anywhere.
				e.printStackTrace();
				Toast.makeText(Tag1.this, "Failed to Save", Toast.LENGTH_LONG).show();	
				Log.d("Failed to save", e.toString());
			}
			
			// Runs after either outcome, so the screen is left and the inputs are discarded even
			// when saving failed.
			Intent i = new Intent(Tag1.this, Krafttraining.class);
			startActivity(i);
			finish();
		break;
		}
	}

	/**
	 * Fills every input's hint from the value stored under its column, so the user sees what was
	 * entered before. Any exception closes the database and is swallowed. Fields not reached before
	 * the exception keep no hint, and the screen opens anyway.
	 */
	void setAllHints() {
		try { 
			// Uses the same name, version, SQL and table as Finish, so the hints come from the
			// table that Finish writes.
			msdb = new MySqliteDB(this, DATABASE_NAME, DATABASE_VERSION, stSQLCreate, stSQLUpgrade, DATABASE_TABLE);
			
			msdb.open();

			// Each call asks MySqliteDB for the stored value of one column and shows it as the
			// hint of the input that Finish saves under that column; the same pairing repeats for
			// all 66 inputs.
			etWiedD1Ex1Sa1.setHint(msdb.getValue(new String[]
			{D11_COLUMN_EX1_W1}, false, false));
			etWiedD1Ex1Sa2.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX1_W2}, false, false));
			etWiedD1Ex1Sa3.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX1_W3}, false, false));
			
			etGewD1Ex1Sa1.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX1_G1}, false, false));
			etGewD1Ex1Sa2.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX1_G2}, false, false));
			etGewD1Ex1Sa3.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX1_G3}, false, false));
			
			etWiedD1Ex2Sa1.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX2_W1}, false, false));
			etWiedD1Ex2Sa2.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX2_W2}, false, false));
			etWiedD1Ex2Sa3.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX2_W3}, false, false));
			
			etGewD1Ex2Sa1.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX2_G1}, false, false));
			etGewD1Ex2Sa2.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX2_G2}, false, false));
			etGewD1Ex2Sa3.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX2_G3}, false, false));

			etWiedD1Ex3Sa1.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX3_W1}, false, false));
			etWiedD1Ex3Sa2.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX3_W2}, false, false));
			etWiedD1Ex3Sa3.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX3_W3}, false, false));
			
			etGewD1Ex3Sa1.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX3_G1}, false, false));
			etGewD1Ex3Sa2.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX3_G2}, false, false));
			etGewD1Ex3Sa3.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX3_G3}, false, false));

			etWiedD1Ex4Sa1.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX4_W1}, false, false));
			etWiedD1Ex4Sa2.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX4_W2}, false, false));
			etWiedD1Ex4Sa3.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX4_W3}, false, false));
			
			etGewD1Ex4Sa1.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX4_G1}, false, false));
			etGewD1Ex4Sa2.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX4_G2}, false, false));
			etGewD1Ex4Sa3.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX4_G3}, false, false));

			etWiedD1Ex5Sa1.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX5_W1}, false, false));
			etWiedD1Ex5Sa2.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX5_W2}, false, false));
			etWiedD1Ex5Sa3.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX5_W3}, false, false));
			
			etGewD1Ex5Sa1.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX5_G1}, false, false));
			etGewD1Ex5Sa2.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX5_G2}, false, false));
			etGewD1Ex5Sa3.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX5_G3}, false, false));

			etWiedD1Ex6Sa1.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX6_W1}, false, false));
			etWiedD1Ex6Sa2.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX6_W2}, false, false));
			etWiedD1Ex6Sa3.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX6_W3}, false, false));
			
			etGewD1Ex6Sa1.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX6_G1}, false, false));
			etGewD1Ex6Sa2.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX6_G2}, false, false));
			etGewD1Ex6Sa3.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX6_G3}, false, false));

			etWiedD1Ex7Sa1.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX7_W1}, false, false));
			etWiedD1Ex7Sa2.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX7_W2}, false, false));
			etWiedD1Ex7Sa3.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX7_W3}, false, false));
			
			etGewD1Ex7Sa1.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX7_G1}, false, false));
			etGewD1Ex7Sa2.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX7_G2}, false, false));
			etGewD1Ex7Sa3.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX7_G3}, false, false));

			etWiedD1Ex8Sa1.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX8_W1}, false, false));
			etWiedD1Ex8Sa2.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX8_W2}, false, false));
			etWiedD1Ex8Sa3.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX8_W3}, false, false));
			
			etGewD1Ex8Sa1.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX8_G1}, false, false));
			etGewD1Ex8Sa2.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX8_G2}, false, false));
			etGewD1Ex8Sa3.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX8_G3}, false, false));

			etWiedD1Ex9Sa1.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX9_W1}, false, false));
			etWiedD1Ex9Sa2.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX9_W2}, false, false));
			etWiedD1Ex9Sa3.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX9_W3}, false, false));
			
			etGewD1Ex9Sa1.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX9_G1}, false, false));
			etGewD1Ex9Sa2.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX9_G2}, false, false));
			etGewD1Ex9Sa3.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX9_G3}, false, false));
			
			etWiedD1Ex10Sa1.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX10_W1}, false, false));
			etWiedD1Ex10Sa2.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX10_W2}, false, false));
			etWiedD1Ex10Sa3.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX10_W3}, false, false));
			
			etGewD1Ex10Sa1.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX10_G1}, false, false));
			etGewD1Ex10Sa2.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX10_G2}, false, false));
			etGewD1Ex10Sa3.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX10_G3}, false, false));
			
			etWiedD1Ex11Sa1.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX11_W1}, false, false));
			etWiedD1Ex11Sa2.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX11_W2}, false, false));
			etWiedD1Ex11Sa3.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX11_W3}, false, false));
			
			etGewD1Ex11Sa1.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX11_G1}, false, false));
			etGewD1Ex11Sa2.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX11_G2}, false, false));
			etGewD1Ex11Sa3.setHint(msdb.getValue(new String[]
					{D11_COLUMN_EX11_G3}, false, false));
			
			msdb.close(); 
		}
		catch(Exception e)
		{
			// A read that fails, as on an empty table, still closes the database.
			msdb.close();
		}
	}

	/**
	 * Builds stValue from Date and the current text of all 66 inputs. Index 0 is Date, and each
	 * following run of six is one Ex group in W1, W2, W3, G1, G2, G3 order, matching
	 * getSQLColumnsStringArray position by position. Date must already be set, as Finish does, and
	 * an empty input yields an empty string.
	 */
	void getValueStringArray()
	{
		stValue = new String[] {Date, etWiedD1Ex1Sa1.getText().toString(), etWiedD1Ex1Sa2.getText().toString(), etWiedD1Ex1Sa3.getText().toString(), etGewD1Ex1Sa1.getText().toString(), etGewD1Ex1Sa2.getText().toString(), etGewD1Ex1Sa3.getText().toString(), 
				etWiedD1Ex2Sa1.getText().toString(), etWiedD1Ex2Sa2.getText().toString(), etWiedD1Ex2Sa3.getText().toString(), etGewD1Ex2Sa1.getText().toString(), etGewD1Ex2Sa2.getText().toString(), etGewD1Ex2Sa3.getText().toString(), 
				etWiedD1Ex3Sa1.getText().toString(), etWiedD1Ex3Sa2.getText().toString(), etWiedD1Ex3Sa3.getText().toString(), etGewD1Ex3Sa1.getText().toString(), etGewD1Ex3Sa2.getText().toString(), etGewD1Ex3Sa3.getText().toString(), 
				etWiedD1Ex4Sa1.getText().toString(), etWiedD1Ex4Sa2.getText().toString(), etWiedD1Ex4Sa3.getText().toString(), etGewD1Ex4Sa1.getText().toString(), etGewD1Ex4Sa2.getText().toString(), etGewD1Ex4Sa3.getText().toString(), 
				etWiedD1Ex5Sa1.getText().toString(), etWiedD1Ex5Sa2.getText().toString(), etWiedD1Ex5Sa3.getText().toString(), etGewD1Ex5Sa1.getText().toString(), etGewD1Ex5Sa2.getText().toString(), etGewD1Ex5Sa3.getText().toString(), 
				etWiedD1Ex6Sa1.getText().toString(), etWiedD1Ex6Sa2.getText().toString(), etWiedD1Ex6Sa3.getText().toString(), etGewD1Ex6Sa1.getText().toString(), etGewD1Ex6Sa2.getText().toString(), etGewD1Ex6Sa3.getText().toString(),							
				etWiedD1Ex7Sa1.getText().toString(), etWiedD1Ex7Sa2.getText().toString(), etWiedD1Ex7Sa3.getText().toString(), etGewD1Ex7Sa1.getText().toString(), etGewD1Ex7Sa2.getText().toString(), etGewD1Ex7Sa3.getText().toString(), 
				etWiedD1Ex8Sa1.getText().toString(), etWiedD1Ex8Sa2.getText().toString(), etWiedD1Ex8Sa3.getText().toString(), etGewD1Ex8Sa1.getText().toString(), etGewD1Ex8Sa2.getText().toString(), etGewD1Ex8Sa3.getText().toString(), 
				etWiedD1Ex9Sa1.getText().toString(), etWiedD1Ex9Sa2.getText().toString(), etWiedD1Ex9Sa3.getText().toString(), etGewD1Ex9Sa1.getText().toString(), etGewD1Ex9Sa2.getText().toString(), etGewD1Ex9Sa3.getText().toString(), 
				etWiedD1Ex10Sa1.getText().toString(), etWiedD1Ex10Sa2.getText().toString(), etWiedD1Ex10Sa3.getText().toString(), etGewD1Ex10Sa1.getText().toString(), etGewD1Ex10Sa2.getText().toString(), etGewD1Ex10Sa3.getText().toString(), 
				etWiedD1Ex11Sa1.getText().toString(), etWiedD1Ex11Sa2.getText().toString(), etWiedD1Ex11Sa3.getText().toString(), etGewD1Ex11Sa1.getText().toString(), etGewD1Ex11Sa2.getText().toString(), etGewD1Ex11Sa3.getText().toString()};
	}
	
	/**
	 * Lists the column names in the order of stValue; the trailing numbers count the entries so
	 * far, up to 67. A new column needs its value added at the same index in getValueStringArray.
	 */
	void getSQLColumnsStringArray()
	{
		stSQLColumns = new String [] {D11_COLUMN_DATE, D11_COLUMN_EX1_W1, D11_COLUMN_EX1_W2, D11_COLUMN_EX1_W3, D11_COLUMN_EX1_G1, D11_COLUMN_EX1_G2, D11_COLUMN_EX1_G3, //7
				D11_COLUMN_EX2_W1, D11_COLUMN_EX2_W2, D11_COLUMN_EX2_W3, D11_COLUMN_EX2_G1, D11_COLUMN_EX2_G2, D11_COLUMN_EX2_G3, //13
				D11_COLUMN_EX3_W1, D11_COLUMN_EX3_W2, D11_COLUMN_EX3_W3, D11_COLUMN_EX3_G1, D11_COLUMN_EX3_G2, D11_COLUMN_EX3_G3, //19
				D11_COLUMN_EX4_W1, D11_COLUMN_EX4_W2, D11_COLUMN_EX4_W3, D11_COLUMN_EX4_G1, D11_COLUMN_EX4_G2, D11_COLUMN_EX4_G3, //25
				D11_COLUMN_EX5_W1, D11_COLUMN_EX5_W2, D11_COLUMN_EX5_W3, D11_COLUMN_EX5_G1, D11_COLUMN_EX5_G2, D11_COLUMN_EX5_G3, //31
				D11_COLUMN_EX6_W1, D11_COLUMN_EX6_W2, D11_COLUMN_EX6_W3, D11_COLUMN_EX6_G1, D11_COLUMN_EX6_G2, D11_COLUMN_EX6_G3, //37
				D11_COLUMN_EX7_W1, D11_COLUMN_EX7_W2, D11_COLUMN_EX7_W3, D11_COLUMN_EX7_G1, D11_COLUMN_EX7_G2, D11_COLUMN_EX7_G3, //43
				D11_COLUMN_EX8_W1, D11_COLUMN_EX8_W2, D11_COLUMN_EX8_W3, D11_COLUMN_EX8_G1, D11_COLUMN_EX8_G2, D11_COLUMN_EX8_G3, //49
				D11_COLUMN_EX9_W1, D11_COLUMN_EX9_W2, D11_COLUMN_EX9_W3, D11_COLUMN_EX9_G1, D11_COLUMN_EX9_G2, D11_COLUMN_EX9_G3, //55
				D11_COLUMN_EX10_W1, D11_COLUMN_EX10_W2, D11_COLUMN_EX10_W3, D11_COLUMN_EX10_G1, D11_COLUMN_EX10_G2, D11_COLUMN_EX10_G3, //61
				D11_COLUMN_EX11_W1, D11_COLUMN_EX11_W2, D11_COLUMN_EX11_W3, D11_COLUMN_EX11_G1, D11_COLUMN_EX11_G2, D11_COLUMN_EX11_G3}; //67
	}
	
	/**
	 * Binds the gesture detector, the ViewAnimator, the time display, the buttons and all 66
	 * inputs; it must run before anything reads these fields.
	 */
	void Variablen() {
		
		// This activity serves as both the context and the listener, so its onFling receives the
		// detected flings.
		gd = new GestureDetector(this, this);
			
		VAD1 = (ViewAnimator) findViewById(R.id.vaD1Ex1);
		tvTime = (TextView) findViewById(R.id.tvTime); 
		tvTime.setTextSize(25);
		bStart = (Button) findViewById(R.id.bStartTimeD1);
		bStop = (Button) findViewById(R.id.bStopTimeD1);
		bFinish = (Button) findViewById(R.id.bFinish);

		// onClick in this activity handles all three buttons.
		bFinish.setOnClickListener(this);
		bStart.setOnClickListener(this);
		bStop.setOnClickListener(this);
		
		// Die Wiederholungen
		etWiedD1Ex1Sa1  = (EditText) findViewById(R.id.etWiederholungD1Ex1Sa1);
		etWiedD1Ex1Sa2  = (EditText) findViewById(R.id.etWiederholungD1Ex1Sa2);
		etWiedD1Ex1Sa3  = (EditText) findViewById(R.id.etWiederholungD1Ex1Sa3);
		
		etWiedD1Ex2Sa1  = (EditText) findViewById(R.id.etWiederholungD1Ex2Sa1);
		etWiedD1Ex2Sa2  = (EditText) findViewById(R.id.etWiederholungD1Ex2Sa2);
		etWiedD1Ex2Sa3  = (EditText) findViewById(R.id.etWiederholungD1Ex2Sa3);
		
		etWiedD1Ex3Sa1  = (EditText) findViewById(R.id.etWiederholungD1Ex3Sa1);
		etWiedD1Ex3Sa2  = (EditText) findViewById(R.id.etWiederholungD1Ex3Sa2);
		etWiedD1Ex3Sa3  = (EditText) findViewById(R.id.etWiederholungD1Ex3Sa3);
		
		etWiedD1Ex4Sa1  = (EditText) findViewById(R.id.etWiederholungD1Ex4Sa1);
		etWiedD1Ex4Sa2  = (EditText) findViewById(R.id.etWiederholungD1Ex4Sa2);
		etWiedD1Ex4Sa3  = (EditText) findViewById(R.id.etWiederholungD1Ex4Sa3);
		
		etWiedD1Ex5Sa1  = (EditText) findViewById(R.id.etWiederholungD1Ex5Sa1);
		etWiedD1Ex5Sa2  = (EditText) findViewById(R.id.etWiederholungD1Ex5Sa2);
		etWiedD1Ex5Sa3  = (EditText) findViewById(R.id.etWiederholungD1Ex5Sa3);
		
		etWiedD1Ex6Sa1  = (EditText) findViewById(R.id.etWiederholungD1Ex6Sa1);
		etWiedD1Ex6Sa2  = (EditText) findViewById(R.id.etWiederholungD1Ex6Sa2);
		etWiedD1Ex6Sa3  = (EditText) findViewById(R.id.etWiederholungD1Ex6Sa3);
		
		etWiedD1Ex7Sa1  = (EditText) findViewById(R.id.etWiederholungD1Ex7Sa1);
		etWiedD1Ex7Sa2  = (EditText) findViewById(R.id.etWiederholungD1Ex7Sa2);
		etWiedD1Ex7Sa3  = (EditText) findViewById(R.id.etWiederholungD1Ex7Sa3);
		
		etWiedD1Ex8Sa1  = (EditText) findViewById(R.id.etWiederholungD1Ex8Sa1);
		etWiedD1Ex8Sa2  = (EditText) findViewById(R.id.etWiederholungD1Ex8Sa2);
		etWiedD1Ex8Sa3  = (EditText) findViewById(R.id.etWiederholungD1Ex8Sa3);
		
		etWiedD1Ex9Sa1  = (EditText) findViewById(R.id.etWiederholungD1Ex9Sa1);
		etWiedD1Ex9Sa2  = (EditText) findViewById(R.id.etWiederholungD1Ex9Sa2);
		etWiedD1Ex9Sa3  = (EditText) findViewById(R.id.etWiederholungD1Ex9Sa3);
		
		etWiedD1Ex10Sa1  = (EditText) findViewById(R.id.etWiederholungD1Ex10Sa1);
		etWiedD1Ex10Sa2  = (EditText) findViewById(R.id.etWiederholungD1Ex10Sa2);
		etWiedD1Ex10Sa3  = (EditText) findViewById(R.id.etWiederholungD1Ex10Sa3);
		
		etWiedD1Ex11Sa1  = (EditText) findViewById(R.id.etWiederholungD1Ex11Sa1);
		etWiedD1Ex11Sa2  = (EditText) findViewById(R.id.etWiederholungD1Ex11Sa2);
		etWiedD1Ex11Sa3  = (EditText) findViewById(R.id.etWiederholungD1Ex11Sa3);
		
		// The G inputs are bound after all W inputs; each goes to the field whose Ex and Sa
		// numbers match its id.
		etGewD1Ex1Sa1  = (EditText) findViewById(R.id.etGewichtD1Ex1Sa1);
		etGewD1Ex1Sa2  = (EditText) findViewById(R.id.etGewichtD1Ex1Sa2);
		etGewD1Ex1Sa3  = (EditText) findViewById(R.id.etGewichtD1Ex1Sa3);
		
		etGewD1Ex2Sa1  = (EditText) findViewById(R.id.etGewichtD1Ex2Sa1);
		etGewD1Ex2Sa2  = (EditText) findViewById(R.id.etGewichtD1Ex2Sa2);
		etGewD1Ex2Sa3  = (EditText) findViewById(R.id.etGewichtD1Ex2Sa3);
		
		etGewD1Ex3Sa1  = (EditText) findViewById(R.id.etGewichtD1Ex3Sa1);
		etGewD1Ex3Sa2  = (EditText) findViewById(R.id.etGewichtD1Ex3Sa2);
		etGewD1Ex3Sa3  = (EditText) findViewById(R.id.etGewichtD1Ex3Sa3);
		
		etGewD1Ex4Sa1  = (EditText) findViewById(R.id.etGewichtD1Ex4Sa1);
		etGewD1Ex4Sa2  = (EditText) findViewById(R.id.etGewichtD1Ex4Sa2);
		etGewD1Ex4Sa3  = (EditText) findViewById(R.id.etGewichtD1Ex4Sa3);
		
		etGewD1Ex5Sa1  = (EditText) findViewById(R.id.etGewichtD1Ex5Sa1);
		etGewD1Ex5Sa2  = (EditText) findViewById(R.id.etGewichtD1Ex5Sa2);
		etGewD1Ex5Sa3  = (EditText) findViewById(R.id.etGewichtD1Ex5Sa3);
		
		etGewD1Ex6Sa1  = (EditText) findViewById(R.id.etGewichtD1Ex6Sa1);
		etGewD1Ex6Sa2  = (EditText) findViewById(R.id.etGewichtD1Ex6Sa2);
		etGewD1Ex6Sa3  = (EditText) findViewById(R.id.etGewichtD1Ex6Sa3);
		
		etGewD1Ex7Sa1  = (EditText) findViewById(R.id.etGewichtD1Ex7Sa1);
		etGewD1Ex7Sa2  = (EditText) findViewById(R.id.etGewichtD1Ex7Sa2);
		etGewD1Ex7Sa3  = (EditText) findViewById(R.id.etGewichtD1Ex7Sa3);
		
		etGewD1Ex8Sa1  = (EditText) findViewById(R.id.etGewichtD1Ex8Sa1);
		etGewD1Ex8Sa2  = (EditText) findViewById(R.id.etGewichtD1Ex8Sa2);
		etGewD1Ex8Sa3  = (EditText) findViewById(R.id.etGewichtD1Ex8Sa3);
		
		etGewD1Ex9Sa1  = (EditText) findViewById(R.id.etGewichtD1Ex9Sa1);
		etGewD1Ex9Sa2  = (EditText) findViewById(R.id.etGewichtD1Ex9Sa2);
		etGewD1Ex9Sa3  = (EditText) findViewById(R.id.etGewichtD1Ex9Sa3);
		
		etGewD1Ex10Sa1  = (EditText) findViewById(R.id.etGewichtD1Ex10Sa1);
		etGewD1Ex10Sa2  = (EditText) findViewById(R.id.etGewichtD1Ex10Sa2);
		etGewD1Ex10Sa3  = (EditText) findViewById(R.id.etGewichtD1Ex10Sa3);
		
		etGewD1Ex11Sa1  = (EditText) findViewById(R.id.etGewichtD1Ex11Sa1);
		etGewD1Ex11Sa2  = (EditText) findViewById(R.id.etGewichtD1Ex11Sa2);
		etGewD1Ex11Sa3  = (EditText) findViewById(R.id.etGewichtD1Ex11Sa3);
	}

	/**
	 * Builds the create statement: an autoincrement integer id, a TEXT date and one TEXT column
	 * per input, 68 columns in all. Every input is stored as text, so numbers typed in are kept
	 * and compared as strings.
	 */
	public void initSQLVars() {
		// The id is absent from stSQLColumns; SQLite assigns it on each insert, so every saved
		// entry gets its own id without the code supplying one.
		stSQLCreate = "CREATE TABLE " + DATABASE_TABLE + " (" + 
	    // Primary
		D11_ID_EX1 + " INTEGER PRIMARY KEY AUTOINCREMENT, " + 
			
		// Date
		D11_COLUMN_DATE + " TEXT, " + 
		
		// DataSaved
		D11_COLUMN_EX1_W1 + " TEXT, " + 
		D11_COLUMN_EX1_W2 + " TEXT, " + 
		D11_COLUMN_EX1_W3 + " TEXT, " + 
		D11_COLUMN_EX1_G1 + " TEXT, " + 
		D11_COLUMN_EX1_G2 + " TEXT, " + 
		D11_COLUMN_EX1_G3 + " TEXT, " + 
			
		D11_COLUMN_EX2_W1 + " TEXT, " + 
		D11_COLUMN_EX2_W2 + " TEXT, " + 
		D11_COLUMN_EX2_W3 + " TEXT, " + 
		D11_COLUMN_EX2_G1 + " TEXT, " + 
		D11_COLUMN_EX2_G2 + " TEXT, " + 
		D11_COLUMN_EX2_G3 + " TEXT, " + 
				
		D11_COLUMN_EX3_W1 + " TEXT, " + 
		D11_COLUMN_EX3_W2 + " TEXT, " + 
		D11_COLUMN_EX3_W3 + " TEXT, " + 
		D11_COLUMN_EX3_G1 + " TEXT, " + 
		D11_COLUMN_EX3_G2 + " TEXT, " + 
		D11_COLUMN_EX3_G3 + " TEXT, " + 
					
		D11_COLUMN_EX4_W1 + " TEXT, " + 
		D11_COLUMN_EX4_W2 + " TEXT, " + 
		D11_COLUMN_EX4_W3 + " TEXT, " + 
		D11_COLUMN_EX4_G1 + " TEXT, " + 
		D11_COLUMN_EX4_G2 + " TEXT, " + 
		D11_COLUMN_EX4_G3 + " TEXT, " + 
						
		D11_COLUMN_EX5_W1 + " TEXT, " + 
		D11_COLUMN_EX5_W2 + " TEXT, " + 
		D11_COLUMN_EX5_W3 + " TEXT, " + 
		D11_COLUMN_EX5_G1 + " TEXT, " + 
		D11_COLUMN_EX5_G2 + " TEXT, " + 
		D11_COLUMN_EX5_G3 + " TEXT, " + 
							
		D11_COLUMN_EX6_W1 + " TEXT, " + 
		D11_COLUMN_EX6_W2 + " TEXT, " + 
		D11_COLUMN_EX6_W3 + " TEXT, " + 
		D11_COLUMN_EX6_G1 + " TEXT, " + 
		D11_COLUMN_EX6_G2 + " TEXT, " + 
		D11_COLUMN_EX6_G3 + " TEXT, " + 
								
		D11_COLUMN_EX7_W1 + " TEXT, " + 
		D11_COLUMN_EX7_W2 + " TEXT, " + 
		D11_COLUMN_EX7_W3 + " TEXT, " + 
		D11_COLUMN_EX7_G1 + " TEXT, " + 
		D11_COLUMN_EX7_G2 + " TEXT, " + 
		D11_COLUMN_EX7_G3 + " TEXT, " + 
									
		D11_COLUMN_EX8_W1 + " TEXT, " + 
		D11_COLUMN_EX8_W2 + " TEXT, " + 
		D11_COLUMN_EX8_W3 + " TEXT, " + 
		D11_COLUMN_EX8_G1 + " TEXT, " + 
		D11_COLUMN_EX8_G2 + " TEXT, " + 
		D11_COLUMN_EX8_G3 + " TEXT, " + 
										
		D11_COLUMN_EX9_W1 + " TEXT, " + 
		D11_COLUMN_EX9_W2 + " TEXT, " + 
		D11_COLUMN_EX9_W3 + " TEXT, " + 
		D11_COLUMN_EX9_G1 + " TEXT, " + 
		D11_COLUMN_EX9_G2 + " TEXT, " + 
		D11_COLUMN_EX9_G3 + " TEXT, " + 

		D11_COLUMN_EX10_W1 + " TEXT, " + 
		D11_COLUMN_EX10_W2 + " TEXT, " + 
		D11_COLUMN_EX10_W3 + " TEXT, " + 
		D11_COLUMN_EX10_G1 + " TEXT, " + 
		D11_COLUMN_EX10_G2 + " TEXT, " + 
		D11_COLUMN_EX10_G3 + " TEXT, " + 
			
		D11_COLUMN_EX11_W1 + " TEXT, " + 
		D11_COLUMN_EX11_W2 + " TEXT, " + 
		D11_COLUMN_EX11_W3 + " TEXT, " + 
		D11_COLUMN_EX11_G1 + " TEXT, " + 
		D11_COLUMN_EX11_G2 + " TEXT, " + 
		D11_COLUMN_EX11_G3 + " TEXT);"; 
		
		stSQLUpgrade = "DROP TABLE IF EXISTS " + DATABASE_TABLE;
	}

	/**
	 * Touches that no view below consumes also reach the detector through here.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent me) {
	return gd.onTouchEvent(me);
	}

	/**
	 * super runs first so buttons and inputs still receive the event; the detector then sees every
	 * touch, and its result is returned instead of super's.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev){
		super.dispatchTouchEvent(ev);
		return gd.onTouchEvent(ev);      
		}

	/**
	 * Only horizontal speed counts. Faster than 1000 pixels per second to the left pages forward,
	 * and to the right pages back. Slower or vertical flings leave the page unchanged, and true is
	 * returned in every case.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

		if (velocityX < -1000) {
			// The animations are set before each page change because the fling direction decides
			// which pair applies.
			VAD1.setInAnimation(MyUtils.inFromRightAnimation());
			VAD1.setOutAnimation(MyUtils.outToLeftAnimation());
	
			// ViewAnimator wraps around, so a forward fling on the last child shows the first one.
			VAD1.showNext();
		} 
		else if (velocityX > 1000) {
			VAD1.setInAnimation(MyUtils.inFromLeftAnimation());
			VAD1.setOutAnimation(MyUtils.outToRightAnimation());
	
			// Likewise, a backward fling on the first child shows the last one.
			VAD1.showPrevious();
		}
		
		return true;
	}

	/**
	 * The remaining gesture callbacks do nothing; the ones that return a value report the event as
	 * unhandled.
	 */
	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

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
