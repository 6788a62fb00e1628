/*
 * Robolectric test of the Trainingsprogramme list screen: it expects exactly two rows and checks,
 * by the explicit component of each started intent, that row 0 opens Krafttraining and row 1 opens
 * Hometraining.
 */
package com.pelderex.allgemein;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.pelderex.krafttraining.Hometraining;
import com.pelderex.krafttraining.Krafttraining;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrainingsprogrammeTest {
    @Test
    public void itsTwoRowsOpenKrafttrainingAndHometraining() {
        Trainingsprogramme tp = Robolectric.buildActivity(Trainingsprogramme.class).setup().get();
        ListView list = tp.getListView();
        assertEquals(2, list.getAdapter().getCount());
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // second click's intent.
        shadowOf(list).performItemClick(0);
        assertEquals(Krafttraining.class.getName(),
                shadowOf(tp).getNextStartedActivity().getComponent().getClassName());
        shadowOf(list).performItemClick(1);
        assertEquals(Hometraining.class.getName(),
                shadowOf(tp).getNextStartedActivity().getComponent().getClassName());
    }
}
