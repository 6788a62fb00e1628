/*
 * Starts the app in Robolectric from the package's launch intent and follows it to whichever
 * screen Start opens next. It advances the main looper three seconds so Start's delayed work can
 * run. It then reads the intent Start fired, resolves it to an activity class, builds that class
 * and prints the title of each row in its list. No assertions are made; the output is the result.
 */
package com.pelderex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ListView;

import com.pelderex.allgemein.Start;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as Android's launcher would: `mvn test -Dtest=AppLauncher`.
 * It lets Start's countdown run out, then prints the screen that comes to the front and its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        // The intent comes from the manifest's launcher entry, so the activity built matches what
        // a device launcher would start.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pelderex");
        // setup() runs create, start and resume, so Start's countdown is scheduled before the
        // clock moves.
        Activity start = Robolectric.buildActivity(Start.class, launch).setup().get();
        System.out.println("Launched: " + start.getClass().getSimpleName());
        // The paused main looper only runs delayed messages when its clock advances; three seconds
        // must cover Start's countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // If Start has started nothing within those three seconds, next is null and the lines
        // below throw.
        Intent next = shadowOf(start).getNextStartedActivity();
        // resolveActivity also handles implicit intents, such as one carrying only the action
        // "com.pelderex.MainClass".
        ResolveInfo info = start.getPackageManager().resolveActivity(next, 0);
        Class<? extends Activity> screen =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // Passing next makes the built activity's getIntent() return the intent Start sent.
        Activity front = Robolectric.buildActivity(screen, next).setup().get();
        System.out.println("In front: " + screen.getSimpleName() + " (opened by " + next.getAction() + ")");
        // The front screen must have a list with android.R.id.list, as a ListActivity does; each
        // row is printed through its toString().
        ListView list = front.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println("  " + list.getAdapter().getItem(i));
        }
    }
}
