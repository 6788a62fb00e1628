/*
 * Binds the shared result-screen tests to MlBrust, with rows saved through Tag2's finish button.
 * Only set 1 of exercise 1 and set 3 of exercise 11 are filled, so those lines read "repetitions ¦
 * weight", e.g. "10 ¦ 50", while the empty set 2 of exercise 1 shows " ¦ " alone; ids are checked
 * in both exercise columns.
 */
package com.pelderex.meineleistungen;

import android.app.Activity;

import com.pelderex.R;
import com.pelderex.allgemein.MyUtils;
import com.pelderex.krafttraining.Tag2;

import java.util.Map;

import org.robolectric.Robolectric;

public class MlBrustTest extends ResultScreenTest {
    Class<? extends Activity> screen() { return MlBrust.class; }

    public void save(String a, String b) {
        Tag2 t = Robolectric.buildActivity(Tag2.class).setup().get();
        type(t, R.id.etWiederholungD2Ex1Sa1, a);
        type(t, R.id.etGewichtD2Ex1Sa1, b);
        type(t, R.id.etWiederholungD2Ex11Sa3, a);
        type(t, R.id.etGewichtD2Ex11Sa3, b);
        t.findViewById(R.id.bFinishD2).performClick();
    }

    int[] idColumns() { return new int[] {R.id.llMLBrEx1ID, R.id.llMLBrEx11ID}; }

    Map<Integer, String> lines(String a, String b) {
        return Map.of(R.id.llMLBrEx1Date, MyUtils.getDate(), R.id.llMLBrEx1WH1, a + " ¦ " + b,
                R.id.llMLBrEx1WH2, " ¦ ", R.id.llMLBrEx11WH3, a + " ¦ " + b);
    }
}
