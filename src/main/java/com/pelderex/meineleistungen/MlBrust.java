/*
 * Shows a stored table of eleven exercise rows on a swipeable screen, and lets the user wipe the
 * whole table or delete one entry by its number. onCreate applies the theme and inflates the
 * layout. initVariablen then binds the 55 container layouts, and LoadnShowData opens the Tag21
 * database, reads one value per cell and adds a new TextView into each container. Touches pass
 * through dispatchTouchEvent to a GestureDetector, whose onFling hands the horizontal speed to
 * MyUtils.animateView to switch the ViewAnimator page. Both delete actions in the options menu ask
 * for confirmation, run the deletion through MySqliteDB and then restart this activity so the grid
 * is rebuilt from the changed data.
 */
package com.pelderex.meineleistungen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import com.pelderex.R;
import com.pelderex.allgemein.AnalyticsApp;
import com.pelderex.allgemein.MyUtils;
import com.pelderex.allgemein.themeUtils;
import com.pelderex.psqlite.MySqliteDB;
import com.pelderex.psqlite.SqliteTag2_1;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Acts as its own gesture listener, so the GestureDetector built in initVariablen calls back into
 * onFling and the stub callbacks below. The View.OnClickListener side has an empty body.
 */
public class MlBrust extends Activity implements View.OnClickListener,
		GestureDetector.OnGestureListener {
	/**
	 * The three database constants are passed together to every MySqliteDB built here, so loading
	 * and both deletes all reach the same database and table.
	 */
	private static final String DATABASE_NAME = "Tag21";
	private static final String DATABASE_TABLE = "Tag21Table";
	/**
	 * Column name used for the ID cell of all eleven rows. The single-entry delete writes the same
	 * text as a literal, so a rename must change both places.
	 */
	public static final String D21_ID_EX1 = "_idEx1";// $NON-NLS-1$
	private static final int DATABASE_VERSION = 1;

	SqliteTag2_1 slt = new SqliteTag2_1(this);
	/**
	 * Page container that onFling switches between. It is looked up in initVariablen, so it is
	 * null until then.
	 */
	ViewAnimator vaMLBr;
	GestureDetector gd;				// Für das wischen

	/**
	 * Five groups of eleven containers, one group per column. Index k in each group holds row k,
	 * and LoadnShowData adds exactly one new TextView to each of these 55 layouts.
	 */
	LinearLayout llMLBrEx1ID, llMLBrEx2ID, llMLBrEx3ID, llMLBrEx4ID, llMLBrEx5ID,
			llMLBrEx6ID, llMLBrEx7ID, llMLBrEx8ID, llMLBrEx9ID, llMLBrEx10ID,
			llMLBrEx11ID;
	LinearLayout llMLBrEx1Date, llMLBrEx2Date, llMLBrEx3Date, llMLBrEx4Date,
			llMLBrEx5Date, llMLBrEx6Date, llMLBrEx7Date, llMLBrEx8Date,
			llMLBrEx9Date, llMLBrEx10Date, llMLBrEx11Date;
	LinearLayout llMLBrEx1WH1, llMLBrEx2WH1, llMLBrEx3WH1, llMLBrEx4WH1,
			llMLBrEx5WH1, llMLBrEx6WH1, llMLBrEx7WH1, llMLBrEx8WH1,
			llMLBrEx9WH1, llMLBrEx10WH1, llMLBrEx11WH1;
	LinearLayout llMLBrEx1WH2, llMLBrEx2WH2, llMLBrEx3WH2, llMLBrEx4WH2,
			llMLBrEx5WH2, llMLBrEx6WH2, llMLBrEx7WH2, llMLBrEx8WH2,
			llMLBrEx9WH2, llMLBrEx10WH2, llMLBrEx11WH2;
	LinearLayout llMLBrEx1WH3, llMLBrEx2WH3, llMLBrEx3WH3, llMLBrEx4WH3,
			llMLBrEx5WH3, llMLBrEx6WH3, llMLBrEx7WH3, llMLBrEx8WH3,
			llMLBrEx9WH3, llMLBrEx10WH3, llMLBrEx11WH3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView so whatever theme it sets is in force when the layout is
		// inflated.
		themeUtils.onActivityCreateSetTheme(this);
		setContentView(R.layout.mlbrust);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		// Must come before LoadnShowData, which calls addView on the fields filled here. Swapping
		// the two calls would throw a NullPointerException on the first addView.
		initVariablen();
		LoadnShowData();
		
		// Das für Google Analytics
		Tracker t = ((AnalyticsApp) getApplication()).getTracker(AnalyticsApp.TrackerName.APP_TRACKER);
		// The screen name is set on the tracker before the view hit is built and sent, so the hit
		// is recorded under this name.
		t.setScreenName("Meine Leistungen: Brust");
		t.send(new HitBuilders.AppViewBuilder().build());
	}

	// für google Analytics
	@Override
	protected void onStart() {
		super.onStart();
		// Paired with reportActivityStop in onStop so the analytics library sees when this screen
		// becomes visible and when it stops being visible.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	// für google Analytics
	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	/**
	 * Inflates the menu that carries the two delete actions handled in onOptionsItemSelected.
	 * Returning true makes the menu show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.meineleistungenmenu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the two delete ids are acted on. Any other item, including the home button enabled
		// in onCreate, goes straight to the superclass call at the end.
		int id = item.getItemId();

		switch (id) {
		// Wipes the entire table, but only after the user confirms in an alert dialog.
		case R.id.mlmDeleteDatabase: {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.Attention);
			builder.setIcon(android.R.drawable.ic_dialog_alert);
			builder.setMessage(R.string.delete);
			builder.setPositiveButton(android.R.string.yes,
					new AlertDialog.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							// Any failure here is only printed to the log. The dialog closes and
							// the screen keeps showing the old data without a message.
							try {
								MySqliteDB msdb = new MySqliteDB(
										MlBrust.this,
										MlBrust.DATABASE_NAME,
										MlBrust.DATABASE_VERSION, null,
										null,
										MlBrust.DATABASE_TABLE);
								msdb.open();
								// deleteTable receives this activity as its context, and the
								// connection is closed right after it returns.
								msdb.deleteTable(MlBrust.this);
								msdb.close();
								// Starting a fresh copy of this screen and finishing this one
								// rebuilds the grid from the changed data. Calling LoadnShowData
								// in place would instead add a second set of TextViews to every
								// container.
								Intent refresh = new Intent(
										MlBrust.this, MlBrust.class);
								startActivity(refresh);
								finish();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
			builder.setNegativeButton(android.R.string.cancel,
					new AlertDialog.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int which) {
							// Cancel only dismisses the dialog; the database is not opened on this
							// path.
							dialog.cancel();
						}
					});

			AlertDialog dialog = builder.create();
			dialog.show();
			break;
		}
		// Deletes a single row whose id the user types into a numeric field placed inside the
		// dialog.
		case R.id.mlmDeleteEntry: {
			final AlertDialog.Builder deletebuilder = new AlertDialog.Builder(
					this);
			// Declared final so the positive-button listener can read its text when clicked. The
			// number input type only limits the keyboard, so the text can still be empty.
			final EditText eRow = new EditText(this);
			eRow.setInputType(InputType.TYPE_CLASS_NUMBER);
			eRow.setGravity(Gravity.CENTER);
			deletebuilder.setTitle(R.string.Attention);
			deletebuilder.setIcon(android.R.drawable.ic_dialog_alert);
			deletebuilder.setMessage(R.string.entry);
			deletebuilder.setView(eRow);
			deletebuilder.setPositiveButton(android.R.string.yes,
					new AlertDialog.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							// Created outside the try so the catch block can close it when open or
							// deleteEntry fails.
							MySqliteDB msdb = new MySqliteDB(
									MlBrust.this,
									MlBrust.DATABASE_NAME,
									MlBrust.DATABASE_VERSION, null,
									null,
									MlBrust.DATABASE_TABLE);
							try {
								String sRow = eRow.getText().toString();
								msdb.open();
								// Builds the where clause from the typed text, for example
								// entering 7 gives _idEx1=7. An empty field gives _idEx1= with
								// nothing after it, and what deleteEntry does with that decides
								// whether the catch path runs.
								msdb.deleteEntry("_idEx1" + "=" + sRow);//$NON-NLS-1$
								msdb.close();
								// Same restart as for the table wipe, so the removed row is gone
								// from the rebuilt grid.
								Intent refresh = new Intent(
										MlBrust.this, MlBrust.class);
								startActivity(refresh);
								finish();
							} catch (Exception e) {
								// On failure the connection is closed and a short toast tells the
								// user the entry was not deleted. The screen stays as it was.
								e.printStackTrace();
								msdb.close();
								Toast.makeText(MlBrust.this, "Failed to delete this entry",
										Toast.LENGTH_SHORT).show();
							}
						}
					});
			deletebuilder.setNegativeButton(android.R.string.cancel,
					new AlertDialog.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int which) {
							dialog.cancel();
						}
					});

			AlertDialog deletedialog = deletebuilder.create();
			deletedialog.show();
			break;
		}
		}
		// Both delete cases break out of the switch and also reach this call, so its result is
		// what every selection returns.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Required by View.OnClickListener but empty, so clicks delivered here have no effect.
	 */
	@Override
	public void onClick(View v) {

	}
	/**
	 * Builds the visible table. It fills 55 TextViews, five per exercise row, from one database
	 * connection, then adds each one to its matching container from initVariablen. The addView
	 * calls sit outside the try, so if opening or reading fails, the views not filled yet are
	 * still added, just empty.
	 */
	void LoadnShowData() {
		// New TextViews are created on each call, so this method runs once per activity instance.
		// The menu actions restart the activity rather than calling it again.
		TextView tvEx1ID = new TextView(this);
		TextView tvEx1Date = new TextView(this);
		TextView tvEx1W1G1 = new TextView(this);
		TextView tvEx1W2G2 = new TextView(this);
		TextView tvEx1W3G3 = new TextView(this);
		
		TextView tvEx2ID = new TextView(this);
		TextView tvEx2Date = new TextView(this);
		TextView tvEx2W1G1 = new TextView(this);
		TextView tvEx2W2G2 = new TextView(this);
		TextView tvEx2W3G3 = new TextView(this);
		
		TextView tvEx3ID = new TextView(this);
		TextView tvEx3Date = new TextView(this);
		TextView tvEx3W1G1 = new TextView(this);
		TextView tvEx3W2G2 = new TextView(this);
		TextView tvEx3W3G3 = new TextView(this);
		
		TextView tvEx4ID = new TextView(this);
		TextView tvEx4Date = new TextView(this);
		TextView tvEx4W1G1 = new TextView(this);
		TextView tvEx4W2G2 = new TextView(this);
		TextView tvEx4W3G3 = new TextView(this);
		
		TextView tvEx5ID = new TextView(this);
		TextView tvEx5Date = new TextView(this);
		TextView tvEx5W1G1 = new TextView(this);
		TextView tvEx5W2G2 = new TextView(this);
		TextView tvEx5W3G3 = new TextView(this);
		
		TextView tvEx6ID = new TextView(this);
		TextView tvEx6Date = new TextView(this);
		TextView tvEx6W1G1 = new TextView(this);
		TextView tvEx6W2G2 = new TextView(this);
		TextView tvEx6W3G3 = new TextView(this);
		
		TextView tvEx7ID = new TextView(this);
		TextView tvEx7Date = new TextView(this);
		TextView tvEx7W1G1 = new TextView(this);
		TextView tvEx7W2G2 = new TextView(this);
		TextView tvEx7W3G3 = new TextView(this);
		
		TextView tvEx8ID = new TextView(this);
		TextView tvEx8Date = new TextView(this);
		TextView tvEx8W1G1 = new TextView(this);
		TextView tvEx8W2G2 = new TextView(this);
		TextView tvEx8W3G3 = new TextView(this);
		
		TextView tvEx9ID = new TextView(this);
		TextView tvEx9Date = new TextView(this);
		TextView tvEx9W1G1 = new TextView(this);
		TextView tvEx9W2G2 = new TextView(this);
		TextView tvEx9W3G3 = new TextView(this);
		
		TextView tvEx10ID = new TextView(this);
		TextView tvEx10Date = new TextView(this);
		TextView tvEx10W1G1 = new TextView(this);
		TextView tvEx10W2G2 = new TextView(this);
		TextView tvEx10W3G3 = new TextView(this);
		
		TextView tvEx11ID = new TextView(this);
		TextView tvEx11Date = new TextView(this);
		TextView tvEx11W1G1 = new TextView(this);
		TextView tvEx11W2G2 = new TextView(this);
		TextView tvEx11W3G3 = new TextView(this);

		// One connection serves all 55 reads. An exception from any read skips the remaining
		// setText calls and is only printed.
		try {
			MySqliteDB msdb = new MySqliteDB(this, MlBrust.DATABASE_NAME, MlBrust.DATABASE_VERSION,	null, null, MlBrust.DATABASE_TABLE);
			msdb.open();
			// 1
			tvEx1ID.setText(msdb.getValue(new String[] { D21_ID_EX1 }, true,false));
			tvEx1Date.setText(msdb.getValue(new String[] { "D21Date" }, true, false));
			// Value cells for exercise 1 read one W/G column pair per slot 1 to 3. The same
			// pattern repeats for rows 2 to 11, with the exercise number changed in both names.
			tvEx1W1G1.setText(msdb.getValue(new String[] { "D21Ex1W1", "D21Ex1G1" }, true, true));
			tvEx1W2G2.setText(msdb.getValue(new String[] { "D21Ex1W2", "D21Ex1G2" }, true, true));
			tvEx1W3G3.setText(msdb.getValue(new String[] { "D21Ex1W3", "D21Ex1G3" }, true, true));
			// 2
			tvEx2ID.setText(msdb.getValue(new String[] { D21_ID_EX1 }, true,	false));
			tvEx2Date.setText(msdb.getValue(new String[] { "D21Date" }, true, false));
			tvEx2W1G1.setText(msdb.getValue(new String[] { "D21Ex2W1", "D21Ex2G1" }, true, true));
			tvEx2W2G2.setText(msdb.getValue(new String[] { "D21Ex2W2", "D21Ex2G2" }, true, true));
			tvEx2W3G3.setText(msdb.getValue(new String[] { "D21Ex2W3", "D21Ex2G3" }, true, true));
			// 3
			tvEx3ID.setText(msdb.getValue(new String[] { D21_ID_EX1 }, true,	false));
			tvEx3Date.setText(msdb.getValue(new String[] { "D21Date" }, true, false));
			tvEx3W1G1.setText(msdb.getValue(new String[] { "D21Ex3W1", "D21Ex3G1" }, true, true));
			tvEx3W2G2.setText(msdb.getValue(new String[] { "D21Ex3W2", "D21Ex3G2" }, true, true));
			tvEx3W3G3.setText(msdb.getValue(new String[] { "D21Ex3W3", "D21Ex3G3" }, true, true));
			// 4
			tvEx4ID.setText(msdb.getValue(new String[] { D21_ID_EX1 }, true,	false));
			tvEx4Date.setText(msdb.getValue(new String[] { "D21Date" }, true, false));
			tvEx4W1G1.setText(msdb.getValue(new String[] { "D21Ex4W1", "D21Ex4G1" }, true, true));
			// Worked example of the naming: exercise 4, slot 2 reads {"D21Ex4W2", "D21Ex4G2"} into
			// tvEx4W2G2, which is later added to llMLBrEx4WH2.
			tvEx4W2G2.setText(msdb.getValue(new String[] { "D21Ex4W2", "D21Ex4G2" }, true, true));
			tvEx4W3G3.setText(msdb.getValue(new String[] { "D21Ex4W3", "D21Ex4G3" }, true, true));
			// 5
			tvEx5ID.setText(msdb.getValue(new String[] { D21_ID_EX1 }, true,	false));
			tvEx5Date.setText(msdb.getValue(new String[] { "D21Date" }, true, false));
			tvEx5W1G1.setText(msdb.getValue(new String[] { "D21Ex5W1", "D21Ex5G1" }, true, true));
			tvEx5W2G2.setText(msdb.getValue(new String[] { "D21Ex5W2", "D21Ex5G2" }, true, true));
			tvEx5W3G3.setText(msdb.getValue(new String[] { "D21Ex5W3", "D21Ex5G3" }, true, true));
			// 6
			tvEx6ID.setText(msdb.getValue(new String[] { D21_ID_EX1 }, true,	false));
			tvEx6Date.setText(msdb.getValue(new String[] { "D21Date" }, true, false));
			tvEx6W1G1.setText(msdb.getValue(new String[] { "D21Ex6W1", "D21Ex6G1" }, true, true));
			tvEx6W2G2.setText(msdb.getValue(new String[] { "D21Ex6W2", "D21Ex6G2" }, true, true));
			tvEx6W3G3.setText(msdb.getValue(new String[] { "D21Ex6W3", "D21Ex6G3" }, true, true));
			// 7
			tvEx7ID.setText(msdb.getValue(new String[] { D21_ID_EX1 }, true,	false));
			tvEx7Date.setText(msdb.getValue(new String[] { "D21Date" }, true, false));
			tvEx7W1G1.setText(msdb.getValue(new String[] { "D21Ex7W1", "D21Ex7G1" }, true, true));
			tvEx7W2G2.setText(msdb.getValue(new String[] { "D21Ex7W2", "D21Ex7G2" }, true, true));
			tvEx7W3G3.setText(msdb.getValue(new String[] { "D21Ex7W3", "D21Ex7G3" }, true, true));
			// 8
			tvEx8ID.setText(msdb.getValue(new String[] { D21_ID_EX1 }, true,	false));
			tvEx8Date.setText(msdb.getValue(new String[] { "D21Date" }, true, false));
			tvEx8W1G1.setText(msdb.getValue(new String[] { "D21Ex8W1", "D21Ex8G1" }, true, true));
			tvEx8W2G2.setText(msdb.getValue(new String[] { "D21Ex8W2", "D21Ex8G2" }, true, true));
			tvEx8W3G3.setText(msdb.getValue(new String[] { "D21Ex8W3", "D21Ex8G3" }, true, true));
			// 9
			tvEx9ID.setText(msdb.getValue(new String[] { D21_ID_EX1 }, true,	false));
			tvEx9Date.setText(msdb.getValue(new String[] { "D21Date" }, true, false));
			tvEx9W1G1.setText(msdb.getValue(new String[] { "D21Ex9W1", "D21Ex9G1" }, true, true));
			tvEx9W2G2.setText(msdb.getValue(new String[] { "D21Ex9W2", "D21Ex9G2" }, true, true));
			tvEx9W3G3.setText(msdb.getValue(new String[] { "D21Ex9W3", "D21Ex9G3" }, true, true));
			// 10
			tvEx10ID.setText(msdb.getValue(new String[] { D21_ID_EX1 }, true, false));
			tvEx10Date.setText(msdb.getValue(new String[] { "D21Date" }, true, false));
			tvEx10W1G1.setText(msdb.getValue(new String[] { "D21Ex10W1", "D21Ex10G1" }, true, true));
			tvEx10W2G2.setText(msdb.getValue(new String[] { "D21Ex10W2", "D21Ex10G2" }, true, true));
			tvEx10W3G3.setText(msdb.getValue(new String[] { "D21Ex10W3", "D21Ex10G3" }, true, true));
			// 11
			tvEx11ID.setText(msdb.getValue(new String[] { D21_ID_EX1 }, true, false));
			tvEx11Date.setText(msdb.getValue(new String[] { "D21Date" }, true, false));
			tvEx11W1G1.setText(msdb.getValue(new String[] { "D21Ex11W1", "D21Ex11G1" }, true, true));
			tvEx11W2G2.setText(msdb.getValue(new String[] { "D21Ex11W2", "D21Ex11G2" }, true, true));
			tvEx11W3G3.setText(msdb.getValue(new String[] { "D21Ex11W3", "D21Ex11G3" }, true, true));
			
			// All cells are filled before the connection is closed, and only then do the addView
			// calls below attach them to the layout.
			msdb.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Each TextView gets exactly one parent here. Adding a view that already has a parent
		// throws, which is another reason a reload must create fresh views.
		llMLBrEx1ID.addView(tvEx1ID);
		llMLBrEx1Date.addView(tvEx1Date);
		llMLBrEx1WH1.addView(tvEx1W1G1);
		llMLBrEx1WH2.addView(tvEx1W2G2);
		llMLBrEx1WH3.addView(tvEx1W3G3);
		
		llMLBrEx2ID.addView(tvEx2ID);
		llMLBrEx2Date.addView(tvEx2Date);
		llMLBrEx2WH1.addView(tvEx2W1G1);
		llMLBrEx2WH2.addView(tvEx2W2G2);
		llMLBrEx2WH3.addView(tvEx2W3G3);
		
		llMLBrEx3ID.addView(tvEx3ID);
		llMLBrEx3Date.addView(tvEx3Date);
		llMLBrEx3WH1.addView(tvEx3W1G1);
		llMLBrEx3WH2.addView(tvEx3W2G2);
		llMLBrEx3WH3.addView(tvEx3W3G3);
		
		llMLBrEx4ID.addView(tvEx4ID);
		llMLBrEx4Date.addView(tvEx4Date);
		llMLBrEx4WH1.addView(tvEx4W1G1);
		llMLBrEx4WH2.addView(tvEx4W2G2);
		llMLBrEx4WH3.addView(tvEx4W3G3);
		
		llMLBrEx5ID.addView(tvEx5ID);
		llMLBrEx5Date.addView(tvEx5Date);
		llMLBrEx5WH1.addView(tvEx5W1G1);
		llMLBrEx5WH2.addView(tvEx5W2G2);
		llMLBrEx5WH3.addView(tvEx5W3G3);
		
		llMLBrEx6ID.addView(tvEx6ID);
		llMLBrEx6Date.addView(tvEx6Date);
		llMLBrEx6WH1.addView(tvEx6W1G1);
		llMLBrEx6WH2.addView(tvEx6W2G2);
		llMLBrEx6WH3.addView(tvEx6W3G3);
		
		llMLBrEx7ID.addView(tvEx7ID);
		llMLBrEx7Date.addView(tvEx7Date);
		llMLBrEx7WH1.addView(tvEx7W1G1);
		llMLBrEx7WH2.addView(tvEx7W2G2);
		llMLBrEx7WH3.addView(tvEx7W3G3);
		
		llMLBrEx8ID.addView(tvEx8ID);
		llMLBrEx8Date.addView(tvEx8Date);
		llMLBrEx8WH1.addView(tvEx8W1G1);
		llMLBrEx8WH2.addView(tvEx8W2G2);
		llMLBrEx8WH3.addView(tvEx8W3G3);
		
		llMLBrEx9ID.addView(tvEx9ID);
		llMLBrEx9Date.addView(tvEx9Date);
		llMLBrEx9WH1.addView(tvEx9W1G1);
		llMLBrEx9WH2.addView(tvEx9W2G2);
		llMLBrEx9WH3.addView(tvEx9W3G3);
		
		llMLBrEx10ID.addView(tvEx10ID);
		llMLBrEx10Date.addView(tvEx10Date);
		llMLBrEx10WH1.addView(tvEx10W1G1);
		llMLBrEx10WH2.addView(tvEx10W2G2);
		llMLBrEx10WH3.addView(tvEx10W3G3);
		
		llMLBrEx11ID.addView(tvEx11ID);
		llMLBrEx11Date.addView(tvEx11Date);
		llMLBrEx11WH1.addView(tvEx11W1G1);
		llMLBrEx11WH2.addView(tvEx11W2G2);
		// The last row's views are attached. Nothing is removed from the containers first, so any
		// earlier children stay in place.
		llMLBrEx11WH3.addView(tvEx11W3G3);
		
	}

	
	/**
	 * Binds the ViewAnimator, the gesture detector and the 55 containers from the inflated layout.
	 * It depends on setContentView having run, since before that every findViewById here returns
	 * null.
	 */
	private void initVariablen() {
		vaMLBr = (ViewAnimator) findViewById(R.id.vaMLBr);
		// This activity is both the context and the listener, so detected gestures end up in
		// onFling and the stub callbacks below.
		gd = new GestureDetector(this, this);
		
		// Each id must exist in R.layout.mlbrust as a LinearLayout, or the cast or the later
		// addView fails.
		llMLBrEx1ID = (LinearLayout) findViewById(R.id.llMLBrEx1ID);
		llMLBrEx1Date = (LinearLayout) findViewById(R.id.llMLBrEx1Date);
		llMLBrEx1WH1 = (LinearLayout) findViewById(R.id.llMLBrEx1WH1);
		llMLBrEx1WH2 = (LinearLayout) findViewById(R.id.llMLBrEx1WH2);
		llMLBrEx1WH3 = (LinearLayout) findViewById(R.id.llMLBrEx1WH3);
		
		llMLBrEx2ID = (LinearLayout) findViewById(R.id.llMLBrEx2ID);
		llMLBrEx2Date = (LinearLayout) findViewById(R.id.llMLBrEx2Date);
		llMLBrEx2WH1 = (LinearLayout) findViewById(R.id.llMLBrEx2WH1);
		llMLBrEx2WH2 = (LinearLayout) findViewById(R.id.llMLBrEx2WH2);
		llMLBrEx2WH3 = (LinearLayout) findViewById(R.id.llMLBrEx2WH3);
		
		llMLBrEx3ID = (LinearLayout) findViewById(R.id.llMLBrEx3ID);
		llMLBrEx3Date = (LinearLayout) findViewById(R.id.llMLBrEx3Date);
		llMLBrEx3WH1 = (LinearLayout) findViewById(R.id.llMLBrEx3WH1);
		llMLBrEx3WH2 = (LinearLayout) findViewById(R.id.llMLBrEx3WH2);
		llMLBrEx3WH3 = (LinearLayout) findViewById(R.id.llMLBrEx3WH3);
		
		llMLBrEx4ID = (LinearLayout) findViewById(R.id.llMLBrEx4ID);
		llMLBrEx4Date = (LinearLayout) findViewById(R.id.llMLBrEx4Date);
		llMLBrEx4WH1 = (LinearLayout) findViewById(R.id.llMLBrEx4WH1);
		llMLBrEx4WH2 = (LinearLayout) findViewById(R.id.llMLBrEx4WH2);
		llMLBrEx4WH3 = (LinearLayout) findViewById(R.id.llMLBrEx4WH3);
		
		llMLBrEx5ID = (LinearLayout) findViewById(R.id.llMLBrEx5ID);
		llMLBrEx5Date = (LinearLayout) findViewById(R.id.llMLBrEx5Date);
		llMLBrEx5WH1 = (LinearLayout) findViewById(R.id.llMLBrEx5WH1);
		llMLBrEx5WH2 = (LinearLayout) findViewById(R.id.llMLBrEx5WH2);
		llMLBrEx5WH3 = (LinearLayout) findViewById(R.id.llMLBrEx5WH3);
		
		llMLBrEx6ID = (LinearLayout) findViewById(R.id.llMLBrEx6ID);
		llMLBrEx6Date = (LinearLayout) findViewById(R.id.llMLBrEx6Date);
		llMLBrEx6WH1 = (LinearLayout) findViewById(R.id.llMLBrEx6WH1);
		llMLBrEx6WH2 = (LinearLayout) findViewById(R.id.llMLBrEx6WH2);
		llMLBrEx6WH3 = (LinearLayout) findViewById(R.id.llMLBrEx6WH3);
		
		llMLBrEx7ID = (LinearLayout) findViewById(R.id.llMLBrEx7ID);
		llMLBrEx7Date = (LinearLayout) findViewById(R.id.llMLBrEx7Date);
		llMLBrEx7WH1 = (LinearLayout) findViewById(R.id.llMLBrEx7WH1);
		llMLBrEx7WH2 = (LinearLayout) findViewById(R.id.llMLBrEx7WH2);
		llMLBrEx7WH3 = (LinearLayout) findViewById(R.id.llMLBrEx7WH3);
		
		llMLBrEx8ID = (LinearLayout) findViewById(R.id.llMLBrEx8ID);
		llMLBrEx8Date = (LinearLayout) findViewById(R.id.llMLBrEx8Date);
		llMLBrEx8WH1 = (LinearLayout) findViewById(R.id.llMLBrEx8WH1);
		llMLBrEx8WH2 = (LinearLayout) findViewById(R.id.llMLBrEx8WH2);
		llMLBrEx8WH3 = (LinearLayout) findViewById(R.id.llMLBrEx8WH3);
		
		llMLBrEx9ID = (LinearLayout) findViewById(R.id.llMLBrEx9ID);
		llMLBrEx9Date = (LinearLayout) findViewById(R.id.llMLBrEx9Date);
		llMLBrEx9WH1 = (LinearLayout) findViewById(R.id.llMLBrEx9WH1);
		llMLBrEx9WH2 = (LinearLayout) findViewById(R.id.llMLBrEx9WH2);
		llMLBrEx9WH3 = (LinearLayout) findViewById(R.id.llMLBrEx9WH3);
		
		llMLBrEx10ID = (LinearLayout) findViewById(R.id.llMLBrEx10ID);
		llMLBrEx10Date = (LinearLayout) findViewById(R.id.llMLBrEx10Date);
		llMLBrEx10WH1 = (LinearLayout) findViewById(R.id.llMLBrEx10WH1);
		llMLBrEx10WH2 = (LinearLayout) findViewById(R.id.llMLBrEx10WH2);
		llMLBrEx10WH3 = (LinearLayout) findViewById(R.id.llMLBrEx10WH3);
		
		// Row 11 is the last. Adding a row means a new entry in each field group, a matching line
		// group here, five new TextViews, and matching getValue and addView lines in
		// LoadnShowData.
		llMLBrEx11ID = (LinearLayout) findViewById(R.id.llMLBrEx11ID);
		llMLBrEx11Date = (LinearLayout) findViewById(R.id.llMLBrEx11Date);
		llMLBrEx11WH1 = (LinearLayout) findViewById(R.id.llMLBrEx11WH1);
		llMLBrEx11WH2 = (LinearLayout) findViewById(R.id.llMLBrEx11WH2);
		llMLBrEx11WH3 = (LinearLayout) findViewById(R.id.llMLBrEx11WH3);
		
	}
	
	
	
	/**
	 * Touches that no view below consumed land here and are also passed to the detector.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gd.onTouchEvent(event);
	}

	/**
	 * super is called first so buttons and other child views still get the event. Its result is
	 * ignored and the detector's answer is returned instead, so swipes are seen even over child
	 * views.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		super.dispatchTouchEvent(ev);
		return gd.onTouchEvent(ev);
	}

	/**
	 * Only the horizontal speed is passed on, together with vaMLBr, to MyUtils.animateView;
	 * velocityY and both events are ignored here. Returning true marks the fling as handled.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		MyUtils.animateView(velocityX, vaMLBr);
		return true;
	}

	/**
	 * Returns false. Since dispatchTouchEvent feeds every event to the detector anyway, flings are
	 * still reported.
	 */
	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		
	}

	/**
	 * Scrolling is not handled, so a slow drag does not move the pages; only a fling does.
	 */
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		
	}

	/**
	 * Taps are not handled here. This callback and the other empty ones exist only because
	 * OnGestureListener requires them.
	 */
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
	
}
