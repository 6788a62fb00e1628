package com.pelderex.krafttraining;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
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
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> programmes() {
        return Arrays.asList(new Object[][] {{Bauchprogramm.class}, {Expressprogramm.class}, {Frauenprogramm.class}});
    }

    private final Class<? extends Activity> programme;

    public ProgrammeTimerTest(Class<? extends Activity> programme) {
        this.programme = programme;
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void timerCountsDownFromTheStoredTimeAndStopPutsItBack() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("timerTime", 3).commit();
        Intent explicit = new Intent(RuntimeEnvironment.getApplication(), programme);
        Activity a = Robolectric.buildActivity(programme, explicit).setup().get();
        assertEquals(1, ((ScrollView) a.findViewById(R.id.svTempMain)).getChildCount());
        assertEquals(true, ((ScrollView) a.findViewById(R.id.svTempMain)).getChildAt(0) instanceof ViewAnimator);
        TextView time = a.findViewById(R.id.tvTempTimer);
        assertEquals("3", time.getText().toString());

        a.findViewById(R.id.bTempStartTimer).performClick();
        idle(1);
        assertEquals("2", time.getText().toString());
        a.findViewById(R.id.bTempStopTimer).performClick();
        assertEquals("3", time.getText().toString());
        idle(5);
        assertEquals("3", time.getText().toString());
    }
}
