/*
 * Blank check for text; a null argument throws NullPointerException from trim.
 */
package unnamed;

public final class TextUtils {
    private TextUtils() {
    }

    /** True when the text is empty or holds only white space. */
    public static boolean isBlank(String text) {
        return text.trim().isEmpty();
    }
}
