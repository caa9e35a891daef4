package com.selrorex.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of README's start command (`mvn test` leaves it out): sets MainActivity up in
 * Robolectric and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public final class MainActivityStart {
    @Test
    public void start() {
        print(Robolectric.setupActivity(MainActivity.class).findViewById(android.R.id.content));
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
