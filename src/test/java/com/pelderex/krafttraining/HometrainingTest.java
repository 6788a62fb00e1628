/*
 * Robolectric tests of the Hometraining screen: saving its six-by-three grid of repetition fields,
 * its rest timer, and the back confirmation. The save test reads the SQLite row back through Db
 * and compares it with what was typed. The timer tests move the main looper's fake clock with idle
 * and read tvTempTimer through time. A "timerTime" preference written before the screen is built
 * sets the timer's start value, and with none written the timer is expected to start at 45.
 */
package com.pelderex.krafttraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.pelderex.R;
import com.pelderex.allgemein.Trainingsprogramme;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HometrainingTest {
    private static Hometraining open() {
        return Robolectric.buildActivity(Hometraining.class).setup().get();
    }

    /**
     * idle(0) runs only the tasks already due at the current fake time, so a click's first posted
     * tick can run without moving the clock.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String time(Hometraining h) {
        return ((TextView) h.findViewById(R.id.tvTempTimer)).getText().toString();
    }

    @Test
    public void saveStoresTheEighteenFieldsAsOneDatedRowAndOpensTrainingsprogramme() {
        Hometraining h = open();
        for (int ex = 1; ex <= 6; ex++) {
            for (int set = 1; set <= 3; set++) {
                // Ids are looked up by the name etHTEx<exercise>WH<set> so the loop can reach all
                // 18 fields; each gets exercise then set as its text, e.g. exercise 4, set 2 gets
                // "42".
                int id = h.getResources().getIdentifier("etHTEx" + ex + "WH" + set, "id", h.getPackageName());
                ((EditText) h.findViewById(id)).setText(ex + "" + set);
            }
        }
        h.findViewById(R.id.bHTSave).performClick();

        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Trainingsprogramme.class.getName(),
                shadowOf(h).getNextStartedActivity().getComponent().getClassName());
        assertTrue(h.isFinishing());
        // onlyRow fails unless the table holds exactly one row, so one click must write exactly
        // one row.
        Map<String, String> row = Db.onlyRow("HometrainingDB", "HometrainingTable");
        assertEquals(Db.today(), row.get("HTDate"));
        for (int ex = 1; ex <= 6; ex++) {
            // Columns are named HTEx<exercise>W<set>, so the text typed into etHTEx4WH2 must land
            // in column HTEx4W2.
            for (int set = 1; set <= 3; set++) assertEquals(ex + "" + set, row.get("HTEx" + ex + "W" + set));
        }
    }

    @Test
    public void timerCountsDownFromTheStoredTimeAndStopPutsItBack() {
        // commit() writes synchronously, so the stored 3 is in place before the screen reads it
        // during setup.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("timerTime", 3).commit();
        Hometraining h = open();
        assertEquals("3", time(h));
        h.findViewById(R.id.bTempStartTimer).performClick();
        // Right after start nothing has counted down yet, so the display still shows 3.
        idle(0);
        assertEquals("3", time(h));
        idle(1);
        assertEquals("2", time(h));
        // Stop puts the display back to the stored 3, and the five idle seconds after it show that
        // no tick is left pending.
        h.findViewById(R.id.bTempStopTimer).performClick();
        assertEquals("3", time(h));
        idle(5);
        assertEquals("3", time(h));

        h.findViewById(R.id.bTempStartTimer).performClick();
        // Ten seconds run far past 3, and the display must stop at 0 rather than go below it.
        idle(10);
        assertEquals("0", time(h));
        // A start after the run-out begins again from the stored 3.
        h.findViewById(R.id.bTempStartTimer).performClick();
        idle(0);
        assertEquals("3", time(h));
    }

    @Test
    public void backAsksFirstAndYesOpensTrainingsprogramme() {
        Hometraining h = open();
        // The back press alone must start nothing; it only raises the dialog that the shadow then
        // returns.
        h.onBackPressed();
        assertNull(shadowOf(h).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the main looper run whatever the positive button posted before the started intent
        // is read.
        idle(0);
        assertEquals(Trainingsprogramme.class.getName(),
                shadowOf(h).getNextStartedActivity().getComponent().getClassName());
        assertTrue(h.isFinishing());
    }

    @Test
    public void aSecondStartKeepsOneTickASecondAndStopHaltsIt() {
        Hometraining h = open();
        h.findViewById(R.id.bTempStartTimer).performClick();
        idle(1);
        h.findViewById(R.id.bTempStartTimer).performClick();
        idle(0);
        assertEquals("43", time(h));
        idle(1);
        assertEquals("42", time(h));
        h.findViewById(R.id.bTempStopTimer).performClick();
        idle(5);
        assertEquals("45", time(h));
    }
}
