/*
 * Records body measurements (weight, and arm, leg, abdomen and chest girth), each in its own
 * SQLite database and table, and shows them on five tabs. An int code picks the body part: 1
 * weight, 2 arms, 3 legs, 4 abdomen, 5 chest. The getX(bodypart) switches turn that code into a
 * database name, table, SQL and id column, and every access builds a fresh MySqliteDB from them.
 * Adding and deleting go through AlertDialogs that end in recreate(), so the screen is rebuilt
 * from storage rather than updated in place. initSQLVars has to run before any MySqliteDB is
 * built, because the create and upgrade getters read the strings it fills.
 */
package com.pelderex.allgemein;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.pelderex.R;
import com.pelderex.psqlite.MySqliteDB;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Implements View.OnClickListener so that one onClick switch serves all thirteen buttons wired up
 * in initVars.
 */
public class MeinKoerper extends Activity implements View.OnClickListener {

	/**
	 * One version for all five databases; each MySqliteDB also receives its table's DROP TABLE IF
	 * EXISTS string as upgrade SQL.
	 */
	private static final int DATABASE_VERSION = 3;
	/**
	 * Each body part has its own database name and its own table name. The suffixes MG, MA, MB,
	 * MBAU and MBR match codes 1 to 5 in the getter switches.
	 */
	private static final String DATABASE_TABLE_MG = "MKTableMG";
	private static final String DATABASE_NAME_MG = "MeinKoerperMG";
	private static final String DATABASE_TABLE_MA = "MKTableMA";
	private static final String DATABASE_NAME_MA ="MeinKoerperMA";
	private static final String DATABASE_TABLE_MB = "MKTableMB";
	private static final String DATABASE_NAME_MB = "MeinKoerperMB";
	private static final String DATABASE_TABLE_MBAU = "MKTableMBAU";
	private static final String DATABASE_NAME_MBAU = "MeinKoerperMBAU";
	private static final String DATABASE_TABLE_MBR = "MKTableMBR";
	private static final String DATABASE_NAME_MBR = "MeinKoerperMBR";

	/**
	 * The leading-underscore id columns are declared INTEGER PRIMARY KEY AUTOINCREMENT in
	 * initSQLVars; the numbers shown under them are what the delete-by-number dialog takes.
	 */
	public static final String MK_MG_ID = "_MK_MG_ID";
	public static final String MK_MG_DATE = "MK_MG_Date";
	public static final String MK_MG_GEWICHT = "MK_MG_Gewicht";

	public static final String MK_MA_ID = "_MK_MA_ID";
	public static final String MK_MA_DATE = "MK_MA_Date";	
	public static final String MK_MA_UMFANG_L = "MK_MA_Umfang_l";
	public static final String MK_MA_UMFANG_R = "MK_MA_Umfang_r";

	public static final String MK_MB_ID = "_MK_MB_ID";
	public static final String MK_MB_DATE = "MK_MB_Date";	
	public static final String MK_MB_UMFANG_L = "MK_MB_Umfang_l";
	public static final String MK_MB_UMFANG_R = "MK_MB_Umfang_r";

	public static final String MK_MBAU_ID = "_MK_MBAU_ID";
	public static final String MK_MBAU_DATE = "MK_MBAU_Date";
	public static final String MK_MBAU_UMFANG = "MK_MBAU_Umfang";

	public static final String MK_MBR_ID = "_MK_MBR_ID";
	public static final String MK_MBR_DATE = "MK_MBR_Date";
	public static final String MK_MBR_UMFANG = "MK_MBR_Umfang";

	/**
	 * Rebuilt on every save by getSQLColumnsStringArray; element i names the column that receives
	 * element i of the matching stValue array.
	 */
	public static String[] stSQLColumnsGewicht;
	public static String[] stSQLColumnsArme;
	public static String[] stSQLColumnsBeine;
	public static String[] stSQLColumnsBauch;
	public static String[] stSQLColumnsBrust;

	/**
	 * Rebuilt on every save by getValueStringArray; element 0 is always the Date string, and the
	 * rest are the typed field texts in column order.
	 */
	public static String[] stValueGewicht;
	public static String[] stValueArme;
	public static String[] stValueBeine;
	public static String[] stValueBauch;
	public static String[] stValueBrust;

	/**
	 * Filled by initSQLVars on each onCreate and read back through getstSQLCreate and
	 * getstSQLUpgrade.
	 */
	public static String stSQLCreateMG;
	public static String stSQLCreateMA;
	public static String stSQLCreateMB;
	public static String stSQLCreateMBAU;
	public static String stSQLCreateMBR;
	public static String stSQLUpgradeMG;
	public static String stSQLUpgradeMA;
	public static String stSQLUpgradeMB;
	public static String stSQLUpgradeMBAU;
	public static String stSQLUpgradeMBR;
	/**
	 * The pair most recently built in addValueToDB, handed straight to createEntry.
	 */
	public static String[] stSQLColumns;
	public static String[] stValue;

	/**
	 * Set once in onCreate, as day.month.year plus a trailing space; every entry added during this
	 * activity instance gets this same string.
	 */
	String Date;

	TabHost th;

