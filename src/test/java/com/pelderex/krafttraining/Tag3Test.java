/*
 * Robolectric test that Tag3 opens and shows its day: it gathers the text of every TextView under
 * the content root and expects both the Tag3 and trainTag3Text strings among them.
 */
package com.pelderex.krafttraining;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelderex.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Tag3Test {
    /**
     * Walks the view tree depth first; buttons and edit texts are TextViews too, so their text is
     * gathered as well.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void opensAndShowsItsDay() {
        Tag3 t = Robolectric.buildActivity(Tag3.class).setup().get();
        List<String> shown = new ArrayList<>();
        texts(t.findViewById(android.R.id.content), shown);
        // The whole list is the failure message, so a failure prints every text that was found.
        assertTrue(shown.toString(), shown.contains(t.getString(R.string.Tag3)));
        assertTrue(shown.toString(), shown.contains(t.getString(R.string.trainTag3Text)));
    }
}
