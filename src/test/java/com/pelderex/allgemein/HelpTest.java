/*
 * Presses bHelpNext once per page and checks which child the animator shows, so after the last
 * page it must wrap to the first.
 */
package com.pelderex.allgemein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ViewAnimator;

import com.pelderex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    @Test
    public void nextStepsThroughThePagesAndWrapsToTheFirst() {
        Help help = Robolectric.buildActivity(Help.class).setup().get();
        ViewAnimator va = help.findViewById(R.id.vaHelp);
        int pages = va.getChildCount();
        assertTrue(pages > 1);
        // After i presses the shown child is i % pages; with 3 pages that gives 1, 2, then 0.
        for (int i = 1; i <= pages; i++) {
            help.findViewById(R.id.bHelpNext).performClick();
            assertEquals(i % pages, va.getDisplayedChild());
        }
    }
}
