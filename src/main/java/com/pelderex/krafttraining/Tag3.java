package com.pelderex.krafttraining;

import android.app.Activity;
import android.os.Bundle;

import com.pelderex.R;
import com.pelderex.allgemein.themeUtils;

/**
 * Rest day between the strength days (days 3 and 6). It records nothing and only shows its text.
 */
public class Tag3 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//Set the theme-style saved by the user
		themeUtils.onActivityCreateSetTheme(this);

		setContentView(R.layout.tag3);
	}
}
