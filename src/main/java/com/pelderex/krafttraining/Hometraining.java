/*
 * Lets the user enter three set values for each of six exercises on swipeable pages and stores
 * them with the current date as one row of a local SQLite table, with a countdown in the shared
 * training template. onCreate inflates the pages, binds the buttons and 18 input fields through
 * initVars, builds the table SQL and column list through initSQLVars, and only then attaches the
 * pages. Every touch is also fed to a GestureDetector whose fling callback flips pages. Saving,
 * timing and the back-button dialog are handed to MyUtils and SaveToDatabase.
 */
package com.pelderex.krafttraining;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.pelderex.R;
import com.pelderex.allgemein.AnalyticsApp;
import com.pelderex.allgemein.MyUtils;
import com.pelderex.allgemein.Trainingsprogramme;
import com.pelderex.allgemein.themeUtils;
import com.pelderex.psqlite.SaveToDatabase;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class Hometraining extends Activity implements View.OnClickListener, GestureDetector.OnGestureListener
{
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "HometrainingDB", DATABASE_TABLE = "HometrainingTable";
	public static final String HT_ID_EX1 = "_idEx1", HT_ID_EX2 = "_idEx2", HT_ID_EX3 = "_idEx3", HT_ID_EX4 = "_idEx4", HT_ID_EX5 = "_idEx5", HT_ID_EX6 = "_idEx6";
	public static final String HT_COLUMN_DATE = "HTDate";
	public static final String HT_COLUMN_EX1_W1 = "HTEx1W1", HT_COLUMN_EX1_W2 = "HTEx1W2", HT_COLUMN_EX1_W3 = "HTEx1W3";
	public static final String HT_COLUMN_EX2_W1 = "HTEx2W1", HT_COLUMN_EX2_W2 = "HTEx2W2", HT_COLUMN_EX2_W3 = "HTEx2W3";
	public static final String HT_COLUMN_EX3_W1 = "HTEx3W1", HT_COLUMN_EX3_W2 = "HTEx3W2", HT_COLUMN_EX3_W3 = "HTEx3W3";
	public static final String HT_COLUMN_EX4_W1 = "HTEx4W1", HT_COLUMN_EX4_W2 = "HTEx4W2", HT_COLUMN_EX4_W3 = "HTEx4W3";
	public static final String HT_COLUMN_EX5_W1 = "HTEx5W1", HT_COLUMN_EX5_W2 = "HTEx5W2", HT_COLUMN_EX5_W3 = "HTEx5W3";
	public static final String HT_COLUMN_EX6_W1 = "HTEx6W1", HT_COLUMN_EX6_W2 = "HTEx6W2", HT_COLUMN_EX6_W3 = "HTEx6W3";
	/**
	 * Six groups of five names, each holding the id and date names followed by one exercise's
	 * three set columns; the save itself uses stSQLColumns.
	 */
	public static final String[] DatabaseColumns = { HT_ID_EX1, HT_COLUMN_DATE,
													HT_COLUMN_EX1_W1, HT_COLUMN_EX1_W2, HT_COLUMN_EX1_W3,
													HT_ID_EX1, HT_COLUMN_DATE,
													HT_COLUMN_EX2_W1, HT_COLUMN_EX2_W2, HT_COLUMN_EX2_W3,
													HT_ID_EX1, HT_COLUMN_DATE,
													HT_COLUMN_EX3_W1, HT_COLUMN_EX3_W2, HT_COLUMN_EX3_W3,
													HT_ID_EX1, HT_COLUMN_DATE,
													HT_COLUMN_EX4_W1, HT_COLUMN_EX4_W2, HT_COLUMN_EX4_W3,
													HT_ID_EX1, HT_COLUMN_DATE,
													HT_COLUMN_EX5_W1, HT_COLUMN_EX5_W2, HT_COLUMN_EX5_W3,
													HT_ID_EX1, HT_COLUMN_DATE,
													HT_COLUMN_EX6_W1, HT_COLUMN_EX6_W2, HT_COLUMN_EX6_W3
													};	
	/**
	 * These are static, yet initSQLVars rebuilds them on every onCreate, and they must be set
	 * before a save hands them to SaveToDatabase.
	 */
	public static String stSQLCreate, stSQLUpgrade;
	String Date, stSQLColumns[];
	ViewAnimator vaHometraining;
	Button bStart, bStop, bFinish;
	TextView tvTimer;
	/**
	 * One field per exercise and set, at index 3 × (exercise − 1) + (set − 1), so exercise 2 set 3
	 * is index 5.
	 */
	EditText[] etArray = new EditText[18];
	/**
	 * Slot 0 holds the date and slots 1 to 18 the field texts, matching stSQLColumns position by
	 * position.
	 */
	String[] stValue = new String[19];
	ScrollView svMain;
	Runnable r;
	Handler handler = new Handler();
	GestureDetector gd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		themeUtils.onActivityCreateSetTheme(this);
		setContentView(R.layout.templtraining);

		// Inflated before initVars because the input fields and save button are looked up inside
		// this not yet attached view; it joins svMain only after initVars has set that field.
		vaHometraining = (ViewAnimator) LayoutInflater.from(this).inflate(R.layout.hometraining, null, false);

		initVars();
		initSQLVars();

		svMain.addView(vaHometraining);

		// Each creation sends one screen view named Heimtraining through the app's tracker.
		Tracker t = ((AnalyticsApp) getApplication()).getTracker(AnalyticsApp.TrackerName.APP_TRACKER);
		t.setScreenName("Heimtraining");
		t.send(new HitBuilders.AppViewBuilder().build());
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// A countdown still running when the screen goes must not tick or play on without it.
		handler.removeCallbacks(r);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.bHTSave:
				Date = MyUtils.getDate();
				// Each field's text is stored as typed, empty ones as empty strings; for example,
				// etArray[0] goes to stValue[1] and the column HTEx1W1.
				stValue[0] = Date;

				for(int i = 0; i < 18; i++)
					stValue[i+1] = etArray[i].getText().toString();

				// A new SaveToDatabase gets the database name and version, both SQL strings, the
				// table name, the values and their columns on each save.
				SaveToDatabase std = new SaveToDatabase(Hometraining.this, DATABASE_NAME, DATABASE_VERSION, stSQLCreate, stSQLUpgrade, DATABASE_TABLE, stValue, stSQLColumns);
				std.save();

				MyUtils.ActivityInt(Hometraining.this, Trainingsprogramme.class, true);
				break;
			case R.id.bTempStartTimer:
				// A running countdown is cancelled first, so only one Runnable ever ticks.
				handler.removeCallbacks(r);
				r = new Runnable()
				{
					TextView tvTime = (TextView) findViewById(R.id.tvTempTimer);

					@Override
					public void run()
					{
						// The field r is passed rather than this; it points to this Runnable,
						// since r is reassigned before being posted and any older one is removed
						// first.
						MyUtils.runTimer(tvTime, handler, r);
					}
				};
				handler.post(r);
				break;
			case R.id.bTempStopTimer:
				MyUtils.stopTimer(tvTimer, handler, r);
				break;
		}
	}
	
	@Override
	public void onBackPressed()
	{
		// Back does not leave directly: MyUtils.showAlertDialog gets the Attention title, the Sure
		// message, the yes and cancel labels, the Trainingsprogramme target, and the handler with
		// the current Runnable.
		MyUtils.showAlertDialog(getResources().getString(R.string.Attention), android.R.drawable.ic_dialog_alert, getResources().getString(R.string.Sure), getResources().getString(android.R.string.yes), getResources().getString(android.R.string.cancel), Hometraining.this, Trainingsprogramme.class, handler, r);
	}

	void initVars()
	{
		gd = new GestureDetector(this, this);
		
		bStart = (Button) findViewById(R.id.bTempStartTimer);
		bStart.setOnClickListener(this);
		bStop = (Button) findViewById(R.id.bTempStopTimer);
		bStop.setOnClickListener(this);
		bFinish = (Button) vaHometraining.findViewById(R.id.bHTSave);
		bFinish.setOnClickListener(this);

		etArray[0] = (EditText) vaHometraining.findViewById(R.id.etHTEx1WH1);
		etArray[1] = (EditText) vaHometraining.findViewById(R.id.etHTEx1WH2);
		etArray[2] = (EditText) vaHometraining.findViewById(R.id.etHTEx1WH3);
		etArray[3] = (EditText) vaHometraining.findViewById(R.id.etHTEx2WH1);
		etArray[4] = (EditText) vaHometraining.findViewById(R.id.etHTEx2WH2);
		etArray[5] = (EditText) vaHometraining.findViewById(R.id.etHTEx2WH3);
		etArray[6] = (EditText) vaHometraining.findViewById(R.id.etHTEx3WH1);
		etArray[7] = (EditText) vaHometraining.findViewById(R.id.etHTEx3WH2);
		etArray[8] = (EditText) vaHometraining.findViewById(R.id.etHTEx3WH3);
		etArray[9] = (EditText) vaHometraining.findViewById(R.id.etHTEx4WH1);
		etArray[10] = (EditText) vaHometraining.findViewById(R.id.etHTEx4WH2);
		etArray[11] = (EditText) vaHometraining.findViewById(R.id.etHTEx4WH3);
		etArray[12] = (EditText) vaHometraining.findViewById(R.id.etHTEx5WH1);
		etArray[13] = (EditText) vaHometraining.findViewById(R.id.etHTEx5WH2);
		etArray[14] = (EditText) vaHometraining.findViewById(R.id.etHTEx5WH3);
		etArray[15] = (EditText) vaHometraining.findViewById(R.id.etHTEx6WH1);
		etArray[16] = (EditText) vaHometraining.findViewById(R.id.etHTEx6WH2);
		etArray[17] = (EditText) vaHometraining.findViewById(R.id.etHTEx6WH3);

		tvTimer = (TextView) findViewById(R.id.tvTempTimer);
		// This MyUtils instance is built with the base context, the timer view and the ton2 sound,
		// and it is not kept in a field.
		new MyUtils(getBaseContext(), tvTimer, R.raw.ton2);

		svMain = (ScrollView) findViewById(R.id.svTempMain);
	}

	void initSQLVars()
	{
		stSQLCreate = "CREATE TABLE " +	DATABASE_TABLE + " (" +
				HT_ID_EX1 + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
				HT_COLUMN_DATE + " TEXT, " + HT_COLUMN_EX1_W1 + " TEXT, " + HT_COLUMN_EX1_W2 + " TEXT, " + HT_COLUMN_EX1_W3 + " TEXT, " +
				HT_COLUMN_EX2_W1 + " TEXT, " + HT_COLUMN_EX2_W2 + " TEXT, " + HT_COLUMN_EX2_W3 + " TEXT, " +
				HT_COLUMN_EX3_W1 + " TEXT, " + HT_COLUMN_EX3_W2 + " TEXT, " + HT_COLUMN_EX3_W3 + " TEXT, " +
				HT_COLUMN_EX4_W1 + " TEXT, " + HT_COLUMN_EX4_W2 + " TEXT, " + HT_COLUMN_EX4_W3 + " TEXT, " +
				HT_COLUMN_EX5_W1 + " TEXT, " + HT_COLUMN_EX5_W2 + " TEXT, " + HT_COLUMN_EX5_W3 + " TEXT, " +
				HT_COLUMN_EX6_W1 + " TEXT, " + HT_COLUMN_EX6_W2 + " TEXT, " + HT_COLUMN_EX6_W3 + " TEXT);";
		// The upgrade string drops the whole table, so any rows stored under this name are lost
		// wherever that string runs.
		stSQLUpgrade = "DROP TABLE IF EXISTS " + DATABASE_TABLE;
		// Insert column order is the date first, then exercises 1 to 6 with sets 1 to 3 each; the
		// id column is left out because the create statement gives it AUTOINCREMENT.
		stSQLColumns = new String[] {	HT_COLUMN_DATE, 
									HT_COLUMN_EX1_W1, HT_COLUMN_EX1_W2, HT_COLUMN_EX1_W3,
									HT_COLUMN_EX2_W1, HT_COLUMN_EX2_W2, HT_COLUMN_EX2_W3,
									HT_COLUMN_EX3_W1, HT_COLUMN_EX3_W2, HT_COLUMN_EX3_W3,
									HT_COLUMN_EX4_W1, HT_COLUMN_EX4_W2, HT_COLUMN_EX4_W3,
									HT_COLUMN_EX5_W1, HT_COLUMN_EX5_W2, HT_COLUMN_EX5_W3,
									HT_COLUMN_EX6_W1, HT_COLUMN_EX6_W2, HT_COLUMN_EX6_W3 };
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		return gd.onTouchEvent(event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		// super runs first so the views inside, such as the fields and buttons, still get every
		// event. The same event then reaches the detector whatever they did with it, so a swipe
		// across a field still flips the page; the detector's result is returned.
		super.dispatchTouchEvent(ev);
		return gd.onTouchEvent(ev);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		// Velocities are in pixels per second: at -1500 the next page slides in from the right, at
		// 1500 the previous one from the left, and anything from -1000 to 1000 changes nothing.
		if (velocityX < -1000)
		{
			vaHometraining.setInAnimation(MyUtils.inFromRightAnimation());
			vaHometraining.setOutAnimation(MyUtils.outToLeftAnimation());
			vaHometraining.showNext();
		} else if (velocityX > 1000)
		{
			vaHometraining.setInAnimation(MyUtils.inFromLeftAnimation());
			vaHometraining.setOutAnimation(MyUtils.outToRightAnimation());
			vaHometraining.showPrevious();
		}
		return true;
	}

	@Override
	public boolean onDown(MotionEvent e)
	{
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e)
	{
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e)
	{
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e)
	{
		return false;
	}
}
