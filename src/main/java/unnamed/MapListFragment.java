package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selsalio.undergroundmaps.R;
import com.selsalio.undergroundmaps.data.model.favoriteMap.GsonFavoriteMapList;
import com.selsalio.undergroundmaps.data.repository.favoriteList.IObservableFavoriteMapsRepository;
import com.selsalio.undergroundmaps.data.repository.mapDisplayModelRepo.IMapDisplayModelRepository;
import com.selsalio.undergroundmaps.data.repository.mapDisplayModelRepo.MapDisplayModelRepository;
import com.selsalio.undergroundmaps.data.repository.mapRepo.AssetsMapListRepository;
import com.selsalio.undergroundmaps.data.repository.mapRepo.InMemoryMapListRepository;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A page of maps, one row each with its title and first image; the favorites page shows only the
 * favorite maps and loads again after every change of the favorites.
 */
public final class MapListFragment extends Fragment implements IObservableFavoriteMapsRepository.ISubscriber {
    private final MapListType type;
    private final MapListContract.Listener listener;
    private IObservableFavoriteMapsRepository favorites;
    private IMapDisplayModelRepository repository;
    private LinearLayout list;
    private Disposable loading;

    public MapListFragment(MapListType type, MapListContract.Listener listener) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map_list, container, false);
        list = view.findViewById(R.id.map_list);
        Context context = getActivity().getApplicationContext();
        favorites = FavoriteMapsRepositories.Companion.get(context);
        repository = new MapDisplayModelRepository(new InMemoryMapListRepository(new AssetsMapListRepository(context)), favorites, context);
        if (type == MapListType.FAVORITE) {
            favorites.addSubscriber(this);
        }
        load();
        return view;
    }

    @Override
    public void onUpdated(GsonFavoriteMapList data) {
        load();
    }

    @Override
    public void onDestroyView() {
        favorites.removeSubscriber(this);
        loading.dispose();
    }

    private synchronized void load() {
        if (loading != null) {
            loading.dispose();
        }
        loading = Observable.fromCallable(repository::load).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::show);
    }

    private void show(List<MapDetailsData> maps) {
        list.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(list.getContext());
        for (MapDetailsData map : maps) {
            if (type == MapListType.FAVORITE && !map.isFavorite) {
                continue;
            }
            View row = inflater.inflate(R.layout.item_map, list, false);
            ((TextView) row.findViewById(R.id.tv_map_item_title)).setText(map.title);
            if (!map.images.isEmpty()) {
                ((ImageView) row.findViewById(R.id.iv_map_item_image)).setImageDrawable(map.images.get(0));
            }
            row.setOnClickListener(view -> listener.onMapSelected(map));
            list.addView(row);
        }
    }
}
