/*
 * Parameterized Robolectric tests run once for Tag1 and once for Tag2; each row gives the screen
 * class, its day number, and the ids of its ViewAnimator, timer text, start, stop and finish
 * buttons. They cover saving all 66 repetition and weight fields as one dated SQLite row and
 * showing them as hints on the next visit, the rest timer's count, run-out and restart, page
 * changes by fling, and the back confirmation. Field ids, the database and its columns are all
 * named from the day number, so one set of tests serves both screens.
 */
package com.pelderex.krafttraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.pelderex.R;
import com.pelderex.allgemein.Trainingsprogramme;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Tag1 and Tag2 do the same jobs, each on its own ids and database. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class StrengthDayTest {
    /**
     * The leading string only names the run through "{0}"; the constructor does not keep it.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> days() {
        return Arrays.asList(
                new Object[] {"Tag1", Tag1.class, 1, R.id.vaD1Ex1, R.id.tvTime, R.id.bStartTimeD1, R.id.bStopTimeD1, R.id.bFinish},
                new Object[] {"Tag2", Tag2.class, 2, R.id.vaD2Ex1, R.id.tvTimeD2, R.id.bStartTimeD2, R.id.bStopTimeD2, R.id.bFinishD2});
    }

    private final Class<? extends Activity> screen;
    /**
     * day goes into the field, database and column names; the other five are view ids that differ
     * between the two screens.
     */
    private final int day, va, tv, start, stop, finish;

    public StrengthDayTest(String name, Class<? extends Activity> screen, int day, int va, int tv, int start, int stop, int finish) {
        this.screen = screen;
        this.day = day;
        this.va = va;
        this.tv = tv;
        this.start = start;
        this.stop = stop;
        this.finish = finish;
    }

    private Activity open() {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private EditText field(Activity a, String kind, int ex, int set) {
        // E.g. kind "Gewicht", day 2, exercise 7, set 3 gives the id name etGewichtD2Ex7Sa3.
        String name = "et" + kind + "D" + day + "Ex" + ex + "Sa" + set;
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private String time(Activity a) {
        return ((TextView) a.findViewById(tv)).getText().toString();
    }

    private static String typed(String kind, int ex, int set) {
        // Gives every field a distinct value: exercise times 100, plus 50 for weights, plus the
        // set. For exercise 7, set 3 this is "703" for repetitions and "753" for weight, and the
        // largest, exercise 11, set 3 weight, is 1153.
        return String.valueOf(ex * 100 + (kind.equals("Gewicht") ? 50 : 0) + set);
    }

    @Test
    public void finishSavesOneDatedRowAndTheNextVisitShowsItAsHints() {
        String[] kinds = {"Wiederholung", "Gewicht"};
        Activity a = open();
        for (String k : kinds) {
            // Two kinds times 11 exercises times 3 sets fill all 66 fields.
            for (int ex = 1; ex <= 11; ex++) {
                for (int set = 1; set <= 3; set++) field(a, k, ex, set).setText(typed(k, ex, set));
            }
        }
        a.findViewById(finish).performClick();

        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Krafttraining.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());

        // Day 1 gives the column prefix D11 and database Tag11 with table Tag11Table; day 2 gives
        // D21, Tag21 and Tag21Table.
        String p = "D" + day + "1";
        Map<String, String> row = Db.onlyRow("Tag" + day + "1", "Tag" + day + "1Table");
        assertEquals(Db.today(), row.get(p + "Date"));
        // A fresh instance is built after the save, and it must put each stored value into the
        // matching field's hint.
        Activity again = open();
        for (String k : kinds) {
            for (int ex = 1; ex <= 11; ex++) {
                for (int set = 1; set <= 3; set++) {
                    // Columns use only the kind's first letter, W or G; e.g. day 2's weight for
                    // exercise 7, set 3 is column D21Ex7G3.
                    String col = p + "Ex" + ex + k.charAt(0) + set;
                    // The column name is the failure message, so a mismatch names the field it
                    // concerns.
                    assertEquals(col, typed(k, ex, set), row.get(col));
                    assertEquals(col, typed(k, ex, set), field(again, k, ex, set).getHint().toString());
                }
            }
        }
    }

    @Test
    public void timerStartsAt45WhenNoneStoredCountsDownAndStopPutsItBack() {
        // With no stored time the display starts at 45.
        Activity a = open();
        assertEquals("45", time(a));
        a.findViewById(start).performClick();
        // Right after start nothing has counted down; each fake second then takes one off, giving
        // 44, and 42 after two more.
        idle(0);
        assertEquals("45", time(a));
        idle(1);
        assertEquals("44", time(a));
        idle(2);
        assertEquals("42", time(a));
        // Stop puts the display back to 45, and five idle seconds show that no tick is left
        // pending.
        a.findViewById(stop).performClick();
        assertEquals("45", time(a));
        idle(5);
        assertEquals("45", time(a));
    }

    @Test
    public void timerRunsOutAtZeroAndStartsAgainFromTheStoredTime() {
        // Stores 2 before the screen is built so that it becomes the timer's start value.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("timerTime", 2).commit();
        Activity a = open();
        assertEquals("2", time(a));
        a.findViewById(start).performClick();
        // Two seconds reach 0, and five more must leave it at 0 rather than below.
        idle(2);
        assertEquals("0", time(a));
        idle(5);
        assertEquals("0", time(a));
        // A start after the run-out begins again from the stored 2.
        a.findViewById(start).performClick();
        idle(0);
        assertEquals("2", time(a));
    }

    @Test
    public void aFlingChangesThePage() {
        Activity a = open();
        ViewAnimator pages = a.findViewById(va);
        // The screen itself is cast to the gesture listener and called with null events, so only
        // the velocities decide: -2000 on x moves from page 0 to 1, -500 must leave page 1
        // showing, and 2000 goes back to page 0.
        assertEquals(11, pages.getChildCount());
        ((android.view.GestureDetector.OnGestureListener) a).onFling(null, null, -2000, 0);
        assertEquals(1, pages.getDisplayedChild());
        ((android.view.GestureDetector.OnGestureListener) a).onFling(null, null, -500, 0);
        assertEquals(1, pages.getDisplayedChild());
        ((android.view.GestureDetector.OnGestureListener) a).onFling(null, null, 2000, 0);
        assertEquals(0, pages.getDisplayedChild());
    }

    @Test
    public void backAsksFirstAndYesStopsTheTimerAndOpensTrainingsprogramme() {
        Activity a = open();
        // The timer runs for a second first, so a tick is pending when the back press is
        // confirmed.
        a.findViewById(start).performClick();
        idle(1);
        a.onBackPressed();
        // The back press alone must start nothing; it only shows the dialog.
        assertNull(shadowOf(a).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(Trainingsprogramme.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        // After yes, the display must freeze: three more seconds leave it unchanged, so confirming
        // also stopped the timer.
        String shown = time(a);
        idle(3);
        assertEquals(shown, time(a));
    }

    @Test
    public void aSecondStartKeepsOneTickASecondAndStopHaltsIt() {
        Activity a = open();
        a.findViewById(start).performClick();
        idle(1);
        a.findViewById(start).performClick();
        idle(0);
        assertEquals("43", time(a));
        idle(1);
        assertEquals("42", time(a));
        a.findViewById(stop).performClick();
        idle(5);
        assertEquals("45", time(a));
    }
}
