/*
 * Caches the list returned by a wrapped IMapListRepository and serves it on later load calls. It
 * asks origin again only while nothing or an empty list is cached.
 */
package com.selsalio.undergroundmaps.data.repository.mapRepo;

import com.selsalio.undergroundmaps.data.model.IMap;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InMemoryMapListRepository implements IMapListRepository {
    public List<? extends IMap> list;
    public final IMapListRepository origin;

    public final List<IMap> load() {
        List loaded;
        boolean reload;
        List<? extends IMap> mapList = this.list;
        if (mapList != null) {
            reload = mapList.isEmpty();
        } else {
            reload = true;
        }
        // An empty cached list counts as not loaded, so an origin that returns an empty list is
        // queried on every call.
        if (reload) {
            loaded = this.origin.load();
        } else {
            loaded = mapList;
        }
        this.list = loaded;
        if (loaded != null) {
            return loaded;
        }
        // This is reached only when origin returned null. The null is cached and a
        // NullPointerException is thrown.
        Intrinsics.throwNpe();
        throw null;
    }

    public InMemoryMapListRepository(IMapListRepository origin) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.origin = origin;
    }
}
