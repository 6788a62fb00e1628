/*
 * Shows a history screen built from thirty LinearLayout slots inside a ViewAnimator. Each slot is
 * filled with one column read from the HometrainingDB table, and the animator is then placed
 * inside the template's ScrollView. onCreate must run its steps in order: initVars looks the slots
 * up in the freshly inflated animator, and loadAndShowData then writes into the slots it found. A
 * horizontal fling anywhere on the screen hands its velocity to MyUtils.animateView together with
 * the animator. The options menu deletes either the database or an entry through a confirmation
 * dialog in MyUtils.
 */
package com.pelderex.meineleistungen;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.pelderex.R;
import com.pelderex.allgemein.AnalyticsApp;
import com.pelderex.allgemein.MyUtils;
import com.pelderex.allgemein.themeUtils;
import com.pelderex.krafttraining.Hometraining;
import com.pelderex.psqlite.MySqliteDB;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class MlHometraining extends Activity implements GestureDetector.OnGestureListener {

	/**
	 * Fixed at thirty so that index i lines up with mlHTllID[i], the TextView made in
	 * loadAndShowData and Hometraining.DatabaseColumns[i].
	 */
	LinearLayout[] mlHTll = new LinearLayout[30];
	int[] mlHTllID;
	ViewAnimator vaMLHT;
	private static final String DATABASE_NAME = "HometrainingDB";
	private static final String DATABASE_TABLE = "HometrainingTable";
	private static final int DATABASE_VERSION = 1;
	GestureDetector gd;
	ScrollView svMlHT;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		themeUtils.onActivityCreateSetTheme(this);
		setContentView(R.layout.templmeineleistungen);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		// Inflated without a parent; initVars searches inside it before the end of onCreate
		// attaches it to the scroll view.
		vaMLHT = (ViewAnimator) LayoutInflater.from(this).inflate(R.layout.mlhometraining, null, false);
		initVars();
		loadAndShowData();
		svMlHT.addView(vaMLHT);
		//Google Analytics
		Tracker t = ((AnalyticsApp) this.getApplication()).getTracker(AnalyticsApp.TrackerName.APP_TRACKER);
		t.setScreenName("Meine Leistungen: Heimtraining");
		t.send(new HitBuilders.AppViewBuilder().build());
	}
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
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.meineleistungenmenu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Both items open the same confirmation dialog. This one passes true and no column, while
		// the entry item below passes false and the first Hometraining column.
		if (id == R.id.mlmDeleteDatabase) {
			MyUtils.showAlertDialogAndDeleteDataBaseTableOrEntry(
					getResources().getString(R.string.Attention),
					android.R.drawable.ic_dialog_alert,
					getResources().getString(R.string.delete),
					getResources().getString(android.R.string.yes),
					getResources().getString(android.R.string.cancel), this,
					MlHometraining.class, DATABASE_NAME, DATABASE_VERSION,
					DATABASE_TABLE, true, null);
		}
		else if (id == R.id.mlmDeleteEntry) {
			MyUtils.showAlertDialogAndDeleteDataBaseTableOrEntry(
					getResources().getString(R.string.Attention),
					android.R.drawable.ic_dialog_alert,
					getResources().getString(R.string.delete),
					getResources().getString(android.R.string.yes),
					getResources().getString(android.R.string.cancel), this,
					MlHometraining.class, DATABASE_NAME, DATABASE_VERSION,
					DATABASE_TABLE, false, Hometraining.DatabaseColumns[0]);
		}
		// Other items, including the home-up arrow, fall through to the default handling.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * For each slot index i, reads every row's value of Hometraining.DatabaseColumns[i] as one
	 * newline-joined string and shows it in slot i; rows 3 and 5 give "3\n5\n". The database is
	 * opened with null create and upgrade SQL, and because MySqliteDB keeps these in static
	 * fields, this replaces whatever an earlier instance set.
	 */
	void loadAndShowData() {
		TextView tv[] = new TextView[30];
		for (int i = 0; i < mlHTllID.length; i++) {
			tv[i] = new TextView(this);
		}
		// Any failure while reading is only printed. The TextViews keep whatever text was set so
		// far and are still added to the slots below.
		try {
			MySqliteDB msdb = new MySqliteDB(this, DATABASE_NAME, DATABASE_VERSION, null, null, DATABASE_TABLE);
			msdb.open();
			for (int i = 0; i < tv.length; i++) {
				tv[i].setText(msdb.getValue(new String[] {Hometraining.DatabaseColumns[i]}, true, false));
			}
			msdb.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		for (int i = 0; i < tv.length; i++) {
			mlHTll[i].addView(tv[i]);
		}
	}

	void initVars() {
		gd = new GestureDetector(this, this);
		svMlHT = (ScrollView) findViewById(R.id.svTemplML);
		mlHTllID = new int[] { R.id.llMLHTEx1ID, R.id.llMLHTEx1Date,
				R.id.llMLHTEx1WH1, R.id.llMLHTEx1WH2, R.id.llMLHTEx1WH3,
				R.id.llMLHTEx2ID, R.id.llMLHTEx2Date, R.id.llMLHTEx2WH1,
				R.id.llMLHTEx2WH2, R.id.llMLHTEx2WH3, R.id.llMLHTEx3ID,
				R.id.llMLHTEx3Date, R.id.llMLHTEx3WH1, R.id.llMLHTEx3WH2,
				R.id.llMLHTEx3WH3, R.id.llMLHTEx4ID, R.id.llMLHTEx4Date,
				R.id.llMLHTEx4WH1, R.id.llMLHTEx4WH2, R.id.llMLHTEx4WH3,
				R.id.llMLHTEx5ID, R.id.llMLHTEx5Date, R.id.llMLHTEx5WH1,
				R.id.llMLHTEx5WH2, R.id.llMLHTEx5WH3, R.id.llMLHTEx6ID,
				R.id.llMLHTEx6Date, R.id.llMLHTEx6WH1, R.id.llMLHTEx6WH2,
				R.id.llMLHTEx6WH3 };

		// A lookup returns null if the inflated layout lacks that id, and the later addView on
		// that slot would then fail.
		for (int x = 0; x < mlHTllID.length; x++) {
			mlHTll[x] = (LinearLayout) vaMLHT.findViewById(mlHTllID[x]);
		}
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Only the horizontal velocity is passed on; returning true marks the fling as handled.
		MyUtils.animateView(velocityX, vaMLHT);
		return true;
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

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		return gd.onTouchEvent(e);
	}

	/**
	 * Every event goes to the normal view hierarchy first, so the scroll view still scrolls. It
	 * then also goes to the gesture detector, so a fling is seen even when a child consumed the
	 * event. The detector's result is what gets returned.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent e){
		super.dispatchTouchEvent(e);
		return gd.onTouchEvent(e);
	}
}
