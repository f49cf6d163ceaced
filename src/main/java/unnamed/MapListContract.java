/*
 * Groups the callback a map list uses to report the tapped map.
 */
package unnamed;

public final class MapListContract {
    private MapListContract() {
    }

    /** Told when the user taps a map in a list. */
    public interface Listener {
        void onMapSelected(MapDetailsData map);
    }
}
