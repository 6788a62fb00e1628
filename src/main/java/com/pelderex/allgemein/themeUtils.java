/*
 * Stores the chosen color theme as an int under the ThemeColor key in default shared preferences
 * and applies it to activities as they are created. changeToTheme saves the choice and restarts
 * the given activity. That activity's onCreate must call onActivityCreateSetTheme before
 * setContentView for the new style to take effect.
 */
package com.pelderex.allgemein;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pelderex.R;

public class themeUtils {
    public static final int BLUE = 0;
    public static final int BLACK = 1;
    public static final int LIGHT = 2;
    public static final int PINK = 3;

    /**
     * Static, so if reading preferences throws, the last value read is used; before any read this
     * is 0, BLUE.
     */
    private static int cTheme;
    static SharedPreferences prefs;

    public static void changeToTheme(Activity activity, int theme, Context c)
    {
        try {
            prefs = PreferenceManager.getDefaultSharedPreferences(c);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("ThemeColor", theme);
            // commit writes before returning, so the restarted activity reads the new value.
            editor.commit();
        }catch (Exception e){e.printStackTrace();}
        activity.finish();

        // Finishing and starting a fresh instance of the same class makes setTheme run again with
        // the saved value.
        activity.startActivity(new Intent(activity, activity.getClass()));
    }

    /** Set the theme of the Activity from the stored preference */
    public static void onActivityCreateSetTheme(Activity activity)
    {
        try {
            prefs = PreferenceManager.getDefaultSharedPreferences(activity.getBaseContext());
            cTheme = prefs.getInt("ThemeColor", BLUE);
        }catch (Exception e){e.printStackTrace();}
        switch (cTheme){
            case BLUE:
                activity.setTheme(R.style.BlueTheme);
                break;
            case BLACK:
                activity.setTheme(R.style.BlackTheme);
                break;
            case LIGHT:
                activity.setTheme(R.style.LightTheme);
                break;
            case PINK:
                activity.setTheme(R.style.PinkTheme);
                break;
            // Any stored number outside 0 to 3 falls back to the black theme, not to the blue
            // default used when nothing is stored.
            default:
                activity.setTheme(R.style.BlackTheme);
                break;
        }
    }
}
