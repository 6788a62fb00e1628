package com.pelderex.allgemein;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pelderex.R;
import com.pelderex.psqlite.MySqliteDB;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Calendar;

/**
 * Screen for logging one exercise with five W/G field pairs, plus a rest countdown that uses the
 * time stored under "timerTime".
 */
public class EigenesProgramm extends Activity implements View.OnClickListener {

	// Constants for my database
	private static final String DATABASE_NAME = "EigenesProgramm";
	private static final String DATABASE_TABLE = "EPTable";
	private static final int DATABASE_VERSION = 1;

	public static final String EP_ID = "_id";
	public static final String EP_COLUMN_DATE = "EPDate";
	public static final String EP_COLUMN_EX = "EPEx";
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
	public static String stSQLCreate;
	public static String stSQLUpgrade;
	String[] stSQLColumns;

	String Date;

	String[] stValue;

	EditText etEPExName, etEPW1, etEPG1, etEPW2, etEPG2, etEPW3, etEPG3,
			etEPW4, etEPG4, etEPW5, etEPG5;

	TextView tvEPTime;
	Button bEPSave, bEPStartTime, bEPStopTime;

	// Timer to count the set time
	Handler handler = new Handler();
	Runnable r;
	int iTime = 0;

	// To save the time that is selected in settings
	SharedPreferences prefs;

	// Notification Sound
	SoundPool spAlert;
	int iAlert = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set the theme-style saved by the user
		themeUtils.onActivityCreateSetTheme(this);

		setContentView(R.layout.eigenes_programm);

		// Display the home button in the actionbar and link it to the parent
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// Must run before a save, because stSQLCreate and stSQLUpgrade are handed to MySqliteDB
		// there.
		initSQLVars();

		bEPSave = (Button) findViewById(R.id.bEPSave);
		bEPSave.setOnClickListener(this);

		bEPStartTime = (Button) findViewById(R.id.bEPStartTime);
		bEPStopTime = (Button) findViewById(R.id.bEPStopTime);
		bEPStartTime.setOnClickListener(this);
		bEPStopTime.setOnClickListener(this);

		etEPExName = (EditText) findViewById(R.id.etEPExName);

		etEPW1 = (EditText) findViewById(R.id.etEPWHSa1);
		etEPG1 = (EditText) findViewById(R.id.etEPGeSa1);

		etEPW2 = (EditText) findViewById(R.id.etEPWHSa2);
		etEPG2 = (EditText) findViewById(R.id.etEPGeSa2);

		etEPW3 = (EditText) findViewById(R.id.etEPWHSa3);
		etEPG3 = (EditText) findViewById(R.id.etEPGeSa3);

		etEPW4 = (EditText) findViewById(R.id.etEPWHSa4);
		etEPG4 = (EditText) findViewById(R.id.etEPGeSa4);

		etEPW5 = (EditText) findViewById(R.id.etEPWHSa5);
		etEPG5 = (EditText) findViewById(R.id.etEPGeSa5);

		// Save the time and display it on a text field
		prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// 45 is used only when no "timerTime" is stored, as in Einstellungen.
		iTime = prefs.getInt("timerTime", 45);
		tvEPTime = (TextView) findViewById(R.id.tvEPTime);
		tvEPTime.setTextColor(Color.GREEN);
		tvEPTime.setTextSize(25);
		tvEPTime.setText("" + iTime);

		// Load the notification sound
		spAlert = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// The returned sound ID is compared with 0 before the alert is played.
		iAlert = spAlert.load(this, R.raw.ton2, 1);

		// Obtain the shared Tracker instance.
		AnalyticsApp appState = (AnalyticsApp) this.getApplication();
	    Tracker t = appState.getTracker(AnalyticsApp.TrackerName.APP_TRACKER);

	    // Set screen name.
	    t.setScreenName("Eigenes Programm");

	    // Send a screen view.
	    t.send(new HitBuilders.AppViewBuilder().build());
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Start and stop reports are paired in onStart and onStop so analytics sees when the
		// activity is visible.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A countdown still running when the screen goes must not tick or play on without it.
		handler.removeCallbacks(r);
		spAlert.release();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// Event handler when the start-time button is being pushed
		case R.id.bEPStartTime:
			// Stop cancels only the Runnable held in r, so r must be the one that was posted.
			// A running countdown is cancelled first, so only one Runnable ever ticks.
			handler.removeCallbacks(r);
			r = (new Runnable() {
				// Variables
				TextView tvEPTime = (TextView) findViewById(R.id.tvEPTime);

				@Override
				public void run() {
					// Countdown implementation
					tvEPTime.setTextColor(Color.GREEN);
					tvEPTime.setTextSize(25);
					tvEPTime.setText("" + iTime);

					// Shows the value first, then decrements it. Starting at 3, the ticks show 3,
					// 2, 1, 0 one second apart. The next tick drops to -1, reloads the stored time
					// and plays the alert without reposting, which ends the countdown.
					iTime--;
					if (iTime >= 0) {
						handler.postDelayed(this, 1000);
					} else if (iTime == 0) {
						iTime = prefs.getInt("timerTime", 45);
					} else if (iTime < 0) {
						iTime = prefs.getInt("timerTime", 45);
						if (iAlert != 0)
							spAlert.play(iAlert, 1f, 1f, 0, 0, 1f);
					}
				}
			});

