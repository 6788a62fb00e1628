/*
 * Reads the results Tag1 saved in a SQLite table and spreads them over eleven pages of a
 * ViewAnimator, one page per exercise. initVars must run first, because loadAndShowData sizes its
 * TextView array from mlRuLLID and adds each TextView to the layout with the same index. Each
 * exercise owns five consecutive indexes. Touches reach the GestureDetector through
 * dispatchTouchEvent and onTouchEvent, and a fling moves the animator to another page. The options
 * menu sends both delete items through one MyUtils confirmation dialog, which gets the same
 * database name, version and table used for reading.
 */
package com.pelderex.meineleistungen;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.pelderex.R;
import com.pelderex.allgemein.AnalyticsApp;
import com.pelderex.allgemein.MyUtils;
import com.pelderex.allgemein.themeUtils;
import com.pelderex.krafttraining.Tag1;
import com.pelderex.psqlite.MySqliteDB;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Shows what Tag1 saved: eleven exercise pages in a ViewAnimator, each with ID, date and the three
 * "W ¦ G" columns; a horizontal fling changes the page.
 */
public class MlRuecken extends Activity implements GestureDetector.OnGestureListener {

	/** Same file, table and version as Tag1 opens; a lower version makes SQLite refuse the downgrade. */
	private static final String DATABASE_NAME = "Tag11";
	private static final String DATABASE_TABLE = "Tag11Table";
	private static final int DATABASE_VERSION = 2;

	/** Five layouts per exercise: ID, date, WH1, WH2, WH3, in the order they are filled. */
	int[] mlRuLLID;
	/**
	 * The animator whose children are the exercise pages; onFling passes it to
	 * MyUtils.animateView.
	 */
	ViewAnimator vaMLRu;
	/**
	 * The detector reports gestures back to this activity, which is also its listener.
	 */
	GestureDetector gd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		themeUtils.onActivityCreateSetTheme(this);
		setContentView(R.layout.mlruecken);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		// Must come before loadAndShowData; otherwise mlRuLLID is still null when its length is
		// read.
		initVars();
		loadAndShowData();
		// Sends one screen-view hit each time the activity is created, using the application's app
		// tracker.
		Tracker t = ((AnalyticsApp) getApplication()).getTracker(AnalyticsApp.TrackerName.APP_TRACKER);
		t.setScreenName("Meine Leistungen: Rücken");
		t.send(new HitBuilders.AppViewBuilder().build());
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with reportActivityStop in onStop, so the analytics library sees when this screen
		// is visible.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated menu appear.
		getMenuInflater().inflate(R.menu.meineleistungenmenu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Any other item id skips the dialog and goes straight to the superclass.
		if (id == R.id.mlmDeleteDatabase || id == R.id.mlmDeleteEntry) {
			// true means the whole table: the dialog text is R.string.delete and no column is
			// passed. false means one entry: the text is R.string.entry and the column is
			// Tag1.D11_ID_EX1.
			boolean wholeTable = id == R.id.mlmDeleteDatabase;
			MyUtils.showAlertDialogAndDeleteDataBaseTableOrEntry(
					getResources().getString(R.string.Attention),
					android.R.drawable.ic_dialog_alert,
					getResources().getString(wholeTable ? R.string.delete : R.string.entry),
					getResources().getString(android.R.string.yes),
					getResources().getString(android.R.string.cancel), this,
					MlRuecken.class, DATABASE_NAME, DATABASE_VERSION,
					DATABASE_TABLE, wholeTable, wholeTable ? null : Tag1.D11_ID_EX1);
		}
		// Returned whether or not a dialog was shown; the deletion itself happens later, inside
		// the dialog.
		return super.onOptionsItemSelected(item);
	}