	Button bMeinBauchAddUmfang;
	Button bMeinBauchDeleteDatabase;
	Button bMeinBauchDeleteEntry;
	Button bMeineBrustAddUmfang;
	Button bMeineBrustDeleteDatabase;
	Button bMeineBrustDeleteEntry;
	Button bMeineArmeAddUmfang;
	Button bMeineArmeDeleteDatabase;
	Button bMeineArmeDeleteEntry;
	Button bMeineBeineAddUmfang;
	Button bMeineBeineDeleteDatabase;
	Button bMeineBeineDeleteEntry;
	Button bMeinGewichtAddGewicht;

	TextView tvMeineArmeID;
	TextView tvMeineArmeDate;
	TextView tvMeineArmeUmfangLinks;
	TextView tvMeineArmeUmfangRechts;
	TextView tvMeineBeineID;
	TextView tvMeineBeineDate;
	TextView tvMeineBeineUmfangLinks;
	TextView tvMeineBeineUmfangRechts;
	TextView tvMeineBrustID;
	TextView tvMeineBrustDate;
	TextView tvMeineBrustUmfang;
	TextView tvMeinBauchID;
	TextView tvMeinBauchDate;
	TextView tvMeinBauchUmfang;

	/**
	 * Containers found in the layout; the matching TextViews are created in code and placed into
	 * them at the end of LoadnShowData.
	 */
	LinearLayout llMeineArmeID;
	LinearLayout llMeineArmeDate;
	LinearLayout llMeineArmeUmfangLinks;
	LinearLayout llMeineArmeUmfangRechts;
	LinearLayout llMeineBeineID;
	LinearLayout llMeineBeineDate;
	LinearLayout llMeineBeineUmfangLinks;
	LinearLayout llMeineBeineUmfangRechts;
	LinearLayout llMeineBrustID;
	LinearLayout llMeineBrustDate;
	LinearLayout llMeineBrustUmfang;
	LinearLayout llMeinBauchID;
	LinearLayout llMeinBauchDate;
	LinearLayout llMeinBauchUmfang;

	/**
	 * Created anew each time an add dialog is built. getValueStringArray reads them when OK is
	 * pressed, so it always sees the fields of the dialog currently shown.
	 */
	EditText etArmL;
	EditText etArmR;
	EditText etLegL;
	EditText etLegR;
	EditText etBauchUmfang;
	EditText etBrustUmfang;
	EditText etWeight;

	/**
	 * Rows of the weight list, built in displayListView and passed to the adapter.
	 */
	ArrayList<Values> valueList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Runs before setContentView, because a theme only affects views inflated after it is set.
		themeUtils.onActivityCreateSetTheme(this);
		setContentView(R.layout.meinkoerper);

		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		th = (TabHost)findViewById(R.id.thMeinKörper);

		// Order matters: initVars needs the inflated layout, LoadnShowData needs the views from
		// initVars and the SQL from initSQLVars, and displayListView also needs the SQL.
		tabHostSetup();


		initVars();

		initSQLVars();

		LoadnShowData();

		Calendar c = Calendar.getInstance();
		// Calendar.MONTH is zero-based, hence the +1. Numbers are not zero-padded, so day 5 of
		// month index 2 gives "5.3." followed by the year and a space.
		Date = c.get(Calendar.DAY_OF_MONTH) + "." + (c.get(Calendar.MONTH) + 1) + "." + c.get(Calendar.YEAR)+ " ";

		// Weight uses a list view; the other four parts show only the single text views filled by
		// LoadnShowData.
		displayListView();
		
		
		// Google Analytics SetUp
		// -------------------------------------------------------
				Tracker t = ((AnalyticsApp)getApplication()).getTracker(
		                AnalyticsApp.TrackerName.APP_TRACKER); // Get tracker 
		                                                       
