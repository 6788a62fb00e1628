/*
 * Checks that each of Uebungen's eight group rows opens its own exercise screen and that the
 * screen shows that group's exercise text. Four parallel arrays tie everything to one index i: the
 * row title, the expected activity, the exercise string and the TextView that shows it. The test
 * clicks each row, reads the started intent, builds that screen from the intent and checks its
 * text and its Up setup.
 */
package com.pelderex.allexercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.pelderex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UebungenTest {

	/**
	 * Index i of GROUPS, SCREENS, EXERCISES and EXERCISE_VIEWS must describe the same group, in
	 * the list's row order.
	 */
	private static final int[] GROUPS = { R.string.exRücken, R.string.exBrust, R.string.exTrizeps,
			R.string.exBizeps, R.string.exSchultern, R.string.exBauch, R.string.exBeine,
			R.string.exExerciseBand };
	private static final Class<?>[] SCREENS = { ExRuecken.class, ExBrust.class, ExTrizeps.class,
			ExBizeps.class, ExSchultern.class, ExBauch.class, ExBeine.class, ExExerciseBand.class };
	private static final int[] EXERCISES = { R.string.exRueckenUebungen, R.string.exBrustUebungen,
			R.string.exTrizepsUebungen, R.string.exBizepsUebungen, R.string.exSchulternUebungen,
			R.string.exBauchUebungen, R.string.exBeineUebungen, R.string.exExerciseBandUebungen };
	private static final int[] EXERCISE_VIEWS = { R.id.tvExRueckenUebungen, R.id.tvExBrustUebungen,
			R.id.tvExTrizepsUebungen, R.id.tvExBizepsUebungen, R.id.tvExSchulternUebungen,
			R.id.tvExBauchUebungen, R.id.tvExBeineUebungen, R.id.tvExExerciseBandUebungen };

	@Test
	public void eachGroupRowOpensItsScreenShowingTheGroupsExercises() {
		Uebungen uebungen = Robolectric.buildActivity(Uebungen.class).setup().get();
		ListView list = uebungen.getListView();
		// The list must have exactly one row per group, no more and no less.
		assertEquals(GROUPS.length, list.getAdapter().getCount());

		for (int i = 0; i < GROUPS.length; i++) {
			assertEquals(uebungen.getString(GROUPS[i]), list.getAdapter().getItem(i));

			shadowOf(list).performItemClick(i);
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// intent its own click started.
			Intent next = shadowOf(uebungen).getNextStartedActivity();
			assertEquals(SCREENS[i].getName(), next.getComponent().getClassName());

			// The screen is built from the intent its row produced, not just from its class.
			Activity screen = Robolectric
					.buildActivity(SCREENS[i].asSubclass(Activity.class), next).setup().get();
			TextView exercises = (TextView) screen.findViewById(EXERCISE_VIEWS[i]);
			String expected = screen.getString(EXERCISES[i]);
			// A non-empty expected value keeps the equality below from passing on two empty texts.
			assertTrue(expected.length() > 0);
			assertEquals(expected, exercises.getText().toString());

			// Up leads back to Uebungen
			assertTrue((screen.getActionBar().getDisplayOptions()
					& ActionBar.DISPLAY_HOME_AS_UP) != 0);
			// The parent has to come from the screen's declared parent activity, since its
			// onCreate only turns on the Up display.
			assertEquals(Uebungen.class.getName(),
					screen.getParentActivityIntent().getComponent().getClassName());
		}
	}
}
