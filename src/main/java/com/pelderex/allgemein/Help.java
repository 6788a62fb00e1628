/*
 * Help screen that steps through the pages of a ViewAnimator; the next button is the only
 * registered click source, and each tap advances one page, wrapping back to the first after the
 * last.
 */
package com.pelderex.allgemein;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ViewAnimator;

import com.pelderex.R;

public class Help extends Activity implements View.OnClickListener {

	Button bNext;
	ViewAnimator vaHelp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//Set the theme-style saved by the user
		themeUtils.onActivityCreateSetTheme(this);
		
		setContentView(R.layout.help);

		bNext = (Button) findViewById(R.id.bHelpNext);
		bNext.setOnClickListener(this);

		vaHelp = (ViewAnimator) findViewById(R.id.vaHelp);
	}

	@Override
	public void onClick(View v) {
		vaHelp.showNext();
	}
}
