/*
 * Places a page set inflated from its own layout in the scroll view of a shared training template
 * and runs a one-second countdown in that template's timer view. initVars reads the start value
 * from default shared preferences under timerTime, or 45 when it is unset, and loads the alert
 * sound. It must run before the pages are added, since it sets svMain. Start posts a
 * self-reposting Runnable on the main-thread handler, and stop and onDestroy remove it.
 */
package com.pelderex.krafttraining;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.pelderex.R;
import com.pelderex.allgemein.themeUtils;

public class Bauchprogramm extends Activity implements View.OnClickListener
{
	public static final String prefsName = "timerTimePref";
	ViewAnimator vaBauchprogramm;
	Button bStart, bStop;
	TextView tvTimer;
	ScrollView svMain;
	Runnable r;
	Handler handler = new Handler();
	/**
	 * iTime is the next number to show and is shared by the Runnable and the stop button; iAlert
	 * holds the loaded sound id, and playback is skipped while it is 0.
	 */
	int iAlert = 0, iTime = 0;
	SoundPool spAlert;
	SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		themeUtils.onActivityCreateSetTheme(this);
		setContentView(R.layout.templtraining);

		initVars();

		vaBauchprogramm = (ViewAnimator) LayoutInflater.from(this).inflate(R.layout.bauchprogramm, null, false);
		svMain.addView(vaBauchprogramm);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// A countdown still running when the screen goes must not tick or play on without it.
		handler.removeCallbacks(r);
		spAlert.release();
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.bTempStartTimer:
				// A running countdown is cancelled first, so only one Runnable ever ticks.
				handler.removeCallbacks(r);
				r = new Runnable()
				{
					TextView tvTime = (TextView) findViewById(R.id.tvTempTimer);

					@Override
					public void run()
					{
						tvTime.setTextColor(Color.GREEN);
						tvTime.setTextSize(25);
						tvTime.setText(iTime + "");
						iTime--;

						// With the default 45 the view shows 45 down to 0, a second apart; the
						// tick that shows 0 leaves iTime at -1 and posts nothing more.
						if (iTime >= 0) {
							handler.postDelayed(this, 1000);
						} else if (iTime == 0) {
							iTime = prefs.getInt("timerTime", 45);
						} else if (iTime <= 0) {
							iTime = prefs.getInt("timerTime", 45);
							if (iAlert != 0) {
								spAlert.play(iAlert, 1, 1, 0, 0, 1);
							}
						}
					}
				};
				handler.post(r);
				break;
			case R.id.bTempStopTimer:
				// Stop puts the stored start value back on screen, and removing the Runnable keeps
				// it there.
				iTime = prefs.getInt("timerTime", 45);
				tvTimer.setText(iTime + "");
				handler.removeCallbacks(r);
				break;
		}
	}

	void initVars()
	{
		bStart = (Button) findViewById(R.id.bTempStartTimer);
		bStart.setOnClickListener(this);
		bStop = (Button) findViewById(R.id.bTempStopTimer);
		bStop.setOnClickListener(this);
		tvTimer = (TextView) findViewById(R.id.tvTempTimer);

		prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		iTime = prefs.getInt("timerTime", 45);
		tvTimer.setText(iTime + "");
		tvTimer.setTextColor(Color.GREEN);
		tvTimer.setTextSize(25);
		spAlert = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		iAlert = spAlert.load(this, R.raw.ton2, 1);

		svMain = (ScrollView) findViewById(R.id.svTempMain);
	}
}
