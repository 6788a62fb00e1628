/*
 * Covers two parts of EigenesProgramm: saving a filled-in set, and the countdown timer. The save
 * test fills the name and five reps/weight pairs, then checks that the fields are cleared. It
 * opens the database file directly to check the stored row, then checks that MlEigenesProgramm
 * shows it. The timer tests drive the main looper's clock and compare the tvEPTime text after
 * start, stop and a second start.
 */
package com.pelderex.allgemein;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelderex.R;
import com.pelderex.meineleistungen.MlEigenesProgramm;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EigenesProgrammTest {

    /**
     * Returns the text of the layout's last child, which is the view the screen added most
     * recently.
     */
    private static String last(Activity a, int layout) {
        LinearLayout ll = a.findViewById(layout);
        return ((TextView) ll.getChildAt(ll.getChildCount() - 1)).getText().toString();
    }

    @Test
    public void savesOneDatedRowShownInMeineLeistungen() {
        EigenesProgramm ep = Robolectric.buildActivity(EigenesProgramm.class).setup().get();
        int[] w = {R.id.etEPWHSa1, R.id.etEPWHSa2, R.id.etEPWHSa3, R.id.etEPWHSa4, R.id.etEPWHSa5};
        int[] g = {R.id.etEPGeSa1, R.id.etEPGeSa2, R.id.etEPGeSa3, R.id.etEPGeSa4, R.id.etEPGeSa5};
        ((EditText) ep.findViewById(R.id.etEPExName)).setText("Dips");
        // Set i gets reps 10+i and weight 50+i, so set 5 stores 14 and 54, and set 1 stores 10 and
        // 50.
        for (int i = 0; i < 5; i++) {
            ((EditText) ep.findViewById(w[i])).setText("" + (10 + i));
            ((EditText) ep.findViewById(g[i])).setText("" + (50 + i));
        }
        ep.findViewById(R.id.bEPSave).performClick();
        // Clearing is checked on the first and last field, after the save click.
        assertEquals("", ((EditText) ep.findViewById(R.id.etEPExName)).getText().toString());
        assertEquals("", ((EditText) ep.findViewById(g[4])).getText().toString());

        Calendar c = Calendar.getInstance();
        // Calendar months start at 0, hence the +1. Days and months are not zero-padded, so the
        // fifth day of March gives "5.3." followed by the year.
        String today = c.get(Calendar.DAY_OF_MONTH) + "." + (c.get(Calendar.MONTH) + 1) + "." + c.get(Calendar.YEAR);
        // Flag 0 is SQLiteDatabase.OPEN_READWRITE on the file the activity created.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(ep.getDatabasePath("EigenesProgramm").getPath(), null, 0);
        Cursor cur = db.rawQuery("SELECT EPDate, EPEx, EPW5, EPG5 FROM EPTable", null);
        // Exactly one row: one save click must insert one row.
        assertEquals(1, cur.getCount());
        cur.moveToFirst();
        assertEquals(today + "|Dips|14|54", cur.getString(0) + "|" + cur.getString(1) + "|" + cur.getString(2) + "|" + cur.getString(3));
        cur.close();
        db.close();

        MlEigenesProgramm ml = Robolectric.buildActivity(MlEigenesProgramm.class).setup().get();
        assertEquals("Dips\n", last(ml, R.id.llMLEPExName));
        // The first set is shown as reps "¦" weight, followed by a newline.
        assertEquals("10 ¦ 50\n", last(ml, R.id.llMLEPW1G1));
    }

    @Test
    public void timerCountsDownFromTimerTimeAndStopResetsIt() {
        // commit() writes synchronously, so the value is stored before the activity reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("timerTime", 3).commit();
        EigenesProgramm ep = Robolectric.buildActivity(EigenesProgramm.class).setup().get();
        TextView tv = ep.findViewById(R.id.tvEPTime);
        // The stored 3 is shown before any start.
        assertEquals("3", tv.getText().toString());

        ep.findViewById(R.id.bEPStartTime).performClick();
        // idle() runs the work the click posted for now; idleFor then moves the clock one second,
        // which should give one tick, from 3 to 2.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2", tv.getText().toString());
        // Stop puts the stored time straight back on screen.
        ep.findViewById(R.id.bEPStopTime).performClick();
        assertEquals("3", tv.getText().toString());
        // Five seconds with no change show that no tick is still queued after stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("3", tv.getText().toString());

        // runs out at 0, then starts again from the stored time
        ep.findViewById(R.id.bEPStartTime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Ten seconds is more than the three available, and the display stops at 0 instead of
        // going negative.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("0", tv.getText().toString());
        ep.findViewById(R.id.bEPStartTime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", tv.getText().toString());
    }

    @Test
    public void aSecondStartKeepsOneTickASecondAndStopHaltsIt() {
        // Nothing is stored for this test, so the timer starts from 45, the same default
        // Einstellungen shows.
        EigenesProgramm ep = Robolectric.buildActivity(EigenesProgramm.class).setup().get();
        TextView tv = ep.findViewById(R.id.tvEPTime);
        ep.findViewById(R.id.bEPStartTime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ep.findViewById(R.id.bEPStartTime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After one second the display is 44; the second start then moves it to 43 at once,
        // instead of resetting it.
        assertEquals("43", tv.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One further second takes off only one, so the two starts together still give one tick
        // per second.
        assertEquals("42", tv.getText().toString());
        ep.findViewById(R.id.bEPStopTime).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After stop the display is back at 45 and stays there.
        assertEquals("45", tv.getText().toString());
    }
}