			// performs the runnable code
			handler.post(r);
			break;

		// Event handler when the stop-time button is being pushed
		case R.id.bEPStopTime:
			// Reloads the stored time for display before cancelling the pending tick.
			iTime = prefs.getInt("timerTime", 45);
			tvEPTime.setText("" + iTime);
			handler.removeCallbacks(r);
			break;

		// Event handler when the save-button is being pushed
		case R.id.bEPSave:
			// Get the current date
			Calendar c = Calendar.getInstance();
			// Written as day.month.year without zero padding. Calendar.MONTH counts from 0, hence
			// the +1.
			Date = Integer.toString(c.get(Calendar.DAY_OF_MONTH)) + "."
					+ Integer.toString(c.get(Calendar.MONTH) + 1) + "."
					+ Integer.toString(c.get(Calendar.YEAR));

			// Any exception from opening or inserting only shows a toast. The typed values are
			// cleared only after a save, so a failed one keeps them.
			try {
				MySqliteDB msdb = new MySqliteDB(EigenesProgramm.this,
						DATABASE_NAME, DATABASE_VERSION, stSQLCreate,
						stSQLUpgrade, DATABASE_TABLE);
				// Make string arrays with Textviews and Edittexts from this
				getValueStringArray();
				// Get also the column names in a string array
				getSQLColumnsStringArray();

				// Open the real database
				msdb.open();
				// Call the method to insert all values to the database
				msdb.createEntry(stValue, stSQLColumns);
				// Close the database again
				msdb.close();
				// Reset all values
				resetText();
			} catch (Exception e) {
				Toast.makeText(EigenesProgramm.this, "Failed to save",
						Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

	public void resetText() {
		etEPExName.setText("");

		etEPW1.setText("");
		etEPG1.setText("");

		etEPW2.setText("");
		etEPG2.setText("");

		etEPW3.setText("");
		etEPG3.setText("");

		etEPW4.setText("");
		etEPG4.setText("");

		etEPW5.setText("");
		etEPG5.setText("");
	}

	// Method to save all values from the layout in a string array
	void getValueStringArray() {
		// Twelve values, index for index with stSQLColumns: date, exercise name, then W1, G1 up to
		// W5, G5. Both arrays must keep the same order.
		stValue = new String[] { Date, etEPExName.getText().toString(),
				etEPW1.getText().toString(), etEPG1.getText().toString(),
				etEPW2.getText().toString(), etEPG2.getText().toString(),
				etEPW3.getText().toString(), etEPG3.getText().toString(),
				etEPW4.getText().toString(), etEPG4.getText().toString(),
				etEPW5.getText().toString(), etEPG5.getText().toString() };
	}

	// Method to save all SQL column names in a string array
	void getSQLColumnsStringArray() {
		stSQLColumns = new String[] { EP_COLUMN_DATE, EP_COLUMN_EX,
				EP_COLUMN_W1, EP_COLUMN_G1, EP_COLUMN_W2, EP_COLUMN_G2,
				EP_COLUMN_W3, EP_COLUMN_G3, EP_COLUMN_W4, EP_COLUMN_G4,
				EP_COLUMN_W5, EP_COLUMN_G5 };
	}

	// Generate the create and upgrade string for my database
	void initSQLVars() {
		// Every data column is TEXT, so the field contents are stored as the strings that were
		// typed.
		stSQLCreate = "CREATE TABLE " + DATABASE_TABLE + " (" + EP_ID
				+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + EP_COLUMN_DATE
				+ " TEXT, " + EP_COLUMN_EX + " TEXT, " + EP_COLUMN_W1
				+ " TEXT, " + EP_COLUMN_G1 + " TEXT, " + EP_COLUMN_W2
				+ " TEXT, " + EP_COLUMN_G2 + " TEXT, " + EP_COLUMN_W3
				+ " TEXT, " + EP_COLUMN_G3 + " TEXT, " + EP_COLUMN_W4
				+ " TEXT, " + EP_COLUMN_G4 + " TEXT, " + EP_COLUMN_W5
				+ " TEXT, " + EP_COLUMN_G5 + " TEXT);";
		// The upgrade statement only drops the table. Running it deletes every saved entry.
		stSQLUpgrade = "DROP TABLE IF EXISTS " + DATABASE_TABLE;
	}

}
