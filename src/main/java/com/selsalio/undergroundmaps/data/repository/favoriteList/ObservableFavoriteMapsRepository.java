/*
 * Wraps another favorites repository and pushes each change to registered subscribers. isExist and
 * load pass straight through to origin. save, add and delete first change origin and then call
 * every subscriber in the order it was registered. save hands subscribers the same object it
 * stored. add and delete instead reload the list from origin, once per subscriber, so each
 * subscriber sees the stored state after the change.
 */
package com.selsalio.undergroundmaps.data.repository.favoriteList;

import com.selsalio.undergroundmaps.data.model.favoriteMap.GsonFavoriteMapList;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableFavoriteMapsRepository implements IObservableFavoriteMapsRepository {
    public final List<IObservableFavoriteMapsRepository.ISubscriber> subscribers;
    public final IFavoriteMapsRepository origin;


    @Override
    public void save(GsonFavoriteMapList data) {

        Intrinsics.checkNotNullParameter(data, "data");
        origin.save(data);
        for (IObservableFavoriteMapsRepository.ISubscriber sub :  this.subscribers) {
            sub.onUpdated(data);
        }

    }

    @Override
    public void add(String id) {

        Intrinsics.checkNotNullParameter(id, "id");
        origin.add(id);
        for (IObservableFavoriteMapsRepository.ISubscriber sub :  this.subscribers) {
            sub.onUpdated(this.origin.load());
        }

    }

    @Override
    public void delete(String id) {

        Intrinsics.checkNotNullParameter(id, "id");
        this.origin.delete(id);
        for (IObservableFavoriteMapsRepository.ISubscriber sub : this.subscribers) {
            sub.onUpdated(this.origin.load());
        }

    }

    @Override
    public boolean isExist(String mapId) {
        Intrinsics.checkNotNullParameter(mapId, "mapId");
        return this.origin.isExist(mapId);
    }

    @Override
    public GsonFavoriteMapList load() { return this.origin.load(); }

    @Override
    public void addSubscriber(IObservableFavoriteMapsRepository.ISubscriber subscriber) {

        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        // An ArrayList keeps duplicates, so a subscriber that is added twice is notified twice for
        // each change.
        this.subscribers.add(subscriber);

    }

    @Override
    public void removeSubscriber(IObservableFavoriteMapsRepository.ISubscriber subscriber) {

        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        // List.remove drops only the first matching entry, so a subscriber that was added twice
        // must be removed twice.
        this.subscribers.remove(subscriber);

    }

    public ObservableFavoriteMapsRepository(IFavoriteMapsRepository origin)  {
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.origin = origin;
        this.subscribers = new ArrayList<>();
    }
}
