/*
 * Supplies the list of map entries prepared for display.
 */
package com.selsalio.undergroundmaps.data.repository.mapDisplayModelRepo;

import java.util.List;

import unnamed.MapDetailsData;

public interface IMapDisplayModelRepository {

    List<MapDetailsData> load();
}
