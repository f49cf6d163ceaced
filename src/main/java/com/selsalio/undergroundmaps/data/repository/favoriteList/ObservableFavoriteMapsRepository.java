package com.selsalio.undergroundmaps.data.repository.favoriteList;

import com.selsalio.undergroundmaps.data.model.favoriteMap.GsonFavoriteMapList;

import java.util.ArrayList;
import java.util.List;

import unnamed.NullChecks;

/**
 * A decorator over origin. Each change is written to origin first, and only then are subscribers
 * told, so a subscriber that reads back sees the new state.
 */
public final class ObservableFavoriteMapsRepository implements IObservableFavoriteMapsRepository {
    /**
     * Not synchronized. Adding or removing a subscriber from inside onUpdated throws
     * ConcurrentModificationException.
     */
    public final List<IObservableFavoriteMapsRepository.ISubscriber> subscribers;
    public final IFavoriteMapsRepository origin;


    @Override
    public void save(GsonFavoriteMapList data) {

        if(data == null) { NullChecks.throwParameterIsNull("data"); throw null;};
        origin.save(data);
        for (IObservableFavoriteMapsRepository.ISubscriber sub :  this.subscribers) {
            // Passes the same object that was just saved, with no fresh load.
            sub.onUpdated(data);
        }

    }

    @Override
    public void add(String id) {

        if(id == null) { NullChecks.throwParameterIsNull("id"); throw null;};
        origin.add(id);
        for (IObservableFavoriteMapsRepository.ISubscriber sub :  this.subscribers) {
            // Reloads once per subscriber. With three subscribers, origin.load() runs three times.
            sub.onUpdated(this.origin.load());
        }

    }

    @Override
    public void delete(String id) {

        if(id == null) { NullChecks.throwParameterIsNull("id"); throw null;};
        this.origin.delete(id);
        for (IObservableFavoriteMapsRepository.ISubscriber sub : this.subscribers) {
            sub.onUpdated(this.origin.load());
        }

    }

    @Override
    public boolean isExist(String mapId) {
        if(mapId == null) { NullChecks.throwParameterIsNull("mapId"); throw null;};
        return this.origin.isExist(mapId);
    }

    @Override
    public GsonFavoriteMapList load() { return this.origin.load(); }

    @Override
    public void addSubscriber(IObservableFavoriteMapsRepository.ISubscriber subscriber) {

        if(subscriber == null) { NullChecks.throwParameterIsNull("subscriber"); throw null;};
        this.subscribers.add(subscriber);

    }

    @Override
    public void removeSubscriber(IObservableFavoriteMapsRepository.ISubscriber subscriber) {

        if(subscriber == null) { NullChecks.throwParameterIsNull("subscriber"); throw null;};
        this.subscribers.remove(subscriber);

    }

    /**
     * Starts with no subscribers, so changes made before addSubscriber are not reported.
     */
    public ObservableFavoriteMapsRepository(IFavoriteMapsRepository origin)  {
        if(origin == null) { NullChecks.throwParameterIsNull("origin"); throw null;};
        this.origin = origin;
        this.subscribers = new ArrayList<>();
    }
}
