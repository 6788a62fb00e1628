/*
 * Binds the shared result-screen tests to MlAusdauer. Rows are saved through Tag4 with the name
 * "Lauf " plus a and the time b, and MlAusdauer must show the date, name and time in their own
 * columns and the row id in llMlAusID.
 */
package com.pelderex.meineleistungen;

import android.app.Activity;

import com.pelderex.R;
import com.pelderex.allgemein.MyUtils;
import com.pelderex.krafttraining.Tag4;

import java.util.Map;

import org.robolectric.Robolectric;

public class MlAusdauerTest extends ResultScreenTest {
    Class<? extends Activity> screen() { return MlAusdauer.class; }

    public void save(String a, String b) {
        Tag4 t = Robolectric.buildActivity(Tag4.class).setup().get();
        type(t, R.id.etD4ExName, "Lauf " + a);
        type(t, R.id.etD4Time, b);
        t.findViewById(R.id.bD4save).performClick();
    }

    int[] idColumns() { return new int[] {R.id.llMlAusID}; }

    Map<Integer, String> lines(String a, String b) {
        return Map.of(R.id.llMlAusDate, MyUtils.getDate(), R.id.llMlAusName, "Lauf " + a,
                R.id.llMlAusTime, b);
    }
}
