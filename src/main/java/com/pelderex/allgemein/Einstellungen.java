/*
 * Settings screen for the countdown length and the app theme. The seek bar is the source of the
 * timer value: each progress change writes it as "timerTime" into the default shared preferences,
 * which the workout screen reads with the same default of 45, and copies it into the text field.
 * Typing a number and pressing the editor action only moves the seek bar, so the save happens
 * through onProgressChanged. The spinner passes the chosen theme to themeUtils, and the info
 * button opens the Information screen.
 */
package com.pelderex.allgemein;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.pelderex.R;

public class Einstellungen extends Activity implements AdapterView.OnItemSelectedListener,
		SeekBar.OnSeekBarChangeListener, View.OnClickListener, TextView.OnEditorActionListener {

	// Own constant
	public static final String prefsName = "timerTimePref";

	EditText etTimerTime;
	SeekBar sbTimerTime;
	int iEtTime = 0;

	Spinner spSelectTheme;
	Button bInfo;

	SharedPreferences prefs;

	String[] sDatabases = { "-", "Back, Biceps, Legs",
			"Chest, Triceps, Shoulders", "Endurance", };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set the theme-style saved by the user
		themeUtils.onActivityCreateSetTheme(this);

		setContentView(R.layout.einstellungen);

		// Display the home button in the actionbar and link it to the parent
		getActionBar().setDisplayHomeAsUpEnabled(true);

		sbTimerTime = (SeekBar) findViewById(R.id.sbTimerTime);
		sbTimerTime.setOnSeekBarChangeListener(this);

		etTimerTime = (EditText) findViewById(R.id.etTimerTime);
		etTimerTime.setOnEditorActionListener(this);
		etTimerTime.setGravity(Gravity.CENTER);

		bInfo = (Button) findViewById(R.id.bInfo);
		bInfo.setOnClickListener(this);

		try {
			prefs = PreferenceManager
					.getDefaultSharedPreferences(getBaseContext());
			// 45 is the fallback when nothing is stored yet; a changed progress also runs
			// onProgressChanged, which writes the value back.
			int iLoadTime = prefs.getInt("timerTime", 45);
			sbTimerTime.setProgress(iLoadTime);

		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this, "Failed to load time", Toast.LENGTH_SHORT)
					.show();
		}

		// Reads the progress back rather than the stored value, so the field shows what the seek
		// bar actually holds, also when loading failed and the progress kept its earlier value.
		etTimerTime.setText(Integer.toString(sbTimerTime.getProgress()));

		// Spinner with theme-styles
		String[] sThemes = new String[] { "-", "Blue", "Black", "Light", "Pink" };

		// Set an adapter for the spinner
		ArrayAdapter<String> themes = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, sThemes);

		spSelectTheme = (Spinner) findViewById(R.id.spThemeChoice);
		spSelectTheme.setOnItemSelectedListener(this);
		spSelectTheme.setAdapter(themes);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		etTimerTime.setText(Integer.toString(progress));
		try {
			prefs = PreferenceManager
					.getDefaultSharedPreferences(getBaseContext());
			SharedPreferences.Editor editor = prefs.edit();
			// Called for every step while dragging and for setProgress calls too, so each change
			// is committed at once.
			editor.putInt("timerTime", progress);
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this, "Failed to change time", Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	// Change the design style of the activity
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 is the placeholder "-" and changes nothing, so a reported selection of the
		// default entry leaves the theme alone; positions 1 to 4 follow the order of sThemes.
		int spinnerThemePosition = spSelectTheme.getSelectedItemPosition();

		switch (spinnerThemePosition) {
		case 0:
			break;
		case 1:
			themeUtils.changeToTheme(Einstellungen.this,
					themeUtils.BLUE, getBaseContext());
			Toast.makeText(this, "Restart the app!", Toast.LENGTH_SHORT).show();
			break;
		case 2:
			themeUtils.changeToTheme(Einstellungen.this,
					themeUtils.BLACK, getBaseContext());
			Toast.makeText(this, "Restart the app!", Toast.LENGTH_SHORT).show();
			break;
		case 3:
			themeUtils.changeToTheme(Einstellungen.this,
					themeUtils.LIGHT, getBaseContext());
			Toast.makeText(this, "Restart the app!", Toast.LENGTH_SHORT).show();
			break;
		case 4:
			themeUtils.changeToTheme(Einstellungen.this,
					themeUtils.PINK, getBaseContext());
			Toast.makeText(this, "Restart the app!", Toast.LENGTH_SHORT).show();
			break;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		Toast.makeText(this, "Please select a database which you want to delete",
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bInfo:
			Intent iInfo = new Intent(this, Information.class);
			startActivity(iInfo);
			break;
		}
	}

	
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		try {
			// Empty or non-numeric text ends here with a hint, leaving the seek bar and stored
			// time unchanged.
			iEtTime = Integer.parseInt(etTimerTime.getText().toString());
		} catch (NumberFormatException e) {
			// Empty or non-numeric input
			Toast.makeText(this, "Please choose a value between 0 and 180", Toast.LENGTH_SHORT).show();
			return false;
		}
		  // Only 0 to 180 are passed on; for example, typing 60 moves the seek bar to 60, which
		  // then saves 60 and rewrites the field.
		  if (iEtTime >= 0 && iEtTime <=180) {
		    sbTimerTime.setProgress(iEtTime);
		  }
		  else {
		    Toast.makeText(this, "Please choose a value between 0 and 180", Toast.LENGTH_SHORT).show();
		    
		  }
		// Returning false leaves the event unconsumed, so the editor's default handling of the
		// action still runs.
		return false;
	}
}
