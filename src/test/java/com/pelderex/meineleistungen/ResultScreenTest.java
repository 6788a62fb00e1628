package com.pelderex.meineleistungen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelderex.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The jobs every result screen shares: rows saved by its training screen show under their
 * headings, and the menu deletes all rows or the one whose id is typed. Each subclass names a
 * screen, how its training screen saves a row, and where the values show.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ResultScreenTest {
    abstract Class<? extends Activity> screen();

    /** Saves one row through the training screen, with a and b in the fields lines() checks. */
    public abstract void save(String a, String b);

    abstract int[] idColumns();

    /** Column layout id to the line that a row saved with (a, b) shows in it. */
    abstract Map<Integer, String> lines(String a, String b);

    ActivityController<? extends Activity> controller;

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    Activity open() {
        controller = Robolectric.buildActivity(screen()).setup();
        return controller.get();
    }

    /** Picks a menu item, types into the dialog if asked, confirms, and returns the screen then in front. */
    Activity confirm(Activity a, int item, String typed) {
        shadowOf(a).clickMenuItem(item);
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        if (typed != null) ((EditText) shadowOf(d).getView()).setText(typed);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(a).getNextStartedActivity();
        if (next == null) return controller.get();
        assertEquals(screen().getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        controller = Robolectric.buildActivity(screen(), next).setup();
        return controller.get();
    }

    /** The value a screen added under a column's heading. */
    public static String shown(Activity a, int column) {
        LinearLayout ll = a.findViewById(column);
        assertEquals(2, ll.getChildCount());
        String heading = ((TextView) ll.getChildAt(0)).getText().toString();
        assertTrue(heading, heading.matches("(?s).*\\p{L}{2}.*"));
        return ((TextView) ll.getChildAt(1)).getText().toString();
    }

    /** Checks which of the two saved rows (ids 1 and 2) the screen shows. */
    void assertShows(Activity a, boolean first, boolean second) {
        for (int column : idColumns()) {
            assertEquals((first ? "1\n" : "") + (second ? "2\n" : ""), shown(a, column));
        }
        Map<Integer, String> one = lines("10", "50"), two = lines("12", "60");
        for (int column : one.keySet()) {
            assertEquals((first ? one.get(column) + "\n" : "") + (second ? two.get(column) + "\n" : ""),
                    shown(a, column));
        }
    }

    Activity saveTwoAndOpen() {
        save("10", "50");
        save("12", "60");
        Activity a = open();
        while (shadowOf(a).getNextStartedActivity() != null) { } // forget the training screens' moves
        return a;
    }

    @Test
    public void showsEachSavedRowUnderItsHeading() {
        assertShows(saveTwoAndOpen(), true, true);
    }

    @Test
    public void deleteAllLeavesItEmpty() {
        assertShows(confirm(saveTwoAndOpen(), R.id.mlmDeleteDatabase, null), false, false);
    }

    @Test
    public void deleteEntryRemovesTheTypedRowAlone() {
        assertShows(confirm(saveTwoAndOpen(), R.id.mlmDeleteEntry, "1"), false, true);
    }

    @Test
    public void emptyOrNonNumberEntryDeletesNothingAndTheMenuStillWorks() {
        Activity a = saveTwoAndOpen();
        for (String typed : new String[] {"", "x"}) {
            a = confirm(a, R.id.mlmDeleteEntry, typed);
            assertFalse(a.isFinishing());
            assertShows(a, true, true);
        }
        assertShows(confirm(a, R.id.mlmDeleteEntry, "2"), true, false);
    }
}
