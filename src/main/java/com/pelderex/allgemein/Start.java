/*
 * Splash screen that counts down in a TextView and then opens the screen registered for the action
 * com.pelderex.MainClass. If the user taps the layout, a web page opens instead and the splash
 * ends. The countdown Runnable is built and posted in onStart and removed in onPause, and onStop
 * finishes the activity.
 */
package com.pelderex.allgemein;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelderex.R;

public class Start extends Activity implements View.OnClickListener{
    RelativeLayout rl;
    Handler handler = new Handler();
    Runnable r;
    /**
     * Seconds left: with 2, the screen shows 2, 1 and 0 one second apart, then starts the main
     * screen once the count passes below zero. onStart does not reset it.
     */
    int iTime = 2;
    /**
     * Set when the browser is opened, so the countdown does not also start the main screen.
     */
    boolean isBrowser = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView so the stored theme applies to the inflated views.
        themeUtils.onActivityCreateSetTheme(this);
        setContentView(R.layout.activity_start);

        rl = (RelativeLayout)findViewById(R.id.llstart);
        rl.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        r = new Runnable(){
            // Looked up once, when the Runnable is built in onStart, after setContentView has run
            // in onCreate.
            TextView tvAdsTime = (TextView)findViewById(R.id.tvAdsTime);
            public void run() {
                tvAdsTime.setTextColor(Color.BLACK);
                tvAdsTime.setTextSize(25);
                tvAdsTime.setText(""+iTime);
                iTime--;
                // Reposts itself while the count is not negative; once below zero, it starts the
                // main screen unless the browser was opened.
                if(iTime >= 0)handler.postDelayed(this,1000);
                else if(iTime == 0 && !isBrowser){
                    Intent i = new Intent("com.pelderex.MainClass");
                    startActivity(i);
                }else if(iTime <= 0 && !isBrowser){
                    Intent i = new Intent("com.pelderex.MainClass");
                    startActivity(i);
                }
            }
        };
        handler.post(r);
    }

    @Override
    protected void onStop(){
        super.onStop();
        finish();
    }

    @Override
    protected void onPause(){
        // Without this, a pending tick could still start the main screen while the splash is
        // paused.
        handler.removeCallbacks(r);
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.llstart:
                String url = "http://www.sportcenter.example";
                Intent FitpoolPage = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(FitpoolPage);
                isBrowser = true;
                finish();
                break;
        }
    }
}
