/*
 * Checks Einstellungen against the same default shared preferences the other screens read. The
 * timer test drives the seek bar and the text field and checks that each updates the other and the
 * stored "timerTime". It also checks that rejected input leaves all three unchanged, and that
 * EigenesProgramm then starts from the stored value. The theme test picks spinner entries and
 * checks the stored "ThemeColor", the restart of Einstellungen, and the window background Help
 * then opens with. The last test follows the info button to Information and its Up parent.
 */
package com.pelderex.allgemein;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelderex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EinstellungenTest {

    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * With resolveRefs set to true, a color attribute resolves to the color value itself, held in
     * data.
     */
    private static int background(Activity a) {
        TypedValue v = new TypedValue();
        a.getTheme().resolveAttribute(android.R.attr.windowBackground, v, true);
        return v.data;
    }

    @Test
    public void sliderAndFieldSetTimerTimeUsedByTheTimers() {
        Einstellungen es = Robolectric.buildActivity(Einstellungen.class).setup().get();
        SeekBar sb = es.findViewById(R.id.sbTimerTime);
        EditText et = es.findViewById(R.id.etTimerTime);
        // The slider's range, 0 to 180, is also the range the error message names.
        assertEquals(180, sb.getMax());
        // With nothing stored it shows the timers' own default.
        assertEquals("45", et.getText().toString());

        // setProgress fires the bar's change listener, which both stores the value and copies it
        // into the field.
        sb.setProgress(30);
        assertEquals(30, prefs.getInt("timerTime", -1));
        assertEquals("30", et.getText().toString());

        // "abc" is not a number, and 200 is above 180. Both must produce the error toast and keep
        // 30 stored and on the bar.
        for (String bad : new String[] {"abc", "200"}) {
            // Resetting first ensures the toast read below was shown for this input.
            ShadowToast.reset();
            et.setText(bad);
            // IME_ACTION_DONE triggers the field's editor action listener, just as pressing Done
            // on the keyboard would.
            et.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertEquals("Please choose a value between 0 and 180", ShadowToast.getTextOfLatestToast());
            assertEquals(30, prefs.getInt("timerTime", -1));
            assertEquals(30, sb.getProgress());
        }
        et.setText("90");
        et.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(90, sb.getProgress());
        assertEquals(90, prefs.getInt("timerTime", -1));

        // A screen opened afterwards must read the new value, 90, as its timer start.
        EigenesProgramm ep = Robolectric.buildActivity(EigenesProgramm.class).setup().get();
        assertEquals("90", ((TextView) ep.findViewById(R.id.tvEPTime)).getText().toString());
    }

    @Test
    public void pickedThemeIsStoredAndScreensOpenInIt() {
        int[] colors = {R.color.blue, R.color.black, R.color.white, R.color.pink};
        // Spinner positions 1 to 4 are stored as 0 to 3. For example, position 2 stores 1, which
        // the screens show as R.color.black. Position 0 is not selected here.
        for (int pos = 1; pos <= 4; pos++) {
            Einstellungen es = Robolectric.buildActivity(Einstellungen.class).setup().get();
            ((Spinner) es.findViewById(R.id.spThemeChoice)).setSelection(pos);
            // The selection listener runs from the main looper, so the looper is idled before
            // reading preferences.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pos - 1, prefs.getInt("ThemeColor", -1));
            Intent restart = shadowOf(es).getNextStartedActivity();
            assertEquals(Einstellungen.class.getName(), restart.getComponent().getClassName());

            // A screen built after the choice applies the stored theme in onCreate, so its window
            // background is the picked color.
            Activity help = Robolectric.buildActivity(Help.class).setup().get();
            assertEquals(es.getColor(colors[pos - 1]), background(help));
        }
    }

    @Test
    public void infoOpensInformation() {
        Einstellungen es = Robolectric.buildActivity(Einstellungen.class).setup().get();
        es.findViewById(R.id.bInfo).performClick();
        Intent info = shadowOf(es).getNextStartedActivity();
        assertEquals(Information.class.getName(), info.getComponent().getClassName());
        Information in = Robolectric.buildActivity(Information.class, info).setup().get();
        // Information's Up parent is checked through its declared parent, Einstellungen.
        assertEquals(Einstellungen.class.getName(), in.getParentActivityIntent().getComponent().getClassName());
    }
}
