/*
 * Robolectric tests that tie each typed SQLite helper to its screens. Each test saves one row
 * through a screen test's save helper and reads it back through the getters. It then adds and
 * deletes rows, opens the result screen to check it lists just the remaining rows, and drops the
 * table so the screen comes up empty.
 */
package com.pelderex.psqlite;

import static com.pelderex.meineleistungen.ResultScreenTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.pelderex.R;
import com.pelderex.allgemein.MyUtils;
import com.pelderex.meineleistungen.MlAusdauer;
import com.pelderex.meineleistungen.MlAusdauerTest;
import com.pelderex.meineleistungen.MlBrust;
import com.pelderex.meineleistungen.MlBrustTest;
import com.pelderex.meineleistungen.MlEigenesProgramm;
import com.pelderex.meineleistungen.MlEigenesProgrammTest;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The typed helpers read what the training screens saved, and what they write, delete or clear
 * is what the result screens then show.
 */
@RunWith(RobolectricTestRunner.class)
public class SqliteHelpersTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Each getter returns one line per row, each ending in a newline, so the expected date carries
     * one too.
     */
    final String today = MyUtils.getDate() + "\n";

    static Activity open(Class<? extends Activity> screen) {
        // setup() runs the activity through its start-up calls, so the screen has already read the
        // table when shown() inspects it.
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void ausdauerReadsTag4sRowsAndWritesWhatMlAusdauerShows() {
        new MlAusdauerTest().save("10", "30");
        SqliteAusdauer db = new SqliteAusdauer(ctx).open();
        assertEquals("1\n", db.getAusId());
        assertEquals(today, db.getAusDate());
        assertEquals("Lauf 10\n", db.getAusName());
        assertEquals("30\n", db.getAusTime());
        // createEntry returns the new row id, so after the saved row 1 the next two rows get 2 and
        // 3.
        assertEquals(2, db.createEntry("1.2.2024", "Rad", "45"));
        assertEquals(3, db.createEntry("2.2.2024", "Rudern", "20"));
        // Removing row 1 leaves rows 2 and 3, which the result screen must list in that order.
        db.deleteEntry(1);
        db.close();
        Activity a = open(MlAusdauer.class);
        assertEquals("2\n3\n", shown(a, R.id.llMlAusID));
        assertEquals("Rad\nRudern\n", shown(a, R.id.llMlAusName));
        assertEquals("45\n20\n", shown(a, R.id.llMlAusTime));
        // deleteTable is called on the closed helper and takes the context itself.
        assertTrue(db.deleteTable(ctx));
        assertEquals("", shown(open(MlAusdauer.class), R.id.llMlAusID));
    }

    @Test
    public void eigenesProgrammReadsItsRowsAndWritesWhatMlEigenesProgrammShows() {
        new MlEigenesProgrammTest().save("10", "50");
        SqliteEigenesProgramm db = new SqliteEigenesProgramm(ctx).open();
        assertEquals("1\n", db.getEPID());
        assertEquals(today, db.getEPDate());
        assertEquals("Kniebeuge 10\n", db.getEPName());
        assertEquals("10 ¦ 50\n", db.getEPW1G1());
        // A weight and reps pair with no values still keeps its separator, giving " ¦ ".
        assertEquals(" ¦ \n", db.getEPW3G3());
        assertEquals("50 ¦ 10\n", db.getEPW5G5());
        // The ten values after the name form five weight and reps pairs: 1 and 2 fill W1G1, 3 and
        // 4 fill W2G2, and 9 and 10 fill W5G5.
        assertEquals(2, db.createEntry("1.2.2024", "Dips", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"));
        db.deleteEntry(1);
        db.close();
        Activity a = open(MlEigenesProgramm.class);
        assertEquals("2\n", shown(a, R.id.llMLEPID));
        assertEquals("Dips\n", shown(a, R.id.llMLEPExName));
        assertEquals("1 ¦ 2\n", shown(a, R.id.llMLEPW1G1));
        assertEquals("3 ¦ 4\n", shown(a, R.id.llMLEPW2G2));
        assertEquals("9 ¦ 10\n", shown(a, R.id.llMLEPW5G5));
        assertTrue(db.deleteTable(ctx));
        assertEquals("", shown(open(MlEigenesProgramm.class), R.id.llMLEPID));
    }

    @Test
    public void tag2_1ReadsTag2sRowsAndWritesWhatMlBrustShows() throws Exception {
        new MlBrustTest().save("10", "50");
        SqliteTag2_1 db = new SqliteTag2_1(ctx).open();
        assertEquals("1\n", db.getID());
        assertEquals(today, db.getDate());
        assertEquals("10 ¦ 50\n", db.getEx1W1G1());
        assertEquals(" ¦ \n", db.getEx6W2G2());
        assertEquals("10 ¦ 50\n", db.getEx11W3G3());
        // Date, then per exercise W1, W2, W3, G1, G2, G3: value i is "v" + i.
        String[] values = new String[67];
        Arrays.setAll(values, i -> "v" + i);
        // createEntry has 67 String parameters, one date plus 11 exercises times 6, so it is
        // looked up and called by reflection.
        Class<?>[] types = new Class<?>[67];
        Arrays.fill(types, String.class);
        assertEquals(2L, SqliteTag2_1.class.getMethod("createEntry", types).invoke(db, (Object[]) values));
        // The first line is the saved row's empty pair. Exercise 1 uses indices 1 to 6, so its W2
        // is v2 and its G2 is v5.
        assertEquals(" ¦ \nv2 ¦ v5\n", db.getEx1W2G2());
        db.deleteEntry(1);
        db.close();
        Activity a = open(MlBrust.class);
        assertEquals("2\n", shown(a, R.id.llMLBrEx1ID));
        assertEquals("v0\n", shown(a, R.id.llMLBrEx1Date));
        assertEquals("v1 ¦ v4\n", shown(a, R.id.llMLBrEx1WH1));
        // Exercise 6 starts at index 1 + 5 × 6 = 31, so its W3 is v33 and its G3 is v36.
        assertEquals("v33 ¦ v36\n", shown(a, R.id.llMLBrEx6WH3));
        // Exercise 11 starts at index 61, so its W3 is v63 and its G3 is v66.
        assertEquals("v63 ¦ v66\n", shown(a, R.id.llMLBrEx11WH3));
        assertTrue(db.deleteTable(ctx));
        assertEquals("", shown(open(MlBrust.class), R.id.llMLBrEx11WH3));
    }
}
