/*
 * Opens each plain text page from one launched MainActivity, through the launcher entry named
 * after its class. It checks that the page shows more than 100 characters and that its close menu
 * item finishes it.
 */
package com.dorvalio.user.imageprocessing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {

    @Test
    public void eachTextEntryShowsItsTextAndCloses() {
        MainActivity main = Screens.launch();
        Class<?>[] text = {Cover.class, A.class, A2.class, A5.class, A6.class,
                About.class, About2.class, About3.class, About4.class, About5.class};
        for (Class<?> type : text) {
            AppCompatActivity screen = Screens.open(main, type.getSimpleName(), type.asSubclass(AppCompatActivity.class));
            ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
            // The text is expected to be the first child of the layout's root view.
            TextView view = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
            // The class name is the failure message, so a failure names the page that failed.
            assertTrue(type.getSimpleName(), view.getText().length() > 100);
            shadowOf(screen).clickMenuItem(R.id.close);
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }
}
