/*
 * Robolectric test of the MeineLeistungen list: it expects five rows and checks, in order, that
 * they open the result screens MlRuecken, MlBrust, MlAusdauer, MlEigenesProgramm and
 * MlHometraining.
 */
package com.pelderex.meineleistungen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeineLeistungenTest {
    @Test
    public void eachRowOpensItsResultScreen() {
        Class<?>[] screens = {MlRuecken.class, MlBrust.class, MlAusdauer.class,
                MlEigenesProgramm.class, MlHometraining.class};
        MeineLeistungen ml = Robolectric.buildActivity(MeineLeistungen.class).setup().get();
        ListView list = ml.getListView();
        assertEquals(screens.length, list.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            // Each getNextStartedActivity call removes the intent it returns, so every pass checks
            // only its own click's intent.
            shadowOf(list).performItemClick(i);
            assertEquals(screens[i].getName(),
                    shadowOf(ml).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
