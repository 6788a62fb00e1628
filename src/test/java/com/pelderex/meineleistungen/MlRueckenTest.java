/*
 * Binds the shared result-screen tests to MlRuecken, with rows saved through Tag1 by filling the
 * same first and last sets that the Brust test fills on Tag2. It adds a swipe test that sends a
 * whole touch sequence through dispatchTouchEvent rather than calling a gesture method directly,
 * so the screen's own touch handling must turn the motion into a page change.
 */
package com.pelderex.meineleistungen;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.ViewAnimator;

import com.pelderex.R;
import com.pelderex.allgemein.MyUtils;
import com.pelderex.krafttraining.Tag1;

import java.util.Map;

import org.junit.Test;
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

    @Test
    public void flingChangesThePage() {
        Activity a = open();
        ViewAnimator va = a.findViewById(R.id.vaMLRu);
        // Four points 150 px apart move left across 450 px in 30 ms: the first is a down, the last
        // an up and the two in between moves, and together they must move the animator from page 0
        // to page 1.
        float[] xs = {600, 450, 300, 150};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Arguments are down time, event time, action, x, y and meta state; y stays at 300, so
            // the motion is purely horizontal.
            a.dispatchTouchEvent(MotionEvent.obtain(0, i * 10L, action, xs[i], 300, 0));
        }
        assertEquals(1, va.getDisplayedChild());
    }
}
