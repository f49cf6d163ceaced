/*
 * Holds one process-wide Context in a static field that any code may reassign.
 */
package unnamed;

import android.content.Context;

/** The application context, set by MapsApplication when the process starts. */
public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }
}
