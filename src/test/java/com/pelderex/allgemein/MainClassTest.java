/*
 * Clicks every row of MainClass's list and checks that each one starts the expected activity, in
 * MainClass's row order.
 */
package com.pelderex.allgemein;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.pelderex.allexercises.Uebungen;
import com.pelderex.meineleistungen.MeineLeistungen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainClassTest {
    @Test
    public void eachRowOpensItsScreen() {
        // Order must match MainClass's rows, since index i is compared with the intent started by
        // row i.
        Class<?>[] screens = {Trainingsprogramme.class, MeineLeistungen.class, MeinKoerper.class,
                EigenesProgramm.class, Uebungen.class, Einstellungen.class, Help.class};
        MainClass main = Robolectric.buildActivity(MainClass.class).setup().get();
        ListView list = main.getListView();
        assertEquals(screens.length, list.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            // performItemClick calls the list's click handling, which reaches
            // MainClass.onListItemClick.
            shadowOf(list).performItemClick(i);
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
