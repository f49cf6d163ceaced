/*
 * Selects whether a map list page filters out non-favorite maps.
 */
package unnamed;

/** Which maps a list page shows: all of them, or the favorites only. */
public enum MapListType {
    DEFAULT,
    FAVORITE
}
