/*
 * Extends the favorites contract with subscriber registration, so that interested parties receive
 * the full favorite list through onUpdated after a change.
 */
package com.selsalio.undergroundmaps.data.repository.favoriteList;

import com.selsalio.undergroundmaps.data.model.favoriteMap.GsonFavoriteMapList;

public interface IObservableFavoriteMapsRepository extends IFavoriteMapsRepository {

    void addSubscriber( ISubscriber subscriber);

    void removeSubscriber( ISubscriber subscriber);

    public interface ISubscriber {
        void onUpdated(GsonFavoriteMapList data);
    }
}
