/*
 * Shared static helpers for activities: screen switching, a day.month.year date string, sliding
 * page transitions for a ViewAnimator chosen by fling speed, confirmation dialogs, and a
 * one-second countdown shown in a TextView. The countdown state lives in static fields. The
 * constructor loads the stored start time from default shared preferences, shows it and loads the
 * alert sound, so it must run before runTimer or stopTimer, which read prefs. runTimer is meant to
 * be the body of a Runnable the caller posts on a Handler, and it reposts that Runnable each
 * second until the count runs out.
 */
package com.pelderex.allgemein;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import com.pelderex.psqlite.MySqliteDB;

import java.util.Calendar;

public class MyUtils {
    /**
     * Set only by the constructor; runTimer and stopTimer read it and throw a NullPointerException
     * if no instance was built first.
     */
    static SharedPreferences prefs;
    /**
     * iDuration is the length in milliseconds of every slide animation here; iTime is the
     * remaining count the timer shows; iAlert holds the sound ID from SoundPool.load and stays 0
     * until the constructor runs.
     */
    static int iDuration = 300, iTime = 0, iAlert;
    /**
     * At most one sound plays at a time, on the music stream.
     */
    static SoundPool spAlert = new SoundPool(1,AudioManager.STREAM_MUSIC,0);

    /**
     * c must be an Activity because it is cast; with bFinish true the caller is finished after the
     * start call, so pressing back will not return to it.
     */
    public static void ActivityInt (final Context c,Class<?> cls,boolean bFinish){       //bFinish = alte Activity beenden
        Intent i = new Intent(c ,cls);
        ((Activity) c).startActivity(i);
        if (bFinish) ((Activity) c).finish();
    }

    /**
     * Calendar.MONTH counts from 0, hence the +1, and no part is zero-padded, so day 5 of month
     * index 2 gives "5.3." followed by the year.
     */
    public static String getDate(){
        Calendar c = Calendar.getInstance();
        String date = c.get(Calendar.DATE)+"."+(c.get(Calendar.MONTH)+1)+"."+(c.get(Calendar.YEAR));
        return date;
    }

    /**
     * A leftward fling faster than 1000 (for example -1500) slides the next child in from the
     * right; above 1000 the previous child slides in from the left; any speed from -1000 to 1000
     * inclusive changes nothing.
     */
    public static void animateView(float velocityX, ViewAnimator va) {
        if (velocityX < -1000) {
            va.setInAnimation(inFromRightAnimation());
            va.setOutAnimation(outToLeftAnimation());
            va.showNext();
        } else if (velocityX > 1000) {
            va.setInAnimation(inFromLeftAnimation());
            va.setOutAnimation(outToRightAnimation());
            va.showPrevious();
        }

    }

    /**
     * Offsets are fractions of the parent's width: the view starts one full width to the left
     * (-1.0) and ends in place (0), with no vertical move; the four builders differ only in these
     * start and end values and share iDuration and an accelerating curve.
     */
    public static Animation inFromLeftAnimation() {
        Animation inFromLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, +0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        inFromLeft.setDuration(iDuration);
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
    }

    /**
     * Moves from its place to one parent width to the right; it pairs with inFromLeftAnimation
     * when showPrevious is used.
     */
    public static Animation outToRightAnimation() {
        Animation outToRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, +0.0f, Animation.RELATIVE_TO_PARENT, +1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        outToRight.setDuration(iDuration);
        outToRight.setInterpolator(new AccelerateInterpolator());
        return outToRight;
    }

    public static Animation inFromRightAnimation() {
        Animation inFromRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, +0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        inFromRight.setDuration(iDuration);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }


    /**
     * Pairs with inFromRightAnimation for showNext: the old view leaves to the left while the new
     * one enters from the right.
     */
    public static Animation outToLeftAnimation() {
        Animation outtoLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, +0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        outtoLeft.setDuration(iDuration);
        outtoLeft.setInterpolator(new AccelerateInterpolator());
        return outtoLeft;
    }

