/*
 * Runs MeinKoerper through its input dialogs and checks what the screen shows afterwards. dialog()
 * clicks a button, fills the latest alert's EditTexts in layout order and presses OK. column()
 * reads the newest text in a layout, where each added value is one more line. One test adds
 * weights to the list and deletes one row by long press, then rebuilds the screen from the intent
 * it started. The other runs four measuring tabs through add, delete by ID and delete all.
 */
package com.pelderex.allgemein;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelderex.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MeinKoerperTest {

    /**
     * JUnit creates a new instance for each test, so each test gets a freshly set-up screen.
     */
    private final ActivityController<MeinKoerper> mk = Robolectric.buildActivity(MeinKoerper.class).setup();

    /**
     * The trailing space matters: dates on this screen are compared with it included.
     */
    private static String today() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.DAY_OF_MONTH) + "." + (c.get(Calendar.MONTH) + 1) + "." + c.get(Calendar.YEAR) + " ";
    }

    /**
     * Depth-first in child order, so the fields come out in the order they appear in the dialog
     * layout.
     */
    private static void editTexts(View v, List<EditText> out) {
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) editTexts(((ViewGroup) v).getChildAt(i), out);
    }

    /** Clicks a button of the current screen, types the values into the dialog and presses OK. */
    private void dialog(int button, String... values) {
        mk.get().findViewById(button).performClick();
        // The dialog just opened by the click is the latest one.
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        List<EditText> fields = new ArrayList<>();
        editTexts(d.getWindow().getDecorView(), fields);
        // Only the first values.length fields are filled; any others stay as the dialog left them.
        for (int i = 0; i < values.length; i++) fields.get(i).setText(values[i]);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets work posted by the OK click run before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each layout's last child carries all its values as lines, for example "1\n2\n".
     */
    private String column(int layout) {
        LinearLayout ll = mk.get().findViewById(layout);
        return ((TextView) ll.getChildAt(ll.getChildCount() - 1)).getText().toString();
    }

    @Test
    public void weightsAreListedAndLongPressDeletesOnlyThatRow() {
        dialog(R.id.bMeinGewichtAddGewicht, "80");
        dialog(R.id.bMeinGewichtAddGewicht, "81.5");
        ListView lv = mk.get().findViewById(R.id.lvMeinGewicht);
        // Two entries, listed in the order they were added.
        assertEquals(2, lv.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            assertEquals(today(), ((TextView) row.findViewById(R.id.tvListItemDatumWertDatum)).getText().toString());
            assertEquals(i == 0 ? "80" : "81.5", ((TextView) row.findViewById(R.id.tvListItemDatumWertWert)).getText().toString());
        }

        // The listener is called directly for row 0 (weight 80); the row view is not needed.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 0, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the deletion the screen starts itself again, and the rebuilt copy must show only
        // the remaining row.
        Intent again = shadowOf(mk.get()).getNextStartedActivity();
        MeinKoerper reopened = Robolectric.buildActivity(MeinKoerper.class, again).setup().get();
        lv = reopened.findViewById(R.id.lvMeinGewicht);
        assertEquals(1, lv.getAdapter().getCount());
        // 81.5 is left, so only the long-pressed row was deleted.
        assertEquals("81.5", ((Values) lv.getAdapter().getItem(0)).getValue1());
    }

    /** Each measuring tab: add, delete by ID (bad IDs delete nothing), delete all. */
    @Test
    public void measureTabsAddDeleteEntryAndDeleteAll() {
        // Each row lists add, delete-entry and delete-all buttons, then ID, date and value
        // columns. Seven ids mean two values per entry (left and right), six mean one.
        int[][] tabs = {
                {R.id.bMeineArmeAddUmfang, R.id.bMeineArmeDeleteEntry, R.id.bMeineArmeDeleteDatabase,
                        R.id.llMeineArmeID, R.id.llMeineArmeDate, R.id.llMeineArmeUmfangLinks, R.id.llMeineArmeUnfangRechts},
                {R.id.bMeineBeineAddUmfang, R.id.bMeineBeineDeleteEntry, R.id.bMeineBeineDeleteDatabase,
                        R.id.llMeineBeineID, R.id.llMeineBeineDate, R.id.llMeineBeineUmfangLinks, R.id.llMeineBeineUmfangRechts},
                {R.id.bMeinBauchAddUmfang, R.id.bMeinBauchDeleteEntry, R.id.bMeinBauchDeleteDatabase,
                        R.id.llMeinBauchID, R.id.llMeinBauchDate, R.id.llMeinBauchUmfang},
                {R.id.bMeineBrustAddUmfang, R.id.bMeineBrustDeleteEntry, R.id.bMeineBrustDeleteDatabase,
                        R.id.llMeineBrustID, R.id.llMeineBrustDate, R.id.llMeineBrustUmfang}};
        // Each entry adds one date line, so two entries give the date twice.
        String d = today() + "\n";
        for (int[] t : tabs) {
            boolean two = t.length == 7;
            dialog(t[0], two ? new String[] {"30", "31"} : new String[] {"90"});
            dialog(t[0], two ? new String[] {"32", "33"} : new String[] {"95"});
            // Entries get IDs 1 and 2 in insertion order.
            assertEquals("1\n2\n", column(t[3]));
            assertEquals(d + d, column(t[4]));
            assertEquals(two ? "30\n32\n" : "90\n95\n", column(t[5]));
            if (two) assertEquals("31\n33\n", column(t[6]));

            // Deleting ID 1 removes that entry's line from every column.
            dialog(t[1], "1");
            assertEquals("2\n", column(t[3]));
            assertEquals(two ? "32\n" : "95\n", column(t[5]));
            // The bad-ID cases are run on the first tab only; an empty or non-numeric ID must
            // leave "2\n" in place.
            if (t == tabs[0]) { // empty or non-number ID: nothing deleted
                dialog(t[1], "");
                dialog(t[1], "x");
                assertEquals("2\n", column(t[3]));
            }

            // No values are typed; OK alone clears the tab, so its columns then show empty text.
            dialog(t[2]);
            assertEquals("", column(t[3]));
            assertEquals("", column(t[5]));
        }
    }
}
