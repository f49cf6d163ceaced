// Stand-in for AndroidX Activity's OnBackPressedDispatcher (not served here): with no callbacks
// registered, a back press runs the activity's own fallback.
package androidx.activity;

/**
 * Always runs the fallback; AndroidX first runs any enabled callbacks.
 */
public final class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void onBackPressed() {
        fallbackOnBackPressed.run();
    }
}