    /**
     * The positive button starts cls, removes any pending run of r from handler (a null handler
     * skips this), then finishes c, so a countdown posted by runTimer cannot fire after leaving.
     * The negative button only closes the dialog. c must be an Activity.
     */
    public static void showAlertDialog(String stTitle, final int resId,String stMessage,String posAnswer,String negAnswer,final Context c,final Class<?> cls, final Handler handler,final Runnable r){
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle(stTitle);
        builder.setIcon(resId);
        builder.setMessage(stMessage);

        builder.setPositiveButton(posAnswer, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityInt(c, cls, false);
                if(handler != null)handler.removeCallbacks(r);
                ((Activity) c).finish();
            }
        });
        builder.setNegativeButton(negAnswer, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Instances keep no state of their own; the constructor only fills the static timer fields.
     * The start time comes from the timerTime preference, 45 when unset, and resid names a sound
     * resource loaded at priority 1 for the alert.
     */
    public MyUtils(Context c, TextView tvTimer,int resid){
        prefs = PreferenceManager.getDefaultSharedPreferences(c);
        iTime = prefs.getInt("timerTime", 45);
        tvTimer.setText(""+iTime);
        tvTimer.setTextColor(Color.GREEN);
        tvTimer.setTextSize(25);

        iAlert = spAlert.load(c, resid, 1);
    }

    /**
     * Shows the current count, then decrements it. Starting from 2 it shows 2, 1 and 0, reposting
     * r after each. The call that shows 0 leaves iTime at -1, so it stops reposting, reloads the
     * stored start time and plays the alert once at full volume on both channels if a sound was
     * loaded.
     */
    public static void runTimer(TextView tvTime,final Handler handler,final Runnable r){
        tvTime.setTextColor(Color.GREEN);
        tvTime.setTextSize(25);
        tvTime.setText(""+iTime);
        iTime--;
        if(iTime >= 0)handler.postDelayed(r, 1000);
        else if(iTime == 0){
            iTime = prefs.getInt("timerTime", 45);
        }else if(iTime <= 0){
            iTime = prefs.getInt("timerTime", 45);
            if(iAlert != 0)spAlert.play(iAlert, 1, 1, 0, 0, 1);
        }
    }

    /**
     * Cancels the pending tick and resets both the count and the displayed text to the stored
     * start time; text color and size are left as they are.
     */
    public static void stopTimer(TextView tvTimer,Handler handler,Runnable r){
        iTime = prefs.getInt("timerTime", 45);
        tvTimer.setText(""+iTime);
        handler.removeCallbacks(r);
    }

    /**
     * Deletes either the whole table (wholeTable true) or the rows matching one typed number. For
     * a single entry, a numeric EditText is shown, and the condition joins the column name in
     * DatabaseEntry, "=" and the typed text, so "id" and 3 give "id=3". The helper is opened only
     * when the positive button is pressed.
     */
    public static void showAlertDialogAndDeleteDataBaseTableOrEntry(String stTitle, final int resId, String stMessage, String posAnswer, String negAnswer, final Context c, final Class<?> cls, final String DatabaseName, final int DatabaseVersion, final String DatabaseTable, final boolean wholeTable,final String DatabaseEntry){
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle(stTitle);
        builder.setIcon(resId);
        builder.setMessage(stMessage);
        // Created in both cases, but added to the dialog and read only when single rows are
        // deleted.
        final EditText eRow = new EditText(c);
        if (!wholeTable){
            eRow.setInputType(InputType.TYPE_CLASS_NUMBER);
            eRow.setGravity(Gravity.CENTER);
            builder.setView(eRow);
        }
        builder.setPositiveButton(posAnswer, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MySqliteDB msdb = new MySqliteDB(c, DatabaseName, DatabaseVersion, null, null, DatabaseTable);
                try {
                    msdb.open();
                    if (wholeTable)msdb.deleteTable(c);
                    else if (!wholeTable){
                        String sRow = eRow.getText().toString();
                        msdb.deleteEntry(DatabaseEntry + "=" + sRow);
                    }
                    msdb.close();
                    // This is reached only if the delete succeeded. Any exception is printed, the
                    // database is closed, a toast tells of it and the current screen stays open.
                    ActivityInt(c, cls, true);
                }catch (Exception e){
                    e.printStackTrace();
                    msdb.close();
                    Toast.makeText(c, "Failed to delete", Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setNegativeButton(negAnswer, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The positive action is supplied by the caller; the negative button just closes the dialog,
     * and view is shown only when bHasView is true. Errors from create and show are logged, not
     * thrown: if create fails, dialog stays null and the exception raised by show is logged under
     * the second tag.
     */
    public static void showAlertDialog(String stTitle, int iconResId, String stMessage, String posAnswer, String negAnswer, final Context c, View view, DialogInterface.OnClickListener onPositiveClickListener, Class<?> cls, boolean bHasView){
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle(stTitle);
        builder.setIcon(iconResId);
        builder.setMessage(stMessage);
        if (bHasView) { //add text edit view or whatever
            builder.setView(view);
        }
        builder.setPositiveButton(posAnswer, onPositiveClickListener);

        builder.setNegativeButton(negAnswer, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog dialog = null;
        try {
            dialog = builder.create();
        }catch(Exception e1){
            Log.e("Failed to create dialog", e1.toString());
        }
        try {
            dialog.show();
        }catch(Exception e1){
            Log.e("Failed to show dialog", e1.toString());
        }
    }
}
