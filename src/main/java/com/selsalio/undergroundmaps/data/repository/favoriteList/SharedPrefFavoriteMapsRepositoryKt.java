/*
 * Holds the SharedPreferences key under which the favorites JSON is stored.
 */
package com.selsalio.undergroundmaps.data.repository.favoriteList;

public final class SharedPrefFavoriteMapsRepositoryKt {
    public static final String KEY = "favorite_ids";
}
