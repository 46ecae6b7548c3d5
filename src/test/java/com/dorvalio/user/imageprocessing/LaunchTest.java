/*
 * Checks the first start: the main activity starts the Cover screen exactly once, Cover shows text
 * and closes from its menu item, and the main activity stays open with its 30-entry list.
 */
package com.dorvalio.user.imageprocessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchShowsCoverOnceThenTheMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first started intent must name Cover, and the next call must return null, so only
        // one screen was started.
        Intent cover = shadowOf(main).getNextStartedActivity();
        assertEquals(Cover.class.getName(), cover.getComponent().getClassName());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        Cover screen = Robolectric.buildActivity(Cover.class, cover).setup().get();
        // Runs the main looper's pending tasks before the text view is read, so anything Cover
        // posted has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) screen.findViewById(R.id.textView100)).getText().length() > 0);
        shadowOf(screen).clickMenuItem(R.id.close);
        assertTrue(screen.isFinishing());

        // Closing Cover must not finish the main activity.
        assertFalse(main.isFinishing());
        ListView list = (ListView) main.findViewById(R.id.list);
        assertEquals(30, list.getAdapter().getCount());
        // Item 0 is the menu name that the other tests pass to Screens.open.
        assertEquals("IntensityTransformation", list.getAdapter().getItem(0));
    }
}