	/** Column pairs per slot: ID and date alone, then "W ¦ G" for each of the three sets. */
	void loadAndShowData() {
		// One TextView per layout id, which is 55 here (11 exercises × 5 slots).
		TextView[] tv = new TextView[mlRuLLID.length];
		for (int i = 0; i < tv.length; i++) {
			tv[i] = new TextView(this);
		}
		// Any exception while opening or reading is printed, and the code goes on. Views whose
		// text was not yet set are still added, but stay empty.
		try {
			MySqliteDB msdb = new MySqliteDB(this, DATABASE_NAME, DATABASE_VERSION, null, null, DATABASE_TABLE);
			msdb.open();
			// Exercise ex fills slots base to base+4, with base = (ex - 1) * 5. For ex = 3, base =
			// 10.
			for (int ex = 1; ex <= 11; ex++) {
				int base = (ex - 1) * 5;
				// The first two slots of each page take single columns, the ID and the date, so
				// only one column name is passed, with the third flag false.
				tv[base].setText(msdb.getValue(new String[] { Tag1.D11_ID_EX1 }, true, false));
				tv[base + 1].setText(msdb.getValue(new String[] { Tag1.D11_COLUMN_DATE }, true, false));
				// For set 1 to 3, the slot is base+1+set, so base+2 to base+4. For example, ex 3,
				// set 2 reads "D11Ex3W2" and "D11Ex3G2" into slot 13, which initVars maps to
				// llMLRuEx3WH2.
				for (int set = 1; set <= 3; set++) {
					tv[base + 1 + set].setText(msdb.getValue(new String[] {
							"D11Ex" + ex + "W" + set, "D11Ex" + ex + "G" + set }, true, true));
				}
			}
			msdb.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Each id has to name a LinearLayout for the cast to work; index i pairs tv[i] with
		// mlRuLLID[i].
		for (int i = 0; i < tv.length; i++) {
			((LinearLayout) findViewById(mlRuLLID[i])).addView(tv[i]);
		}
	}

	void initVars() {
		// Passing this twice makes the activity both the context and the gesture listener.
		gd = new GestureDetector(this, this);
		vaMLRu = (ViewAnimator) findViewById(R.id.vaMLRu);
		// Order is ID, date, WH1, WH2 and WH3 for each exercise, so exercise n's slot k sits at (n
		// - 1) * 5 + k, with k from 0 to 4.
		mlRuLLID = new int[] {
				R.id.llMLRuEx1ID, R.id.llMLRuEx1Date, R.id.llMLRuEx1WH1, R.id.llMLRuEx1WH2, R.id.llMLRuEx1WH3,
				R.id.llMLRuEx2ID, R.id.llMLRuEx2Date, R.id.llMLRuEx2WH1, R.id.llMLRuEx2WH2, R.id.llMLRuEx2WH3,
				R.id.llMLRuEx3ID, R.id.llMLRuEx3Date, R.id.llMLRuEx3WH1, R.id.llMLRuEx3WH2, R.id.llMLRuEx3WH3,
				R.id.llMLRuEx4ID, R.id.llMLRuEx4Date, R.id.llMLRuEx4WH1, R.id.llMLRuEx4WH2, R.id.llMLRuEx4WH3,
				R.id.llMLRuEx5ID, R.id.llMLRuEx5Date, R.id.llMLRuEx5WH1, R.id.llMLRuEx5WH2, R.id.llMLRuEx5WH3,
				R.id.llMLRuEx6ID, R.id.llMLRuEx6Date, R.id.llMLRuEx6WH1, R.id.llMLRuEx6WH2, R.id.llMLRuEx6WH3,
				R.id.llMLRuEx7ID, R.id.llMLRuEx7Date, R.id.llMLRuEx7WH1, R.id.llMLRuEx7WH2, R.id.llMLRuEx7WH3,
				R.id.llMLRuEx8ID, R.id.llMLRuEx8Date, R.id.llMLRuEx8WH1, R.id.llMLRuEx8WH2, R.id.llMLRuEx8WH3,
				R.id.llMLRuEx9ID, R.id.llMLRuEx9Date, R.id.llMLRuEx9WH1, R.id.llMLRuEx9WH2, R.id.llMLRuEx9WH3,
				R.id.llMLRuEx10ID, R.id.llMLRuEx10Date, R.id.llMLRuEx10WH1, R.id.llMLRuEx10WH2, R.id.llMLRuEx10WH3,
				R.id.llMLRuEx11ID, R.id.llMLRuEx11Date, R.id.llMLRuEx11WH1, R.id.llMLRuEx11WH2, R.id.llMLRuEx11WH3 };
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Only the horizontal speed is passed on, so vertical flings are judged by their x
		// component alone. Returning true reports the fling as handled.
		MyUtils.animateView(velocityX, vaMLRu);
		return true;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// For a down event, GestureDetector.onTouchEvent returns what onDown returns, so the down
		// itself is reported as not handled.
		return false;
	}

	/**
	 * Long press, scroll, show-press and tap do nothing here; only a fling changes the page.
	 */
	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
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
		// Touches that no child consumed still reach the detector.
		return gd.onTouchEvent(e);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		// Children get the event first; the detector still sees it so a fling over a list counts.
		super.dispatchTouchEvent(e);
		return gd.onTouchEvent(e);
	}
}
