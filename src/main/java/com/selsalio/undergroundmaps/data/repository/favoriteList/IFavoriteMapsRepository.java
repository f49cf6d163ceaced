/*
 * Contract for storing favorite map ids: a membership test, adding or deleting one id, and saving
 * or loading the whole list.
 */
package com.selsalio.undergroundmaps.data.repository.favoriteList;

import com.selsalio.undergroundmaps.data.model.favoriteMap.GsonFavoriteMapList;

public interface IFavoriteMapsRepository {

    boolean isExist(String mapId);

    void add( String id);

    void delete(String id);

    void save(GsonFavoriteMapList data);

    GsonFavoriteMapList load();
}
