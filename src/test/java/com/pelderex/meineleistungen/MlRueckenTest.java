package com.pelderex.meineleistungen;

import android.app.Activity;

import com.pelderex.R;
import com.pelderex.allgemein.MyUtils;
import com.pelderex.krafttraining.Tag1;

import java.util.Map;

import org.robolectric.Robolectric;

public class MlRueckenTest extends ResultScreenTest {
    Class<? extends Activity> screen() { return MlRuecken.class; }

    public void save(String a, String b) {
        Tag1 t = Robolectric.buildActivity(Tag1.class).setup().get();
        type(t, R.id.etWiederholungD1Ex1Sa1, a);
        type(t, R.id.etGewichtD1Ex1Sa1, b);
        type(t, R.id.etWiederholungD1Ex11Sa3, a);
        type(t, R.id.etGewichtD1Ex11Sa3, b);
        t.findViewById(R.id.bFinish).performClick();
    }

    int[] idColumns() { return new int[] {R.id.llMLRuEx1ID, R.id.llMLRuEx11ID}; }

    Map<Integer, String> lines(String a, String b) {
        return Map.of(R.id.llMLRuEx1Date, MyUtils.getDate(), R.id.llMLRuEx1WH1, a + " ¦ " + b,
                R.id.llMLRuEx1WH2, " ¦ ", R.id.llMLRuEx11WH3, a + " ¦ " + b);
    }
}
