/*
 * Robolectric test of the Krafttraining list: it expects seven rows and checks each row's started
 * intent by class name.
 */
package com.pelderex.krafttraining;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KrafttrainingTest {
    @Test
    public void itsSevenRowsOpenTheDays() {
        // Expected screens in row order: rows 0 to 2 and rows 3 to 5 both open Tag1, Tag2 and Tag3
        // in turn, and row 6 opens Tag4.
        Class<?>[] days = {Tag1.class, Tag2.class, Tag3.class, Tag1.class, Tag2.class, Tag3.class, Tag4.class};
        Krafttraining kt = Robolectric.buildActivity(Krafttraining.class).setup().get();
        ListView list = kt.getListView();
        assertEquals(days.length, list.getAdapter().getCount());
        for (int i = 0; i < days.length; i++) {
            shadowOf(list).performItemClick(i);
            assertEquals(days[i].getName(),
                    shadowOf(kt).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
