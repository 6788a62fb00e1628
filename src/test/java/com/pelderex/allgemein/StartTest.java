/*
 * Robolectric tests of the Start screen's countdown in tvAdsTime and of where the screen goes
 * next. One test moves the main looper's fake clock a second at a time and expects the main screen
 * to be opened by an implicit action once the count has shown 0. The other taps the llstart layout
 * and expects a view intent instead, with nothing more started even after the whole countdown's
 * time has passed.
 */
package com.pelderex.allgemein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pelderex.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void countsDownThenOpensMainClassByItsAction() {
        // setup() runs create, start and resume, so the countdown is already showing 2 before any
        // fake time passes.
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        TextView tv = start.findViewById(R.id.tvAdsTime);
        assertEquals("2", tv.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1", tv.getText().toString());
        // peekNextStartedActivity looks without removing anything, so this checks that the tick to
        // 1 started nothing.
        assertNull(shadowOf(start).peekNextStartedActivity());
        // The tick that shows 0 counts on to -1 and opens the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0", tv.getText().toString());
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals("com.pelderex.MainClass", next.getAction());
        // The intent carries only an action, so resolving it through the package manager checks
        // that the manifest maps that action to MainClass.
        assertEquals(MainClass.class.getName(),
                start.getPackageManager().resolveActivity(next, 0).activityInfo.name);
    }

    @Test
    public void tapOpensTheWebPageInsteadOfMainClass() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        start.findViewById(R.id.llstart).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(start).getNextStartedActivity().getAction());
        // Five seconds covers the whole countdown from 2, so the null expects the tap to have kept
        // the main screen from opening later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
