/*
 * Contract for a source that returns the full list of maps.
 */
package com.selsalio.undergroundmaps.data.repository.mapRepo;

import com.selsalio.undergroundmaps.data.model.IMap;

import java.util.List;

public interface IMapListRepository {
    List<IMap> load();
}
