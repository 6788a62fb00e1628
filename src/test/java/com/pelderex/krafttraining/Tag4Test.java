/*
 * Robolectric tests of Tag4. Saving an exercise name and time must show a "Saved" toast, move to
 * MainClass while finishing Tag4, and leave exactly one dated row in table Ausdauer of
 * Ausdauer.db. Back must also go straight to MainClass and finish the screen.
 */
package com.pelderex.krafttraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.pelderex.R;
import com.pelderex.allgemein.MainClass;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Tag4Test {
    @Test
    public void saveStoresExerciseAndTimeAsARowOfAusdauerAndOpensMainClass() {
        Tag4 t = Robolectric.buildActivity(Tag4.class).setup().get();
        ((EditText) t.findViewById(R.id.etD4ExName)).setText("Laufen");
        ((EditText) t.findViewById(R.id.etD4Time)).setText("30");
        t.findViewById(R.id.bD4save).performClick();

        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(MainClass.class.getName(),
                shadowOf(t).getNextStartedActivity().getComponent().getClassName());
        assertTrue(t.isFinishing());
        // onlyRow demands exactly one row; the date is compared with Db.today, which gives
        // day.month.year without zero padding.
        Map<String, String> row = Db.onlyRow("Ausdauer.db", "Ausdauer");
        assertEquals(Db.today(), row.get("AusdauerDate"));
        assertEquals("Laufen", row.get("AusdauerEx"));
        assertEquals("30", row.get("AusdauerTime"));
    }

    @Test
    public void backOpensMainClass() {
        Tag4 t = Robolectric.buildActivity(Tag4.class).setup().get();
        // Unlike the Tag1, Tag2 and Hometraining screens, back here leaves at once with no dialog
        // to confirm.
        t.onBackPressed();
        assertEquals(MainClass.class.getName(),
                shadowOf(t).getNextStartedActivity().getComponent().getClassName());
        assertTrue(t.isFinishing());
    }
}
