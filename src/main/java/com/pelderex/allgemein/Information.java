package com.pelderex.allgemein;

import android.app.Activity;
import android.os.Bundle;

import com.pelderex.R;

/**
 * Shows the app's name and version. Opened from Einstellungen, Up leads back there.
 */
public class Information extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set the theme-style saved by the user
		themeUtils.onActivityCreateSetTheme(this);

		setContentView(R.layout.information);

		// Display the home button in the actionbar and link it to the parent
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}
}