		        // Names the screen and sends one screen-view hit for each onCreate, so every
		        // recreate() after an add or delete also counts as a view.
		        t.setScreenName("Mein Körper");                 // Screen is called
		        t.send(new HitBuilders.AppViewBuilder().build());      // Send the Event 
		        // -------------------------------------------------------
	}
	
	
	@Override
	protected void onStart() {
	    super.onStart();
	    // Start and stop reports let Google Analytics track when this activity is visible.
	    GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	protected void onStop() {
	    super.onStop();
	    GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}


	@Override
	public void onClick(View v) { 

		// The button id picks both the action (add, delete one entry, delete all) and the
		// body-part code passed on. Only weight has no delete buttons here; its entries are
		// deleted by long-pressing the list.
		switch(v.getId()) {

		case R.id.bMeinGewichtAddGewicht:
			// Builds the dialog body in code; etWeight is replaced, so the previous dialog's field
			// is no longer referenced.
			LinearLayout llAddWeight = new LinearLayout(this);
			llAddWeight.setOrientation(LinearLayout.VERTICAL);
			llAddWeight.setGravity(Gravity.CENTER);
			etWeight = new EditText(this);
			// setRawInputType asks for a numeric keyboard with a decimal point without installing
			// a key listener; the typed text is stored as it is, in a TEXT column.
			etWeight.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
			etWeight.setGravity(Gravity.CENTER);
			llAddWeight.addView(etWeight);

			addValueToDB(getString(R.string.AddGewicht), getString(R.string.WieGewicht), llAddWeight, 1);
			break;

		case R.id.bMeineArmeDeleteEntry:
			deleteDBEntry(2);
			break;

		case R.id.bMeineArmeDeleteDatabase:
			deleteDB(2);
			break;

		case R.id.bMeineArmeAddUmfang:
			// Labels and fields are added in the order left label, left field, right label, right
			// field, which gives the vertical order shown in the dialog.
			LinearLayout llAddArms = new LinearLayout(this);
			llAddArms.setOrientation(LinearLayout.VERTICAL);
			llAddArms.setGravity(Gravity.CENTER);
			etArmL = new EditText(this);
			etArmL.setGravity(Gravity.CENTER);
			etArmL.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
			etArmR = new EditText(this);
			etArmR.setGravity(Gravity.CENTER);
			etArmR.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
			TextView tvArmL = new TextView(this);
			tvArmL.setGravity(Gravity.CENTER);
			tvArmL.setText(getString(R.string.MeinArmUmfangL));
			TextView tvArmR = new TextView(this);
			tvArmR.setGravity(Gravity.CENTER);
			tvArmR.setText(getString(R.string.MeinArmUmfangR));
			llAddArms.addView(tvArmL);
			llAddArms.addView(etArmL);
			llAddArms.addView(tvArmR);
			llAddArms.addView(etArmR);

			// Code 2 makes getValueStringArray read etArmL then etArmR, in line with
			// MK_MA_UMFANG_L and MK_MA_UMFANG_R.
			addValueToDB(getString(R.string.AddArmUmfang), getString(R.string.WieArmumfang), llAddArms, 2);
			break;

		case R.id.bMeineBeineDeleteEntry:
			deleteDBEntry(3);
			break;

		case R.id.bMeineBeineDeleteDatabase: 
			deleteDB(3);
			break;

		case R.id.bMeineBeineAddUmfang:
			LinearLayout llAddLegs = new LinearLayout(this);
			llAddLegs.setOrientation(LinearLayout.VERTICAL);
			llAddLegs.setGravity(Gravity.CENTER);
			etLegL = new EditText(this);
			etLegL.setGravity(Gravity.CENTER);
			etLegL.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
			etLegR = new EditText(this);
			etLegR.setGravity(Gravity.CENTER);
			etLegR.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
			TextView tvLegL = new TextView(this);
			tvLegL.setGravity(Gravity.CENTER);
			tvLegL.setText(getString(R.string.MeinBeinUmfangL));
			TextView tvLegR = new TextView(this);
			tvLegR.setGravity(Gravity.CENTER);
			tvLegR.setText(getString(R.string.MeinBeinUmfangR));
			llAddLegs.addView(tvLegL);
			llAddLegs.addView(etLegL);
			llAddLegs.addView(tvLegR);
			llAddLegs.addView(etLegR);

			// Code 3 makes getValueStringArray read etLegL then etLegR.
			addValueToDB(getString(R.string.AddBeinUmfang), getString(R.string.WieBeinumfang), llAddLegs, 3);
			break;

		case R.id.bMeinBauchDeleteEntry:
			deleteDBEntry(4);
			break;

		case R.id.bMeinBauchDeleteDatabase:
			deleteDB(4);
			break;

		case R.id.bMeinBauchAddUmfang:
			LinearLayout llAddBauch = new LinearLayout(this);
			llAddBauch.setOrientation(LinearLayout.VERTICAL);
			llAddBauch.setGravity(Gravity.CENTER);
			etBauchUmfang = new EditText(this);
			etBauchUmfang.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
			etBauchUmfang.setGravity(Gravity.CENTER);
			llAddBauch.addView(etBauchUmfang);

			// Abdomen and chest (below) have one field each, so their rows are just date and
			// girth.
			addValueToDB(getString(R.string.AddBauchUmfang), getString(R.string.WieBauchumfang), llAddBauch, 4);
			break;

		case R.id.bMeineBrustDeleteEntry:
			deleteDBEntry(5);
			break;

		case R.id.bMeineBrustDeleteDatabase:
			deleteDB(5);
			break;

		case R.id.bMeineBrustAddUmfang:
			LinearLayout llAddBrust = new LinearLayout(this);
			llAddBrust.setOrientation(LinearLayout.VERTICAL);
			llAddBrust.setGravity(Gravity.CENTER);
			etBrustUmfang = new EditText(this);
			etBrustUmfang.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
			etBrustUmfang.setGravity(Gravity.CENTER);
			llAddBrust.addView(etBrustUmfang);

			addValueToDB(getString(R.string.AddBrustUmfang), getString(R.string.WieBrustumfang), llAddBrust, 5);
			break;

		default: break;
		}
	}


	/**
	 * Shows the prepared input view in a dialog. The field values are only read when OK is
	 * pressed, and bodypart is final so the listener can capture it.
	 */
	private void addValueToDB(String ADTitle, String ADMessage, LinearLayout ADView, final int bodypart) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				this);
		builder.setTitle(ADTitle)
		.setIcon(android.R.drawable.ic_menu_add)
		.setMessage(ADMessage)
		.setView(ADView)                               
		.setPositiveButton(android.R.string.ok,
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				try {
					// A new helper for each save, built from the part's name, the shared version,
					// its create and upgrade SQL, and its table.
					MySqliteDB msdb = new MySqliteDB(MeinKoerper.this,
							getDatabaseName(bodypart),DATABASE_VERSION,
							getstSQLCreate(bodypart),
							getstSQLUpgrade(bodypart),
							getTable(bodypart));
					// Both arrays come from the same code, so they line up by index. For arms,
					// {Date, left, right} goes into {MK_MA_DATE, MK_MA_UMFANG_L, MK_MA_UMFANG_R}.
					stValue = getValueStringArray(bodypart);
					stSQLColumns = getSQLColumnsStringArray(bodypart);
					msdb.open();
					msdb.createEntry(stValue, stSQLColumns);
					msdb.close();
					// Shown only if open, createEntry and close all return without throwing.
					Toast.makeText(MeinKoerper.this, "Saved", Toast.LENGTH_SHORT).show(); 
				} catch (Exception e) {
					Toast.makeText(MeinKoerper.this, "Failed to save data.",
							Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				}
				// Outside the try, so the activity is rebuilt after a failure too. onCreate then
				// runs again and reloads every part from its database.
				recreate();
			}
		})
		.setNegativeButton(android.R.string.cancel,
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		AlertDialog dialog = builder.create();
		dialog.show();    	
	}


	/**
	 * Asks for the id of the row to remove, as shown in that part's id column.
	 */
	private void deleteDBEntry(final int bodypart) {
		final EditText etEntry = new EditText(this);				
		// setInputType with TYPE_CLASS_NUMBER installs a digits-only key listener, so no decimal
		// point or sign can be typed.
		etEntry.setInputType(InputType.TYPE_CLASS_NUMBER);
		etEntry.setGravity(Gravity.CENTER);

		AlertDialog.Builder builder = new AlertDialog.Builder(
				this);
		builder.setTitle(R.string.Attention)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setMessage(R.string.entry)
		.setView(etEntry)                               
		.setPositiveButton(android.R.string.ok,
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				try {
					// only a plain number may reach the WHERE clause
					String sRow = String.valueOf(Integer.parseInt(etEntry.getText().toString().trim()));
					// The parse above runs before this helper is built, so empty input or a value
					// beyond int range throws NumberFormatException and goes straight to the
					// toast. A round trip such as "007" to "7" also normalizes the text.
					final MySqliteDB msdb = new MySqliteDB(MeinKoerper.this,
							getDatabaseName(bodypart),DATABASE_VERSION,
							getstSQLCreate(bodypart),
							getstSQLUpgrade(bodypart),
							getTable(bodypart));
					msdb.open();
					// For arms and entry 7 this builds the where clause "_MK_MA_ID=7".
					msdb.deleteEntry(getColumnID(bodypart) + "=" + sRow);
					msdb.close();
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(MeinKoerper.this, "Failed to delete this entry",
							Toast.LENGTH_SHORT).show();
				}
				// Rebuilds the screen whether the delete succeeded or threw.
				recreate();
			}
		})
		.setNegativeButton(android.R.string.cancel,
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// ok nix tun
			}
		});
		AlertDialog dialog = builder.create();
		dialog.show();
	}


	/**
	 * Confirm-only dialog: there is no input, and OK calls deleteTable on that part's database.
	 */
	private void deleteDB(final int bodypart) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				this);
		builder.setTitle(R.string.Attention)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setMessage(R.string.delete)                              
		.setPositiveButton(android.R.string.ok,
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {				
				try 
				{
					final MySqliteDB msdb = new MySqliteDB(MeinKoerper.this,
							getDatabaseName(bodypart),DATABASE_VERSION,
							getstSQLCreate(bodypart),
							getstSQLUpgrade(bodypart),
							getTable(bodypart));
					msdb.open();
					// Gets this activity as its context argument.
					msdb.deleteTable(MeinKoerper.this);        							
					msdb.close();
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					Toast.makeText(MeinKoerper.this, "Failed to delete database.",
							Toast.LENGTH_SHORT).show();
				}
				recreate();        						        						
			}
		})
		.setNegativeButton(android.R.string.cancel,
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		AlertDialog dialog = builder.create();
		dialog.show();
	}


	/**
	 * Fills the text views for codes 2 to 5; weight is shown by displayListView. Each part has its
	 * own try, so one failing database only costs that part, with a toast naming it.
	 */
	private void LoadnShowData() {
		try 
		{
			final MySqliteDB msdb = new MySqliteDB(MeinKoerper.this,
					getDatabaseName(2),DATABASE_VERSION,
					getstSQLCreate(2),
					getstSQLUpgrade(2),
					getTable(2));
			msdb.open();
			// Every column is a separate getValue call on the same open helper, always with the
			// flags true and false.
			tvMeineArmeID.setText(msdb.getValue(new String [] { MK_MA_ID }, true, false));
			tvMeineArmeDate.setText(msdb.getValue(new String [] { MK_MA_DATE }, true, false));
			tvMeineArmeUmfangLinks.setText(msdb.getValue(new String []
					{ MK_MA_UMFANG_L }, true, false));
			tvMeineArmeUmfangRechts.setText(msdb.getValue(new String []
					{ MK_MA_UMFANG_R }, true, false));
			msdb.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Toast.makeText(this,"Failed to load arms.",Toast.LENGTH_SHORT).show();
		}
		
		try 
		{
			final MySqliteDB msdb = new MySqliteDB(MeinKoerper.this,
					getDatabaseName(3),DATABASE_VERSION,
					getstSQLCreate(3),
					getstSQLUpgrade(3),
					getTable(3));
			msdb.open();
			tvMeineBeineID.setText(msdb.getValue(new String [] { MK_MB_ID }, true, false));
			tvMeineBeineDate.setText(msdb.getValue(new String [] { MK_MB_DATE }, true, false));
			tvMeineBeineUmfangLinks.setText(msdb.getValue(new String [] 
					{ MK_MB_UMFANG_L }, true, false));
			tvMeineBeineUmfangRechts.setText(msdb.getValue(new String [] 
					{ MK_MB_UMFANG_R }, true, false));
			msdb.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Toast.makeText(this,"Failed to load legs.",Toast.LENGTH_SHORT).show();
		}
			
		try 
		{
			final MySqliteDB msdb = new MySqliteDB(MeinKoerper.this,
					getDatabaseName(4),DATABASE_VERSION,
					getstSQLCreate(4),
					getstSQLUpgrade(4),
					getTable(4));
			msdb.open();
			tvMeinBauchID.setText(msdb.getValue(new String [] { MK_MBAU_ID }, true, false));
			tvMeinBauchDate.setText(msdb.getValue(new String [] { MK_MBAU_DATE }, true, false));
			tvMeinBauchUmfang.setText(msdb.getValue(new String [] 
					{ MK_MBAU_UMFANG }, true, false));
			msdb.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Toast.makeText(this,"Failed to load abs.",Toast.LENGTH_SHORT).show();
			}
			

		try 
		{
			final MySqliteDB msdb = new MySqliteDB(MeinKoerper.this,
					getDatabaseName(5),DATABASE_VERSION,
					getstSQLCreate(5),
					getstSQLUpgrade(5),
					getTable(5));
			msdb.open();
			tvMeineBrustID.setText(msdb.getValue(new String [] { MK_MBR_ID }, true, false));
			tvMeineBrustDate.setText(msdb.getValue(new String [] { MK_MBR_DATE }, true, false));
			tvMeineBrustUmfang.setText(msdb.getValue(new String [] { MK_MBR_UMFANG }, true, false));
			msdb.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Toast.makeText(this,"Failed to load chest.",Toast.LENGTH_SHORT).show();
		}

		// Runs even when loading failed, so the views are still placed, just empty. addView throws
		// IllegalStateException for a view that already has a parent, so this may run only once
		// per activity instance.
		llMeineArmeID.addView(tvMeineArmeID);
		llMeineArmeDate.addView(tvMeineArmeDate);
		llMeineArmeUmfangLinks.addView(tvMeineArmeUmfangLinks);
		llMeineArmeUmfangRechts.addView(tvMeineArmeUmfangRechts);
		llMeineBeineID.addView(tvMeineBeineID);
		llMeineBeineDate.addView(tvMeineBeineDate);
		llMeineBeineUmfangLinks.addView(tvMeineBeineUmfangLinks);
		llMeineBeineUmfangRechts.addView(tvMeineBeineUmfangRechts);
		llMeinBauchID.addView(tvMeinBauchID);
		llMeinBauchDate.addView(tvMeinBauchDate);
		llMeinBauchUmfang.addView(tvMeinBauchUmfang);
		llMeineBrustID.addView(tvMeineBrustID);
		llMeineBrustDate.addView(tvMeineBrustDate);
		llMeineBrustUmfang.addView(tvMeineBrustUmfang);
	}


	/**
	 * The default label comes first but still only matches codes other than 1 to 5, which return
	 * null. Each case dereferences EditTexts that exist only once the matching add dialog has been
	 * built, so the method must only be called from that dialog's OK handler.
	 */
	String[] getValueStringArray(int bodypart) {
		switch (bodypart) {
		default:
			return null;
		case 1:
			stValueGewicht = new String[] {Date, etWeight.getText().toString()};
			return stValueGewicht;
		case 2:
			stValueArme = new String[] { Date, etArmL.
			getText().toString(), etArmR.getText().toString() };
			return stValueArme;
		case 3:
			stValueBeine = new String[] { Date, etLegL.getText().
			toString(), etLegR.getText().toString() };
			return stValueBeine;
		case 4:
			stValueBauch = new String[] { Date, etBauchUmfang.getText().toString() };
			return stValueBauch;
		case 5:
			stValueBrust = new String[] { Date, etBrustUmfang.getText().toString() };
			return stValueBrust; 		
		}
	}


	/**
	 * Returns the column names without the id column, in the same order as getValueStringArray,
	 * because the id is assigned by AUTOINCREMENT.
	 */
	String[] getSQLColumnsStringArray(int bodypart) {
		switch (bodypart) {
		default:
			return null;
		case 1:
			stSQLColumnsGewicht = new String[] { MK_MG_DATE, MK_MG_GEWICHT };
			return stSQLColumnsGewicht;
		case 2:
			stSQLColumnsArme = new String[] { MK_MA_DATE, MK_MA_UMFANG_L, 
					MK_MA_UMFANG_R };
			return stSQLColumnsArme;
		case 3:
			stSQLColumnsBeine = new String[] { MK_MB_DATE, MK_MB_UMFANG_L, 
					MK_MB_UMFANG_R };
			return stSQLColumnsBeine;
		case 4:
			stSQLColumnsBauch = new String[] { MK_MBAU_DATE, MK_MBAU_UMFANG };
			return stSQLColumnsBauch;
		case 5:
			stSQLColumnsBrust = new String[] { MK_MBR_DATE, MK_MBR_UMFANG };
			return stSQLColumnsBrust;
		}
	}

	private void initVars() {
		llMeineArmeID = (LinearLayout)findViewById(R.id.llMeineArmeID);
		llMeineArmeDate = (LinearLayout)findViewById(R.id.llMeineArmeDate);
		llMeineArmeUmfangLinks = (LinearLayout)findViewById(R.id.llMeineArmeUmfangLinks);
		llMeineArmeUmfangRechts= (LinearLayout)findViewById(R.id.llMeineArmeUnfangRechts);
		llMeineBeineID = (LinearLayout)findViewById(R.id.llMeineBeineID);
		llMeineBeineDate = (LinearLayout)findViewById(R.id.llMeineBeineDate);
		llMeineBeineUmfangLinks = (LinearLayout)findViewById(R.id.llMeineBeineUmfangLinks);
		llMeineBeineUmfangRechts = (LinearLayout)findViewById(R.id.llMeineBeineUmfangRechts);
		llMeinBauchID = (LinearLayout)findViewById(R.id.llMeinBauchID);
		llMeinBauchDate = (LinearLayout)findViewById(R.id.llMeinBauchDate);
		llMeinBauchUmfang = (LinearLayout)findViewById(R.id.llMeinBauchUmfang);
		llMeineBrustID = (LinearLayout)findViewById(R.id.llMeineBrustID);
		llMeineBrustDate = (LinearLayout)findViewById(R.id.llMeineBrustDate);
		llMeineBrustUmfang = (LinearLayout)findViewById(R.id.llMeineBrustUmfang);

		// Created in code rather than found in the layout; LoadnShowData sets their text and then
		// adds them to the containers above.
		tvMeineArmeID = new TextView(this);
		tvMeineArmeDate = new TextView(this);
		tvMeineArmeUmfangLinks = new TextView(this);
		tvMeineArmeUmfangRechts = new TextView(this);
		tvMeineBeineID = new TextView(this);
		tvMeineBeineDate = new TextView(this);
		tvMeineBeineUmfangLinks = new TextView(this);
		tvMeineBeineUmfangRechts = new TextView(this);
		tvMeinBauchID = new TextView(this);
		tvMeinBauchDate = new TextView(this);
		tvMeinBauchUmfang = new TextView(this);
		tvMeineBrustID = new TextView(this);
		tvMeineBrustDate = new TextView(this);
		tvMeineBrustUmfang = new TextView(this);

		bMeinGewichtAddGewicht = (Button)findViewById(R.id.bMeinGewichtAddGewicht);
		bMeineArmeDeleteEntry = (Button)findViewById(R.id.bMeineArmeDeleteEntry);
		bMeineArmeDeleteDatabase = (Button)findViewById(R.id.bMeineArmeDeleteDatabase);
		bMeineArmeAddUmfang = (Button)findViewById(R.id.bMeineArmeAddUmfang);
		bMeineBeineDeleteEntry = (Button)findViewById(R.id.bMeineBeineDeleteEntry);
		bMeineBeineDeleteDatabase = (Button)findViewById(R.id.bMeineBeineDeleteDatabase);
		bMeineBeineAddUmfang = (Button)findViewById(R.id.bMeineBeineAddUmfang);
		bMeinBauchDeleteEntry = (Button)findViewById(R.id.bMeinBauchDeleteEntry);
		bMeinBauchDeleteDatabase = (Button)findViewById(R.id.bMeinBauchDeleteDatabase);
		bMeinBauchAddUmfang = (Button)findViewById(R.id.bMeinBauchAddUmfang);
		bMeineBrustDeleteEntry = (Button)findViewById(R.id.bMeineBrustDeleteEntry);
		bMeineBrustDeleteDatabase = (Button)findViewById(R.id.bMeineBrustDeleteDatabase);
		bMeineBrustAddUmfang = (Button)findViewById(R.id.bMeineBrustAddUmfang);

		// All thirteen buttons go to this activity's onClick, which tells them apart by view id.
		bMeinGewichtAddGewicht.setOnClickListener(this);
		bMeineArmeDeleteEntry.setOnClickListener(this);
		bMeineArmeDeleteDatabase.setOnClickListener(this);
		bMeineArmeAddUmfang.setOnClickListener(this);
		bMeineBeineDeleteEntry.setOnClickListener(this);
		bMeineBeineDeleteDatabase.setOnClickListener(this);
		bMeineBeineAddUmfang.setOnClickListener(this);
		bMeinBauchDeleteEntry.setOnClickListener(this);
		bMeinBauchDeleteDatabase.setOnClickListener(this);
		bMeinBauchAddUmfang.setOnClickListener(this);
		bMeineBrustDeleteEntry.setOnClickListener(this);
		bMeineBrustDeleteDatabase.setOnClickListener(this);
		bMeineBrustAddUmfang.setOnClickListener(this);
	}


	/**
	 * Adds five tabs in the order weight, arms, legs, abdomen, chest; each tab's tag and label are
	 * the same localized string. setup() is needed before addTab on a TabHost found with
	 * findViewById.
	 */
	private void tabHostSetup() {
		th.setup();
		TabHost.TabSpec ts = th.newTabSpec(getResources().getString(R.string.MeinGewicht));
		ts.setContent(R.id.tMeinGewicht);
		ts.setIndicator(getResources().getString(R.string.MeinGewicht));
		th.addTab(ts);

		th.setup();
		ts = th.newTabSpec(getResources().getString(R.string.MeineArme));
		ts.setContent(R.id.tMeineArme);
		ts.setIndicator(getResources().getString(R.string.MeineArme));
		th.addTab(ts);

		th.setup();
		ts = th.newTabSpec(getResources().getString(R.string.MeineBeine));
		ts.setContent(R.id.tMeineBeine);
		ts.setIndicator(getResources().getString(R.string.MeineBeine));
		th.addTab(ts);

		th.setup();
		ts = th.newTabSpec(getResources().getString(R.string.MeinBauch));
		ts.setContent(R.id.tMeinBauch);
		ts.setIndicator(getResources().getString(R.string.MeinBauch));
		th.addTab(ts);

		th.setup();
		ts = th.newTabSpec(getResources().getString(R.string.MeineBrust));
		ts.setContent(R.id.tMeineBrustUmfang);
		ts.setIndicator(getResources().getString(R.string.MeineBrust));
		th.addTab(ts);	
	}


	/**
	 * Every table has an autoincrement id plus TEXT columns, so dates and measurements are stored
	 * as the strings typed. The upgrade SQL for each table only drops it.
	 */
	private void initSQLVars() {	
		stSQLCreateMG = "CREATE TABLE " + DATABASE_TABLE_MG + " (" +
				MK_MG_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
				MK_MG_DATE + " TEXT, " + MK_MG_GEWICHT + 

				" TEXT" + ");";
		stSQLCreateMA = "CREATE TABLE " + DATABASE_TABLE_MA + " (" +
				MK_MA_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
				MK_MA_DATE + " TEXT, " + MK_MA_UMFANG_L + " TEXT, " +
				MK_MA_UMFANG_R + " TEXT" + ");";
		stSQLCreateMB = "CREATE TABLE " + DATABASE_TABLE_MB + " (" +
				MK_MB_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
				MK_MB_DATE + " TEXT, " + MK_MB_UMFANG_L + " TEXT, " +
				MK_MB_UMFANG_R + " TEXT" + ");";
		stSQLCreateMBAU = "CREATE TABLE " + DATABASE_TABLE_MBAU + " (" +
				MK_MBAU_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
				MK_MBAU_DATE + " TEXT, " + MK_MBAU_UMFANG + " TEXT" + ");";
		stSQLCreateMBR = "CREATE TABLE " + DATABASE_TABLE_MBR + " (" +
				MK_MBR_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
				MK_MBR_DATE + " TEXT, " + MK_MBR_UMFANG + " TEXT" + ");";

		stSQLUpgradeMG = "DROP TABLE IF EXISTS " + DATABASE_TABLE_MG;
		stSQLUpgradeMA = "DROP TABLE IF EXISTS " + DATABASE_TABLE_MA;
		stSQLUpgradeMB = "DROP TABLE IF EXISTS " + DATABASE_TABLE_MB;
		stSQLUpgradeMBAU = "DROP TABLE IF EXISTS " + DATABASE_TABLE_MBAU;
		stSQLUpgradeMBR = "DROP TABLE IF EXISTS " + DATABASE_TABLE_MBR;
	}


	/**
	 * This and the getters below share one mapping from codes 1 to 5, and any other code returns
	 * null.
	 */
	private String getstSQLCreate(int bodypart) {
		switch(bodypart) {
		default:
			return null;
		case 1:
			return stSQLCreateMG;
		case 2:
			return stSQLCreateMA;
		case 3:
			return stSQLCreateMB;
		case 4:
			return stSQLCreateMBAU;
		case 5:
			return stSQLCreateMBR;
		}
	}   


	private String getDatabaseName(int bodypart) {
		switch(bodypart) {
		default:
			return null;
		case 1:
			return DATABASE_NAME_MG;
		case 2:
			return DATABASE_NAME_MA;
		case 3:
			return DATABASE_NAME_MB;
		case 4:
			return DATABASE_NAME_MBAU;
		case 5:
			return DATABASE_NAME_MBR;
		}
	}


	private String getTable(int bodypart) {
		switch(bodypart) {
		default:
			return null;
		case 1:
			return DATABASE_TABLE_MG;
		case 2:
			return DATABASE_TABLE_MA;
		case 3:
			return DATABASE_TABLE_MB;
		case 4:
			return DATABASE_TABLE_MBAU;
		case 5:
			return DATABASE_TABLE_MBR;
		}
	}


	private String getstSQLUpgrade(int bodypart) {
		switch(bodypart) {
		default:
			return null;
		case 1:
			return stSQLUpgradeMG;
		case 2:
			return stSQLUpgradeMA;
		case 3:
			return stSQLUpgradeMB;
		case 4:
			return stSQLUpgradeMBAU;
		case 5:
			return stSQLUpgradeMBR;
		}
	}


	/**
	 * The id column name is used to build the where clause for single-row deletes.
	 */
	private String getColumnID(int bodypart) {
		switch(bodypart) {
		default:
			return null;
		case 1:
			return MK_MG_ID;
		case 2:
			return MK_MA_ID;
		case 3:
			return MK_MB_ID;
		case 4:
			return MK_MBAU_ID;
		case 5:
			return MK_MBR_ID;
		}
	}


	/**
	 * Reads the weight database into valueList and binds it to lvMeinGewicht; a long press on a
	 * row offers to delete it.
	 */
	private void displayListView() {

		try {

			String[] ssID = new String[0];
			String[] resultID;
			String[] ssDate = new String[0];
			String[] resultDate;
			String[] ssGewicht = new String[0];
			String[] resultGewicht;
			int iNumberOfElements;

			MySqliteDB msdb = new MySqliteDB(MeinKoerper.this, 
					getDatabaseName(1), DATABASE_VERSION, getstSQLCreate(1), 
					getstSQLUpgrade(1), getTable(1));

			int i;

			msdb.open();

			// Three separate reads, one per column, that are read in parallel by index i:
			// resultID[i], resultDate[i] and resultGewicht[i] describe the same row.
			resultID = msdb.getArrayValue(new String[]{MK_MG_ID});
			resultDate = msdb.getArrayValue(new String[]{MK_MG_DATE});
			resultGewicht = msdb.getArrayValue(new String[]{MK_MG_GEWICHT});

			// The loop bound comes from getNumberOfElements, not from the array lengths.
			iNumberOfElements = msdb.getNumberOfElements();
			msdb.close();

			valueList = new ArrayList<Values>();

			for (i = 0;i < iNumberOfElements; i++) {
				// The id comes back as text and is parsed so the long-press delete can build its
				// where clause from value.getId().
				int id = Integer.parseInt(resultID[i]);
				// Weight only fills id, date and value; the five remaining fields are null.
				Values value = new Values(id, resultDate[i], resultGewicht[i], 
						null, null, null, null, null);
				valueList.add(value);
			}

		}

		catch (Exception e) {

			e.printStackTrace();
			Log.e("Failed to load weight", e.toString());

		}

		// The id array gives the target views for date and weight; zeros fill the other five
		// positions, in line with the unused Values fields.
		MyCustomAdapter dataAdapter = new MyCustomAdapter(this, R.layout.list_item_datum_wert, 
				valueList, new int[] {R.id.tvListItemDatumWertDatum, R.id.tvListItemDatumWertWert, 0, 0, 0, 0, 0});
		ListView lvMeinGewicht = (ListView) findViewById(R.id.lvMeinGewicht);
		// Assign adapter to ListView
		lvMeinGewicht.setAdapter(dataAdapter);

		lvMeinGewicht.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> av, View v, int position, 
					long id) {
				// The row's Values object is read through the adapter, so the id to delete is the
				// stored id, not the list position.
				final Values value = (Values)av.getItemAtPosition(position);				

				DialogInterface.OnClickListener onDeletePositiveClickListener = new DialogInterface.OnClickListener() {						
					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							// Only name, version and table are given here; the create and upgrade
							// SQL are passed as null.
							MySqliteDB msdb = new MySqliteDB(MeinKoerper.this, 
									getDatabaseName(1), DATABASE_VERSION, null, null, 
									getTable(1));
							msdb.open();
							// For stored id 12 this builds "_MK_MG_ID=12".
							msdb.deleteEntry(getColumnID(1) + "=" + value.getId());
							msdb.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
						// Reloads through MyUtils.ActivityInt with this activity's class, in place
						// of recreate(), after the delete whether or not it threw.
						MyUtils.ActivityInt(MeinKoerper.this, MeinKoerper.class, true);							
					}
				};
				try	{
					// The delete runs only through onDeletePositiveClickListener, which is passed
					// here together with this activity and its class.
					MyUtils.showAlertDialog(
							getString(R.string.deleteEntryDatabase),
							android.R.drawable.ic_delete,
							getString(R.string.deleteIt),
							getString(android.R.string.ok), getString(android.R.string.cancel),
							MeinKoerper.this,
							null,
							onDeletePositiveClickListener,
							MeinKoerper.class, 
							false);
				}
				catch (Exception e)	{
					e.printStackTrace();			
				}

				// Returning false leaves the long press unconsumed, so any other long-press
				// handling on the list still runs.
				return false;
			}
		});

	}

}
