/*
 * On each subscription, loads the whole catalogue with the activity's favorites and emits the one
 * map whose id matches the page's selected id, then completes.
 */
package unnamed;

import android.content.Context;

import com.selsalio.undergroundmaps.data.repository.mapDisplayModelRepo.MapDisplayModelRepository;
import com.selsalio.undergroundmaps.data.repository.mapRepo.AssetsMapListRepository;
import com.selsalio.undergroundmaps.data.repository.mapRepo.InMemoryMapListRepository;
import com.selsalio.undergroundmaps.presentation.MapDetailsActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Emits the map whose id the page was opened with; an unknown id emits nothing. */
public final class MapDetailsSource implements ObservableOnSubscribe<MapDetailsData> {
    private final MapDetailsActivity activity;

    public MapDetailsSource(MapDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<MapDetailsData> emitter) {
        String id = MapDetailsActivity.getSelectedMapId(activity);
        Context context = activity.getApplicationContext();
        // A fresh repository chain is built for each subscription, so the assets are read again
        // each time.
        MapDisplayModelRepository repository = new MapDisplayModelRepository(new InMemoryMapListRepository(new AssetsMapListRepository(context)), activity.favoriteMapRepo, context);
        for (MapDetailsData map : repository.load()) {
            // A null selected id equals no map id, so nothing is emitted; the break keeps a
            // duplicated id to its first map.
            if (map.mapId.equals(id)) {
                emitter.onNext(map);
                break;
            }
        }
        emitter.onComplete();
    }
}
