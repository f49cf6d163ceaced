/*
 * Keeps the favorite map ids as one Gson JSON string in SharedPreferences under the key
 * favorite_ids. load reads and parses that string, falls back to an empty list, and caches the
 * result in latestData. isExist answers only from that cache, so load must run before it. add and
 * delete, each while holding a lock on this instance, load the current list, build a new one and
 * save the whole list.
 */
package com.selsalio.undergroundmaps.data.repository.favoriteList;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.selsalio.undergroundmaps.data.model.favoriteMap.GsonFavoriteMapList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefFavoriteMapsRepository implements IFavoriteMapsRepository {
    /**
     * Holds the last list returned by load. It is null until load has run, and save does not
     * change it.
     */
    public GsonFavoriteMapList latestData;

    public final SharedPreferences sharedPreferences;
    public final String TAG = "SharedPrefFavoriteMapsR";

    @Override
    public boolean isExist(String mapId) {
        Intrinsics.checkNotNullParameter(mapId, "mapId");
        synchronized (this) {
            // latestData is only set by load()
            GsonFavoriteMapList latestData = this.latestData;
            if (latestData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("latestData");
                throw null;
            }

            Iterator<String> iterator = latestData.getFavoriteMapIdList().iterator();

            // Scans the cached ids in order. It returns true at the first id equal to mapId, and
            // false once the ids run out, which includes an empty list.
            do {
                if (!iterator.hasNext()) {
                    return false;
                }


            } while(!Intrinsics.areEqual(mapId, iterator.next()));

            return true;
        }
    }

    @Override
    public void add(String id) {

        Intrinsics.checkNotNullParameter(id, "id");
        synchronized (this) {
            // The LinkedHashSet keeps the insertion order and drops repeats. Adding b to [a, b]
            // saves [a, b], and adding c saves [a, b, c].
            Set<String> set = new LinkedHashSet<>();
            set.addAll(this.load().getFavoriteMapIdList());
            set.add(id);
            this.save(new GsonFavoriteMapList(CollectionsKt.toList(set)));
        }

    }

    @Override
    public void delete(String id) {

        Intrinsics.checkNotNullParameter(id, "id");
        synchronized (this) {
            List<String> favoriteMapIdList = this.load().getFavoriteMapIdList();
            // Drops every entry equal to id, not only the first. An absent id leaves the list as
            // it was, but the list is still saved.
            List<String> remaining = new ArrayList<>();

            for (String it : favoriteMapIdList) {
                if (!Intrinsics.areEqual(it, id)) {
                    remaining.add(it);
                }
            }

            this.save(new GsonFavoriteMapList(remaining));
        }

    }

    @Override
    public void save(GsonFavoriteMapList data) {

        Intrinsics.checkNotNullParameter(data, "data");
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // latestData keeps the list from before this save.
        this.sharedPreferences.edit().putString(SharedPrefFavoriteMapsRepositoryKt.KEY, new Gson().toJson(data)).apply();

    }

    @Override
    public GsonFavoriteMapList load() {
        String data = this.sharedPreferences.getString(SharedPrefFavoriteMapsRepositoryKt.KEY, "");
        GsonFavoriteMapList result;
        // A missing key gives the default empty string, so the first run returns an empty list
        // instead of trying to parse.
        if (data != null && data.length() != 0) {
            result = new Gson().fromJson(data, GsonFavoriteMapList.class);
            Intrinsics.checkNotNullExpressionValue(result, "Gson().fromJson(data, Gs\u2026oriteMapList::class.java)");
        } else {
            result = new GsonFavoriteMapList(CollectionsKt.emptyList());
        }

        this.latestData = result;

        if (latestData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("latestData");
            throw null;
        }

        return latestData;
    }

    public SharedPrefFavoriteMapsRepository(SharedPreferences sharedPreferences)  {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }
}
