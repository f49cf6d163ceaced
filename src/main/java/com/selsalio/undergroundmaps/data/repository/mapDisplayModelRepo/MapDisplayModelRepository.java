/*
 * Builds display entries by joining the map list with the favorite ids and the map images. Each
 * load first refreshes both stored lists from their repositories. It then creates, for each map, a
 * MapDetailsData with its text fields, its file name, its images decoded from the app assets and a
 * flag telling whether its id is a favorite. The result keeps the order of the map list. Between
 * calls only the two list fields are kept.
 */
package com.selsalio.undergroundmaps.data.repository.mapDisplayModelRepo;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.selsalio.undergroundmaps.data.model.GsonMapImage;
import com.selsalio.undergroundmaps.data.model.IMap;
import com.selsalio.undergroundmaps.data.model.favoriteMap.GsonFavoriteMapList;
import com.selsalio.undergroundmaps.data.repository.favoriteList.IFavoriteMapsRepository;
import com.selsalio.undergroundmaps.data.repository.mapRepo.IMapListRepository;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MapDetailsData;

public final class MapDisplayModelRepository implements IMapDisplayModelRepository {
    /**
     * These hold the latest map list and favorites, replaced on each load and null before the
     * first one.
     */
    public List<? extends IMap> mapList;
    public GsonFavoriteMapList favoriteMapList;

    public final IMapListRepository mapRepository;

    public final IFavoriteMapsRepository favoriteMapsRepository;

    public final Context context;


    private final List<Drawable> getImages(GsonMapImage[] images) {

        // A null or empty image array gives an empty list rather than an error.
        if((images == null) || images.length == 0) {
            return new ArrayList<>();
        } else {
            List<Drawable> result = new ArrayList<>();

            for (GsonMapImage imageName : images) {
                // Each file is read from media/<imageName> in the assets. Try-with-resources
                // closes the stream even when decoding fails.
                try (InputStream ims = this.context.getAssets().open("media/" + imageName.getImageName())) {
                    Intrinsics.checkNotNullExpressionValue(ims, "context.assets.open(\"med\u2026/${imageName.imageName}\")");
                    Drawable image = Drawable.createFromStream(ims, null);
                    Intrinsics.checkNotNullExpressionValue(image, "Drawable.createFromStream(ims, null)");
                    result.add(image);
                } catch (IOException e) {
                    // images that cannot be read are skipped
                }
            }

            // The result can be shorter than the array: three names with one unreadable asset give
            // two drawables, in array order.
            return result;
        }
    }

    private final void updateRepositoryData() {
        this.mapList = this.mapRepository.load();
        // This load also refreshes favoriteMapsRepository's cache, which isExist depends on.
        this.favoriteMapList = this.favoriteMapsRepository.load();
    }

    @Override
    public List<MapDetailsData> load() {
        List<MapDetailsData> result = new ArrayList<>();
        this.updateRepositoryData();
        List<? extends IMap> mapList = this.mapList;
        // If mapRepository.load returns null, load ends with a NullPointerException. An empty list
        // gives an empty result.
        if (mapList != null) {
            for (IMap item : mapList) {
                String id = item.getId();
                String title = item.getTitle();
                String description = item.getDescription();
                String mapFileName = item.getMapFileName();
                // The images are decoded anew for every map on every call to load.
                List<Drawable> images = this.getImages(item.getImageNames());
                boolean exist = this.favoriteMapsRepository.isExist(item.getId());
                result.add(new MapDetailsData(id, title, description, images, mapFileName, exist));
            }

            return result;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }



    public MapDisplayModelRepository(IMapListRepository mapRepository, IFavoriteMapsRepository favoriteMapsRepository, Context context)  {
        Intrinsics.checkNotNullParameter(mapRepository, "mapRepository");
        Intrinsics.checkNotNullParameter(favoriteMapsRepository, "favoriteMapsRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        this.mapRepository = mapRepository;
        this.favoriteMapsRepository = favoriteMapsRepository;
        this.context = context;
    }
}
