/*
 * Hands out one shared favorites repository backed by the favorite_maps preferences file, so a
 * subscriber on it hears changes made from any screen.
 */
package unnamed;

import android.content.Context;

import com.selsalio.undergroundmaps.data.repository.favoriteList.ObservableFavoriteMapsRepository;
import com.selsalio.undergroundmaps.data.repository.favoriteList.SharedPrefFavoriteMapsRepository;

/** The one favorites repository of the application, so every screen sees each change. */
public final class FavoriteMapsRepositories {
    public static final Companion Companion = new Companion();

    private static Context owner;
    private static ObservableFavoriteMapsRepository instance;

    public static final class Companion {
        private Companion() {
        }

        public synchronized ObservableFavoriteMapsRepository get(Context context) {
            Context application = context.getApplicationContext();
            // A different application context replaces the repository, and subscribers of the old
            // one hear nothing further; synchronized stops two concurrent first calls from
            // building two repositories.
            if (instance == null || owner != application) {
                owner = application;
                instance = new ObservableFavoriteMapsRepository(new SharedPrefFavoriteMapsRepository(application.getSharedPreferences("favorite_maps", Context.MODE_PRIVATE)));
            }
            return instance;
        }
    }
}
