/*
 * Holds the list of maps. The constructor rejects a null list and stores it as List<IMap>, and
 * getList returns that same list.
 */
package com.selsalio.undergroundmaps.data.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GsonAllMaps {

    public final List<IMap> list;

    public GsonAllMaps(List<? extends IMap> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = (List<IMap>) list;
    }

    public final List<IMap> getList() {
        return this.list;
    }
}
