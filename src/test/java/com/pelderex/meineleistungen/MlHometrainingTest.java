/*
 * Binds the shared result-screen tests to MlHometraining, with rows saved through Hometraining.
 * Only exercise 1, set 1 (a) and exercise 6, set 3 (b) are filled, so those lines show the bare
 * values, the unfilled exercise 3, set 2 shows an empty line, and the date is checked under
 * exercise 6.
 */
package com.pelderex.meineleistungen;

import android.app.Activity;

import com.pelderex.R;
import com.pelderex.allgemein.MyUtils;
import com.pelderex.krafttraining.Hometraining;

import java.util.Map;

import org.robolectric.Robolectric;

public class MlHometrainingTest extends ResultScreenTest {
    Class<? extends Activity> screen() { return MlHometraining.class; }

    public void save(String a, String b) {
        Hometraining h = Robolectric.buildActivity(Hometraining.class).setup().get();
        type(h, R.id.etHTEx1WH1, a);
        type(h, R.id.etHTEx6WH3, b);
        h.findViewById(R.id.bHTSave).performClick();
    }

    int[] idColumns() { return new int[] {R.id.llMLHTEx1ID, R.id.llMLHTEx6ID}; }

    Map<Integer, String> lines(String a, String b) {
        return Map.of(R.id.llMLHTEx6Date, MyUtils.getDate(), R.id.llMLHTEx1WH1, a,
                R.id.llMLHTEx3WH2, "", R.id.llMLHTEx6WH3, b);
    }
}
