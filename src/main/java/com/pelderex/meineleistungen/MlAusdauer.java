/*
 * Shows the stored endurance entries from the Ausdauer table in four columns, and lets the user
 * wipe the table or delete one entry by ID from the options menu. onCreate reads each column
 * through MySqliteDB.getValue into its own TextView and adds each view to its column container
 * from the layout. It then sends a screen-view hit to Google Analytics. Each menu action opens its
 * own connection, changes the data, then starts a fresh MlAusdauer and finishes this one so the
 * columns are read again. onStart and onStop report the activity's start and stop to
 * GoogleAnalytics.
 */
package com.pelderex.meineleistungen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelderex.R;
import com.pelderex.allgemein.AnalyticsApp;
import com.pelderex.allgemein.themeUtils;
import com.pelderex.psqlite.MySqliteDB;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class MlAusdauer extends Activity
{

	/**
	 * Each container receives the one TextView created for its column in onCreate.
	 */
	LinearLayout			llid, lldate, llname, lltime;
	TextView				tvid, tvdate, tvname, tvtime;
	/**
	 * The same table, name and version go to every MySqliteDB made in this class, so reads and
	 * deletes reach the same data.
	 */
	private static final String	DATABASE_TABLE		= "Ausdauer";
	private static final String	DATABASE_NAME		= "Ausdauer.db";
	private static final int	DATABASE_VERSION	= 1;
	public static final String	AUS_ID				= "ID";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		themeUtils.onActivityCreateSetTheme(this);

		setContentView(R.layout.mlausdauer);

		/* Zurück Button einblenden */
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// These lookups only work after setContentView with the mlausdauer layout; before that,
		// findViewById returns null.
		llid = (LinearLayout) findViewById(R.id.llMlAusID);
		lldate = (LinearLayout) findViewById(R.id.llMlAusDate);
		llname = (LinearLayout) findViewById(R.id.llMlAusName);
		lltime = (LinearLayout) findViewById(R.id.llMlAusTime);

		// The TextViews are created before the database read, so they are still added below even
		// if opening or reading throws.
		tvid = new TextView(this);
		tvdate = new TextView(this);
		tvname = new TextView(this);
		tvtime = new TextView(this);

		try
		{
			MySqliteDB msdb = new MySqliteDB(this, DATABASE_NAME, DATABASE_VERSION, null, null, DATABASE_TABLE);

			msdb.open();
			/* Setzen der Textview strings */
			tvid.setText(msdb.getValue(new String[] { AUS_ID }, true, false));
			// Each getValue call gets a single column name, and its result becomes that column's
			// text.
			tvdate.setText(msdb.getValue(new String[] { "AusdauerDate" }, true, false));
			tvname.setText(msdb.getValue(new String[] { "AusdauerEx" }, true, false));
			tvtime.setText(msdb.getValue(new String[] { "AusdauerTime" }, true, false));
			msdb.close();
		}
		catch (Exception e)
		{

		}

		/* TextView mit den Linear Layouts verknüpfen */
		llid.addView(tvid);
		lldate.addView(tvdate);
		llname.addView(tvname);
		lltime.addView(tvtime);

		/* Google Analytics Daten */
		Tracker t = ((AnalyticsApp) getApplication()).getTracker(AnalyticsApp.TrackerName.APP_TRACKER);

		// The screen name is set on the tracker before send, so the view hit is recorded under
		// this name.
		t.setScreenName("Meine Leistungen: Ausdauer");

		t.send(new HitBuilders.AppViewBuilder().build());
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		// Paired with reportActivityStop in onStop, so the activity's start and stop are both
		// reported.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.meineleistungenmenu, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		// Only the two delete items are handled here; any other item goes straight to the super
		// call at the end.
		if (id == R.id.mlmDeleteDatabase)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.Attention);
			builder.setIcon(android.R.drawable.ic_dialog_alert);
			builder.setMessage(R.string.delete);
			// Confirming removes the whole table through deleteTable, which is given this activity
			// as context.
			builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					try
					{
						MySqliteDB msdb = new MySqliteDB(MlAusdauer.this, DATABASE_NAME, DATABASE_VERSION, null, null,
								DATABASE_TABLE);
						msdb.open();
						/* Reset Database for next Input */
						msdb.deleteTable(MlAusdauer.this);
						msdb.close();

						/* Reset Activity */
						Intent refresh = new Intent(MlAusdauer.this, MlAusdauer.class);
						startActivity(refresh);
						// The new instance is started before this one finishes, so one copy stays
						// on the back stack and its onCreate rereads the emptied table.
						MlAusdauer.this.finish();
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			});
			// Cancel only closes the dialog and leaves the data as it is.
			builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					dialog.cancel();
				}
			});

			AlertDialog dialog = builder.create();
			dialog.show();
		}
		else if (id == R.id.mlmDeleteEntry)
		{
			AlertDialog.Builder deletebuilder = new AlertDialog.Builder(this);
			final EditText eRow = new EditText(this);
			// The number input type brings up a numeric keyboard for the row ID typed in the
			// dialog.
			eRow.setInputType(InputType.TYPE_CLASS_NUMBER);
			eRow.setGravity(Gravity.CENTER);

			/* Builder für Alert Pop up ausstattung */
			deletebuilder.setTitle(R.string.Attention);
			deletebuilder.setIcon(android.R.drawable.ic_dialog_alert);
			deletebuilder.setMessage(R.string.entry);
			deletebuilder.setView(eRow);
			deletebuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					// The connection object is created outside the try so that the catch can still
					// close it.
					MySqliteDB msdb = new MySqliteDB(MlAusdauer.this, DATABASE_NAME, DATABASE_VERSION, null, null,
							DATABASE_TABLE);
					try
					{
						/* Zeile aus eRow den Daten als String entziehen */
						String sRow = eRow.getText().toString();

						msdb.open();
						// The typed text is appended to the ID column name, so entering 3 passes
						// the condition ID=3 to deleteEntry.
						msdb.deleteEntry(AUS_ID + "=" + sRow);
						msdb.close();

						/* Reset Activity */
						Intent refresh = new Intent(MlAusdauer.this, MlAusdauer.class);
						startActivity(refresh);
						MlAusdauer.this.finish();
					}
					catch (Exception e)
					{
						e.printStackTrace();
						msdb.close();
						// On failure the activity is not restarted; only this short message
						// appears.
						Toast.makeText(MlAusdauer.this, "Failed to delete this entry", Toast.LENGTH_SHORT).show();
					}
				}
			});
			deletebuilder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					dialog.cancel();
				}
			});

			AlertDialog deletedialog = deletebuilder.create();
			deletedialog.show();
		}
		return super.onOptionsItemSelected(item);
	}
}
