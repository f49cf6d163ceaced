/*
 * Walks the app's screens as a launcher would: it starts the launch activity, waits, prints its
 * visible texts, then follows whichever activity that screen started. It stops when no activity is
 * started or the next intent names no component.
 */
package com.selsalio.undergroundmaps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher does and prints each screen that it opens with the texts it shows.
 * Not a test: run it with mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent next = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (next != null && next.getComponent() != null) {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            // The condition never holds, so this always waits the full second for background loads
            // to reach the screen.
            Background.runUntil(() -> false, 1000);
            System.out.println("== " + screen.getSimpleName());
            print(activity.getWindow().getDecorView());
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View view) {
        // A hidden view hides its whole subtree, so its children are skipped even if they are
        // visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; each printed line is indented by three spaces regardless of
        // depth.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
