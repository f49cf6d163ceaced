/*
 * Immutable holder of one map's display fields, built by the map repository and read by the list
 * and details screens.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;

/** One map as the screens show it: its texts in the device language, its images and favorite flag. */
public final class MapDetailsData {
    public final String mapId;
    public final String title;
    public final String description;
    public final List<Drawable> images;
    public final String mapFileName;
    public final boolean isFavorite;

    public MapDetailsData(String mapId, String title, String description, List<Drawable> images, String mapFileName, boolean isFavorite) {
        this.mapId = mapId;
        this.title = title;
        this.description = description;
        // The given list is kept, not copied; an empty list means a map with no pictures.
        this.images = images;
        this.mapFileName = mapFileName;
        this.isFavorite = isFavorite;
    }
}
