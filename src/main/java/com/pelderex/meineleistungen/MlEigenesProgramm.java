/*
 * Shows the user's own-program entries from the EPTable table as eight columns: ID, date, exercise
 * and five paired W/G cells, each filled by one MySqliteDB.getValue call. The options menu can
 * delete the whole table or one row by ID. Both actions call recreate() after their try block, so
 * the screen is rebuilt even when the database call fails. The typed row ID is parsed to a long
 * before the delete condition is built. onStart and onStop report the activity to GoogleAnalytics.
 */
package com.pelderex.meineleistungen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelderex.R;
import com.pelderex.allgemein.AnalyticsApp;
import com.pelderex.allgemein.themeUtils;
import com.pelderex.psqlite.MySqliteDB;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class MlEigenesProgramm extends Activity
{
	/* Database Key defines */
	private static final String	DATABASE_TABLE		= "EPTable";
	/**
	 * The same name, version and table are passed to every MySqliteDB made in this class.
	 */
	private static final String	DATABASE_NAME		= "EigenesProgramm";
	private static final int	DATABASE_VERSION	= 1;
	/**
	 * This column name serves both for display and for building the delete condition.
	 */
	public static final String	EP_ID				= "_id";
	// initialisierung Linear Layouts
	LinearLayout				llMLEPID, llMLEPDate, llMLEPName, llMLEPW1G1, llMLEPW2G2, llMLEPW3G3, llMLEPW4G4,
			llMLEPW5G5;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		themeUtils.onActivityCreateSetTheme(this);

		setContentView(R.layout.mleigenesprogramm);

		/* Zurück Button einblenden */
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// These lookups need the mleigenesprogramm layout set above; llMLEPName is bound to the
		// llMLEPExName view.
		llMLEPID = (LinearLayout) findViewById(R.id.llMLEPID);
		llMLEPDate = (LinearLayout) findViewById(R.id.llMLEPDate);
		llMLEPName = (LinearLayout) findViewById(R.id.llMLEPExName);
		llMLEPW1G1 = (LinearLayout) findViewById(R.id.llMLEPW1G1);
		llMLEPW2G2 = (LinearLayout) findViewById(R.id.llMLEPW2G2);
		llMLEPW3G3 = (LinearLayout) findViewById(R.id.llMLEPW3G3);
		llMLEPW4G4 = (LinearLayout) findViewById(R.id.llMLEPW4G4);
		llMLEPW5G5 = (LinearLayout) findViewById(R.id.llMLEPW5G5);

		// The TextViews are locals here. After onCreate they can only be reached through their
		// parent containers.
		TextView tvid = new TextView(this);
		TextView tvdate = new TextView(this);
		TextView tvExName = new TextView(this);
		TextView tvW1G1 = new TextView(this);
		TextView tvW2G2 = new TextView(this);
		TextView tvW3G3 = new TextView(this);
		TextView tvW4G4 = new TextView(this);
		TextView tvW5G5 = new TextView(this);

		try
		{
			MySqliteDB msdb = new MySqliteDB(this, DATABASE_NAME, DATABASE_VERSION, null, null, DATABASE_TABLE);

			msdb.open();

			// The first three calls read a single column with false as the third argument.
			tvid.setText(msdb.getValue(new String[] { EP_ID }, true, false));
			tvdate.setText(msdb.getValue(new String[] { "EPDate" }, true, false));
			tvExName.setText(msdb.getValue(new String[] { "EPEx" }, true, false));
			// These calls pass two column names, pairing EPWn with EPGn for the same n, and are
			// the only ones with true as the third argument.
			tvW1G1.setText(msdb.getValue(new String[] { "EPW1", "EPG1" }, true, true));
			tvW2G2.setText(msdb.getValue(new String[] { "EPW2", "EPG2" }, true, true));
			tvW3G3.setText(msdb.getValue(new String[] { "EPW3", "EPG3" }, true, true));
			tvW4G4.setText(msdb.getValue(new String[] { "EPW4", "EPG4" }, true, true));
			tvW5G5.setText(msdb.getValue(new String[] { "EPW5", "EPG5" }, true, true));

			msdb.close();
		}
		catch (Exception e)
		{
			// The exception is only logged, and the empty TextViews are still added below.
			e.printStackTrace();
		}

		/* TextView mit den Linear Layouts verknüpfen */
		llMLEPID.addView(tvid);
		llMLEPDate.addView(tvdate);
		llMLEPName.addView(tvExName);
		llMLEPW1G1.addView(tvW1G1);
		llMLEPW2G2.addView(tvW2G2);
		llMLEPW3G3.addView(tvW3G3);
		llMLEPW4G4.addView(tvW4G4);
		llMLEPW5G5.addView(tvW5G5);

		/* Google Analytics Daten */
		Tracker t = ((AnalyticsApp) getApplication()).getTracker(AnalyticsApp.TrackerName.APP_TRACKER);

		t.setScreenName("Meine Leistungen: Eigenes Programm");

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
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.meineleistungenmenu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		/* Alert Pop Up mit Entscheidungsfrage zum Datenbank löschen */
		if (id == R.id.mlmDeleteDatabase)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.Attention);
			builder.setIcon(android.R.drawable.ic_dialog_alert);
			builder.setMessage(R.string.delete);
			// Confirming deletes the whole table. recreate() then runs whether or not the delete
			// succeeded.
			builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					try
					{
						MySqliteDB msdb = new MySqliteDB(MlEigenesProgramm.this, DATABASE_NAME, DATABASE_VERSION,
								null, null, DATABASE_TABLE);
						msdb.open();
						msdb.deleteTable(MlEigenesProgramm.this);
						msdb.close();
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					/* Seite neu laden */
					recreate();
				}
			}).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					dialog.cancel();
				}
			});

			/* Pop Up ausgeben */
			AlertDialog dialog = builder.create();
			dialog.show();
		}
		else if (id == R.id.mlmDeleteEntry)
		{
			final EditText etGetEntry = new EditText(this);
			// No input type is set, so any text can be typed; the parse below rejects anything
			// that is not a number.
			etGetEntry.setGravity(Gravity.CENTER);

			AlertDialog.Builder getEntryBuilder = new AlertDialog.Builder(this);
			getEntryBuilder.setTitle(R.string.Attention);
			getEntryBuilder.setIcon(android.R.drawable.ic_dialog_alert);
			getEntryBuilder.setMessage(R.string.entry);
			getEntryBuilder.setView(etGetEntry);
			getEntryBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					try
					{
						// For example, the input " 12 " trims to 12 and gives the condition
						// _id=12. The input "abc" makes parseLong throw NumberFormatException
						// before any connection is opened, and the catch only logs it.
						String sRow = etGetEntry.getText().toString();
						/* Nur eine Zahl als Zeilen-ID zulassen */
						long lRow = Long.parseLong(sRow.trim());
						MySqliteDB msdb = new MySqliteDB(MlEigenesProgramm.this, DATABASE_NAME, DATABASE_VERSION,
								null, null, DATABASE_TABLE);
						msdb.open();
						msdb.deleteEntry(EP_ID + "=" + lRow);
						msdb.close();
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					// recreate() rebuilds this same instance, so onCreate reads the table again
					// without adding a new back-stack entry as MlAusdauer does.
					recreate();
				}
			}).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					// Cancel only dismisses the prompt; nothing is parsed or deleted.
					dialog.cancel();
				}
			});

			/* Pop Up ausgeben */
			AlertDialog entryDialog = getEntryBuilder.create();
			entryDialog.show();
		}
		return super.onOptionsItemSelected(item);
	}
}
