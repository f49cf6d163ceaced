/*
 * Read-only view of one map: its id, texts, map file name and images.
 */
package com.selsalio.undergroundmaps.data.model;

public interface IMap {

    String getId();

    String getTitle();

    String getDescription();

    String getMapFileName();

    GsonMapImage[] getImageNames();
}
