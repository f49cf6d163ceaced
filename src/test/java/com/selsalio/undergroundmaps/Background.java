/*
 * Test helper that repeatedly idles the main looper so results posted from background threads get
 * delivered, polling a condition until it holds or a deadline passes.
 */
package com.selsalio.undergroundmaps;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Lets background work finish and its results run on the main looper. */
final class Background {
    private Background() {
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        if (!runUntil(condition, 5000)) {
            throw new AssertionError("the condition did not come true in time");
        }
    }

    /** Runs the main looper until the condition holds or the time is up; says whether it holds. */
    static boolean runUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Idle runs everything queued now; the condition is checked before the deadline, so a
            // last-moment success still counts.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // The pause gives worker threads time to post their results.
            Thread.sleep(10);
        }
    }
}
