package com.pelderex.allexercises;

import android.app.Activity;
import android.os.Bundle;

import com.pelderex.R;
import com.pelderex.allgemein.themeUtils;

public class ExRuecken extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//Set the theme-style saved by the user
		themeUtils.onActivityCreateSetTheme(this);
		
		setContentView(R.layout.exruecken);
		
		//Display the home button in the actionbar and link it to the parent
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}

}
