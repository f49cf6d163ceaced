/*
 * Tests the catalogue and favorites layers directly, without screens. It covers map fields and
 * favorite flags, language fallback of the texts, skipped unreadable images, closing of every
 * opened asset, and the favorites store's persistence and edge cases.
 */
package com.selsalio.undergroundmaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.selsalio.undergroundmaps.data.model.IMap;
import com.selsalio.undergroundmaps.data.model.LocalizedMap;
import com.selsalio.undergroundmaps.data.repository.favoriteList.IFavoriteMapsRepository;
import com.selsalio.undergroundmaps.data.repository.favoriteList.SharedPrefFavoriteMapsRepository;
import com.selsalio.undergroundmaps.data.repository.mapDisplayModelRepo.MapDisplayModelRepository;
import com.selsalio.undergroundmaps.data.repository.mapRepo.AssetsMapListRepository;
import com.selsalio.undergroundmaps.data.repository.mapRepo.IMapListRepository;
import com.selsalio.undergroundmaps.data.repository.mapRepo.InMemoryMapListRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.res.android.Registries;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;
import unnamed.MapDetailsData;

@RunWith(RobolectricTestRunner.class)
public class MapCatalogueTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A preferences file of its own, apart from the app's favorite_maps, so these tests do not
     * change the screens' store.
     */
    private final SharedPreferences preferences = context.getSharedPreferences("favorites", Context.MODE_PRIVATE);

    private List<MapDetailsData> load(IMapListRepository maps) {
        // Builds the same repository chain the screens use, over any map source.
        return new MapDisplayModelRepository(new InMemoryMapListRepository(maps), new SharedPrefFavoriteMapsRepository(preferences), context).load();
    }

    private List<MapDetailsData> loadCatalogue() {
        return load(new AssetsMapListRepository(context));
    }

    @Test
    public void everyMapLoadsWithItsImagesFileAndFavoriteFlag() {
        // Marked before loading, so the loaded flags come from the store; mine, the second map, is
        // the only favorite.
        new SharedPrefFavoriteMapsRepository(preferences).add("mine");
        List<MapDetailsData> maps = loadCatalogue();
        assertEquals(3, maps.size());
        MapDetailsData cave = maps.get(0);
        assertEquals("cave", cave.mapId);
        assertEquals("Deep Cave", cave.title);
        assertEquals("A winding cave system with hidden chambers far below the surface.", cave.description);
        assertEquals("maps/cave.mcworld", cave.mapFileName);
        assertEquals(2, cave.images.size());
        assertFalse(cave.isFavorite);
        assertTrue(maps.get(1).isFavorite);
        assertEquals(1, maps.get(2).images.size());
    }

    @Test
    @Config(qualifiers = "de")
    public void germanTextsFallBackToTheDefaultWhereBlankOrMissing() {
        // German texts: cave has its own title, mine keeps a German description but falls back for
        // its title, and lava's title falls back too.
        List<MapDetailsData> maps = loadCatalogue();
        assertEquals("Tiefe Höhle", maps.get(0).title);
        assertEquals("Old Mine", maps.get(1).title);
        assertEquals("Eine verlassene Mine mit Schienen, Schächten und vergessenem Erz.", maps.get(1).description);
        assertEquals("Lava Lake", maps.get(2).title);
    }

    @Test
    @Config(qualifiers = "zu")
    public void anUnlistedLanguageShowsTheDefaultTexts() {
        // A language with no entries of its own shows the default texts throughout.
        List<MapDetailsData> maps = loadCatalogue();
        assertEquals("Deep Cave", maps.get(0).title);
        assertEquals("An abandoned mine with rails, shafts and forgotten ore.", maps.get(1).description);
    }

    @Test
    public void anImageThatCannotBeOpenedIsSkipped() {
        IMap map = new Gson().fromJson("{\"id\":\"x\",\"file\":\"f\",\"title_def\":\"T\",\"desc_def\":\"D\","
                + "\"images\":[{\"image\":\"missing.png\"},{\"image\":\"lava_lake.png\"}]}", LocalizedMap.class);
        // The lambda serves as the map source, so IMapListRepository has a single method,
        // returning the list.
        List<MapDetailsData> maps = load(() -> Collections.singletonList(map));
        // missing.png cannot be opened and is dropped; only lava_lake.png remains.
        assertEquals(1, maps.get(0).images.size());
    }

    @Test
    public void loadClosesEveryAssetItOpens() throws IOException {
        // Each probe opens and closes maps.json and reports its handle; the test relies on handles
        // being handed out one after another.
        long before = openAndCloseAsset();
        loadCatalogue();
        long after = openAndCloseAsset();
        // maps.json and the five images came in between; an asset keeps its handle until closed.
        assertEquals(7, after - before);
        // Example: before = h gives maps.json h+1, images h+2 to h+6 and after = h+7; each of the
        // six in between must be released.
        for (long handle = before + 1; handle < after; handle++) {
            assertNull(Registries.NATIVE_ASSET_REGISTRY.peekNativeObject(handle));
        }
    }

    private long openAndCloseAsset() throws IOException {
        try (AssetManager.AssetInputStream in = (AssetManager.AssetInputStream) context.getAssets().open("maps.json")) {
            return in.getNativeAsset();
        }
    }

    @Test
    public void favoritesSurviveANewRepositoryWithoutDuplicates() {
        IFavoriteMapsRepository first = new SharedPrefFavoriteMapsRepository(preferences);
        // The second add of cave is a duplicate and is not stored again; deleting lava leaves cave
        // alone.
        first.add("cave");
        first.add("lava");
        first.add("cave");
        first.delete("lava");
        // A new repository on the same file sees the result, so changes are written to
        // preferences, not only held in memory.
        IFavoriteMapsRepository second = new SharedPrefFavoriteMapsRepository(preferences);
        assertEquals(Collections.singletonList("cave"), second.load().getFavoriteMapIdList());
        assertTrue(second.isExist("cave"));
        assertFalse(second.isExist("lava"));
    }

    @Test
    public void favoritesBeforeLoadWhenEmptyAndOnDeleteOfAnAbsentId() {
        IFavoriteMapsRepository favorites = new SharedPrefFavoriteMapsRepository(preferences);
        // isExist throws until load has run, so load comes first; the previous test calls load
        // before isExist.
        assertThrows(UninitializedPropertyAccessException.class, () -> favorites.isExist("cave"));
        assertEquals(Collections.emptyList(), favorites.load().getFavoriteMapIdList());
        favorites.add("cave");
        // Deleting an id that is not there leaves the list as it was.
        favorites.delete("absent");
        assertEquals(Arrays.asList("cave"), favorites.load().getFavoriteMapIdList());
    }
}
