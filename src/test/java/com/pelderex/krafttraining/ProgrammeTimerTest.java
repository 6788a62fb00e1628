/*
 * Parameterized Robolectric tests run once for each of Bauchprogramm, Expressprogramm and
 * Frauenprogramm, each paired with the string resource of its first exercise. Each test builds the
 * screen from an intent naming its own class, then drives the rest timer (tvTempTimer with start
 * and stop buttons) by moving the main looper's fake clock. The first test also checks the layout:
 * the scroll view holds one ViewAnimator whose first page begins with the first exercise's
 * heading.
 */
package com.pelderex.krafttraining;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.pelderex.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Bauchprogramm, Expressprogramm and Frauenprogramm, started by an explicit intent. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ProgrammeTimerTest {
    /**
     * The "{0}" pattern labels each run with its activity class.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> programmes() {
        // Each inner array is passed in order to the constructor: the activity class, then the
        // string id of its first exercise's heading.
        return Arrays.asList(new Object[][] {{Bauchprogramm.class, R.string.trainBauchEx1}, {Expressprogramm.class, R.string.trainExpressEx1},
                {Frauenprogramm.class, R.string.trainFrauenEx1}});
    }

    private final Class<? extends Activity> programme;
    private final int firstExercise;

    public ProgrammeTimerTest(Class<? extends Activity> programme, int firstExercise) {
        this.programme = programme;
        this.firstExercise = firstExercise;
    }

    private Activity open() {
        // The screen is built from an intent that names its own class, as when another screen
        // starts it explicitly.
        return Robolectric.buildActivity(programme, new Intent(RuntimeEnvironment.getApplication(), programme)).setup().get();
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void timerCountsDownFromTheStoredTimeAndStopPutsItBack() {
        // commit() writes synchronously, so the stored 3 is in place before setup reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("timerTime", 3).commit();
        Activity a = open();
        // The pages are reached through the scroll view, which must hold exactly one direct child.
        assertEquals(1, ((ScrollView) a.findViewById(R.id.svTempMain)).getChildCount());
        ViewAnimator pages = (ViewAnimator) ((ScrollView) a.findViewById(R.id.svTempMain)).getChildAt(0);
        // The heading is taken as the first child of the animator's first page.
        TextView heading = (TextView) ((ViewGroup) pages.getChildAt(0)).getChildAt(0);
        assertEquals(a.getString(firstExercise), heading.getText().toString());
        TextView time = a.findViewById(R.id.tvTempTimer);
        assertEquals("3", time.getText().toString());

        a.findViewById(R.id.bTempStartTimer).performClick();
        // One fake second gives exactly one tick, so 3 becomes 2.
        idle(1);
        assertEquals("2", time.getText().toString());
        a.findViewById(R.id.bTempStopTimer).performClick();
        assertEquals("3", time.getText().toString());
        // Five seconds with no change show that stop left no tick pending.
        idle(5);
        assertEquals("3", time.getText().toString());
    }

    @Test
    public void aSecondStartKeepsOneTickASecondAndStopHaltsIt() {
        // No time is stored here, so the count starts at 45. One second gives 44, the second
        // start's immediate tick gives 43, and one more second must give 42, so only one tick runs
        // per second; stop then returns the display to 45 for good.
        Activity a = open();
        TextView time = a.findViewById(R.id.tvTempTimer);
        a.findViewById(R.id.bTempStartTimer).performClick();
        idle(1);
        a.findViewById(R.id.bTempStartTimer).performClick();
        idle(0);
        assertEquals("43", time.getText().toString());
        idle(1);
        assertEquals("42", time.getText().toString());
        a.findViewById(R.id.bTempStopTimer).performClick();
        idle(5);
        assertEquals("45", time.getText().toString());
    }
}
