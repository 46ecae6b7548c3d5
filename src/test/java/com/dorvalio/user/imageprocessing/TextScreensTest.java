package com.dorvalio.user.imageprocessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {

    /** Opens the entry named {@code name} from the launcher's list, as a tap on it would. */
    static <T extends AppCompatActivity> T open(MainActivity main, String name, Class<T> type) {
        ListView list = (ListView) main.findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).equals(name)) {
                list.performItemClick(null, i, 0);
                Intent started = shadowOf(main).getNextStartedActivity();
                assertEquals(type.getName(), started.getComponent().getClassName());
                T screen = Robolectric.buildActivity(type, started).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                return screen;
            }
        }
        throw new AssertionError("no entry " + name);
    }

    static MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity();
        return main;
    }

    @Test
    public void eachTextEntryShowsItsTextAndCloses() {
        MainActivity main = launch();
        Class<?>[] text = {Cover.class, A.class, A2.class, A5.class, A6.class,
                About.class, About2.class, About3.class, About4.class, About5.class};
        for (Class<?> type : text) {
            AppCompatActivity screen = open(main, type.getSimpleName(), type.asSubclass(AppCompatActivity.class));
            ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
            TextView view = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
            assertTrue(type.getSimpleName(), view.getText().length() > 100);
            shadowOf(screen).clickMenuItem(R.id.close);
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }
}
