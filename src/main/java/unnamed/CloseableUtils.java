package unnamed;

import java.io.Closeable;

public final class CloseableUtils {
    private CloseableUtils() {
    }

    /**
     * Closes the resource after cause was thrown while using it; a failure to close is added to
     * cause as suppressed, so cause stays the error that is reported.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (cause != null) {
                cause.addSuppressed(closeError);
            }
        }
    }
}
