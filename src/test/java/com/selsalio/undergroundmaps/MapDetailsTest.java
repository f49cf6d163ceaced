/*
 * Drives the map details page under Robolectric. The tests cover the bound texts and images, image
 * paging, the favorite box and the back button. They also cover both download paths, pages for an
 * unknown map and a map without images, and clicks that arrive before binding.
 */
package com.selsalio.undergroundmaps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selsalio.undergroundmaps.data.repository.favoriteList.SharedPrefFavoriteMapsRepository;
import com.selsalio.undergroundmaps.presentation.MapDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;

import kotlin.UninitializedPropertyAccessException;
import unnamed.FavoriteMapsRepositories;
import unnamed.MapDetailsBinder;
import unnamed.MapDetailsData;

@RunWith(RobolectricTestRunner.class)
public class MapDetailsTest {
    /**
     * The game's package; whether a package of this name is installed decides which download path
     * the page takes.
     */
    private static final String GAME = "com.mojang.minecraftpe";
    private final Context context = RuntimeEnvironment.getApplication();

    private MapDetailsActivity open(String mapId) {
        // The page reads the map id from the map_id extra.
        Intent intent = new Intent(context, MapDetailsActivity.class).putExtra("map_id", mapId);
        return Robolectric.buildActivity(MapDetailsActivity.class, intent).setup().get();
    }

    private MapDetailsActivity openBound(String mapId) throws InterruptedException {
        MapDetailsActivity page = open(mapId);
        // MapDetailsBinder sets viewFlipper last, so a non-null flipper means the whole page is
        // bound.
        Background.waitFor(() -> page.viewFlipper != null);
        return page;
    }

    private static String text(MapDetailsActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private boolean storedAsFavorite(String mapId) {
        // Reads the app's favorite_maps file through a fresh repository, so the check sees what
        // was written, not a cached list.
        return new SharedPrefFavoriteMapsRepository(context.getSharedPreferences("favorite_maps", Context.MODE_PRIVATE)).load().getFavoriteMapIdList().contains(mapId);
    }

    @Test
    public void showsTheMapsTitleDescriptionAndImages() throws Exception {
        // cave is the first catalogue map, with two images, and is not a favorite.
        MapDetailsActivity page = openBound("cave");
        assertEquals("Deep Cave", text(page, R.id.tv_map_details_title));
        assertEquals("A winding cave system with hidden chambers far below the surface.", text(page, R.id.tv_map_details_description));
        assertEquals(2, page.viewFlipper.getChildCount());
        assertFalse(((CheckBox) page.findViewById(R.id.cb_map_details_favorite)).isChecked());
    }

    @Test
    public void nextAndPreviousChangeTheShownImage() throws Exception {
        MapDetailsActivity page = openBound("cave");
        page.findViewById(R.id.iv_map_details_next_image).performClick();
        // The flipper starts at child 0; next shows child 1, and back returns to 0.
        assertEquals(1, page.viewFlipper.getDisplayedChild());
        page.findViewById(R.id.iv_map_details_back_image).performClick();
        assertEquals(0, page.viewFlipper.getDisplayedChild());
    }

    @Test
    public void theBoxStoresAndRemovesTheFavorite() throws Exception {
        MapDetailsActivity page = openBound("lava");
        // Each click toggles the box; the first click stores lava and the second removes it.
        page.findViewById(R.id.cb_map_details_favorite).performClick();
        // The store may be written after the click returns, so the test polls for each change.
        Background.waitFor(() -> storedAsFavorite("lava"));
        page.findViewById(R.id.cb_map_details_favorite).performClick();
        Background.waitFor(() -> !storedAsFavorite("lava"));
    }

    @Test
    public void backFinishesThePage() throws Exception {
        MapDetailsActivity page = openBound("cave");
        // Finishing is checked right away, so it happens inside the click.
        page.findViewById(R.id.iv_map_details_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void downloadHandsTheCopiedMapFileToTheGame() throws Exception {
        PackageInfo game = new PackageInfo();
        game.packageName = GAME;
        // With the package installed, the click copies the file and hands it over instead of
        // opening the store.
        shadowOf(context.getPackageManager()).installPackage(game);
        MapDetailsActivity page = openBound("mine");
        Button download = page.findViewById(R.id.btn_map_details_download);
        download.performClick();
        // Checked right after the click, before the background copy finishes.
        assertEquals(page.getString(R.string.downloading_btn), download.getText().toString());
        Background.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        // getNextStartedActivity also removes the intent from the queue, which peek only looked
        // at.
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(GAME, intent.getPackage());
        try (InputStream asset = context.getAssets().open("maps/mine.mcworld")) {
            // The handed-over file must hold the asset's exact bytes.
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(new File(intent.getData().getPath()).toPath()));
        }
        // DownloadFinishedConsumer has put the idle text back.
        assertEquals(page.getString(R.string.download_btn), download.getText().toString());
    }

    @Test
    public void downloadWithoutTheGameOpensItsStorePage() throws Exception {
        MapDetailsActivity page = openBound("mine");
        page.findViewById(R.id.btn_map_details_download).performClick();
        // No polling: without the game, the store intent is started during the click itself.
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals("market://details?id=" + GAME, intent.getDataString());
    }

    @Test
    public void anUnknownMapShowsNothing() throws Exception {
        MapDetailsActivity page = open("unknown");
        Background.runUntil(() -> false, 300);
        // MapDetailsSource emits nothing for this id, so the binder never runs and nothing is set.
        assertNull(page.map);
        assertNull(page.viewFlipper);
        assertEquals("", text(page, R.id.tv_map_details_title));
    }

    @Test
    public void aMapWithoutImagesHidesTheImageButtons() throws Exception {
        MapDetailsActivity page = openBound("cave");
        // Binds a second map with no images onto an already bound page, replacing cave's two
        // images.
        new MapDetailsBinder(page).accept(new MapDetailsData("bare", "Bare", "", Collections.emptyList(), "maps/cave.mcworld", false));
        assertEquals(0, page.viewFlipper.getChildCount());
        assertEquals(View.GONE, page.findViewById(R.id.iv_map_details_next_image).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.iv_map_details_back_image).getVisibility());
        assertEquals("Bare", text(page, R.id.tv_map_details_title));
    }

    @Test
    public void imageButtonsThrowBeforeTheImagesAreBound() {
        // Holding the favorites store keeps the page's background load from finishing.
        synchronized (FavoriteMapsRepositories.Companion.get(context).origin) {
            // Opened while the store is locked; the lock is held only until the clicks are done,
            // after which the load may finish.
            MapDetailsActivity page = open("cave");
            // Both arrows read the flipper that MapDetailsBinder has not yet set, so each click
            // throws.
            assertThrows(UninitializedPropertyAccessException.class, () -> page.findViewById(R.id.iv_map_details_next_image).performClick());
            assertThrows(UninitializedPropertyAccessException.class, () -> page.findViewById(R.id.iv_map_details_back_image).performClick());
        }
    }
}
