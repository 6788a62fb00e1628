/*
 * Binds the shared result-screen tests to MlEigenesProgramm, with rows saved through
 * EigenesProgramm. The name, set 1 and set 5 are filled, set 5 taking b as repetitions and a as
 * weight, so a row saved with ("10", "50") shows "10 ¦ 50" for set 1, "50 ¦ 10" for set 5, and " ¦
 * " for the unfilled set 3.
 */
package com.pelderex.meineleistungen;

import android.app.Activity;

import com.pelderex.R;
import com.pelderex.allgemein.EigenesProgramm;
import com.pelderex.allgemein.MyUtils;

import java.util.Map;

import org.robolectric.Robolectric;

public class MlEigenesProgrammTest extends ResultScreenTest {
    Class<? extends Activity> screen() { return MlEigenesProgramm.class; }

    public void save(String a, String b) {
        EigenesProgramm e = Robolectric.buildActivity(EigenesProgramm.class).setup().get();
        type(e, R.id.etEPExName, "Kniebeuge " + a);
        type(e, R.id.etEPWHSa1, a);
        type(e, R.id.etEPGeSa1, b);
        type(e, R.id.etEPWHSa5, b);
        type(e, R.id.etEPGeSa5, a);
        e.findViewById(R.id.bEPSave).performClick();
    }

    int[] idColumns() { return new int[] {R.id.llMLEPID}; }

    Map<Integer, String> lines(String a, String b) {
        return Map.of(R.id.llMLEPDate, MyUtils.getDate(), R.id.llMLEPExName, "Kniebeuge " + a,
                R.id.llMLEPW1G1, a + " ¦ " + b, R.id.llMLEPW3G3, " ¦ ", R.id.llMLEPW5G5, b + " ¦ " + a);
    }
}
