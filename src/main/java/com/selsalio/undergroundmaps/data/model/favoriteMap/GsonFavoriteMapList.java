/*
 * Carries the ids of the favorite maps, stored in JSON under the field name listIds.
 * SharedPrefFavoriteMapsRepository writes it with Gson and reads the ids back through
 * getFavoriteMapIdList.
 */
package com.selsalio.undergroundmaps.data.model.favoriteMap;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GsonFavoriteMapList {

    @SerializedName("listIds")
    public final List<String> listIds;

    public final List<String> getFavoriteMapIdList() {
        return this.listIds;
    }

    public GsonFavoriteMapList(List<String> listIds) {
        Intrinsics.checkNotNullParameter(listIds, "listIds");
        this.listIds = listIds;
    }
}
