package com.dorvalio.user.imageprocessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import org.robolectric.Robolectric;

/** Test helper: opens screens the way the app joins them, and reads what they show. */
final class Screens {

    private Screens() {
    }

    /** Starts the app as a user does, past its start screen. */
    static MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity();
        return main;
    }

    /** Taps the launcher's entry {@code name} and returns the screen it starts. */
    static <T extends Activity> T open(MainActivity main, String name, Class<T> type) {
        ListView list = (ListView) main.findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).equals(name)) {
                list.performItemClick(null, i, 0);
                return started(main, type);
            }
        }
        throw new AssertionError("no entry " + name);
    }

    /** Taps the button {@code id} of a menu screen and returns the screen it starts. */
    static <T extends Activity> T tap(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        return started(from, type);
    }

    /** Picks the options menu's item {@code item} and returns the screen it starts. */
    static <T extends Activity> T menu(Activity from, int item, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(from).clickMenuItem(item);
        return started(from, type);
    }

    /** Taps the picture at {@code position} of a gallery and returns the screen it starts. */
    static <T extends Activity> T pick(Activity gallery, int position, Class<T> type) {
        AdapterView<?> grid = (AdapterView<?>) gallery.findViewById(R.id.gridView);
        grid.performItemClick(grid.getChildAt(position), position, 0);
        return started(gallery, type);
    }

    /** Builds the screen that {@code from} started last, checking that it is a {@code type}. */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Presses the button labelled {@code label}, as a user does, and returns the picture shown then. */
    static Bitmap press(Activity screen, String label, int imageView) {
        button(screen.findViewById(android.R.id.content), label).performClick();
        return shown(screen, imageView);
    }

    /** Types {@code value}, presses {@code label} and checks that the field refuses it: the picture stays. */
    static void refuses(Activity screen, int editText, String value, String label, int imageView) {
        Bitmap before = shown(screen, imageView);
        EditText field = (EditText) screen.findViewById(editText);
        field.setText(value);
        assertSame(before, press(screen, label, imageView));
        assertNotNull(field.getError());
    }

    private static Button button(View view, String label) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Bitmap shown(Activity screen, int imageView) {
        return ((BitmapDrawable) ((ImageView) screen.findViewById(imageView)).getDrawable()).getBitmap();
    }
}
