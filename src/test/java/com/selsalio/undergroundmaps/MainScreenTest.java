/*
 * Drives the main screen under Robolectric. The tests check the maps page rows and that tabs and
 * pager follow each other. They also check that tapping a row starts the details page with its id,
 * that adding a favorite refills the favorites page, and the FAQ page's first question.
 */
package com.selsalio.undergroundmaps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsalio.undergroundmaps.presentation.MainActivity;
import com.selsalio.undergroundmaps.presentation.MapDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FavoriteMapsRepositories;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Page and tab positions as the tests expect them; they must match the order the pages were
     * added in.
     */
    private static final int MAPS = 0;
    private static final int FAVORITES = 1;
    private static final int FAQ = 2;
    private MainActivity main;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private View page(int position) {
        // Works because MainPagerAdapter returns the fragment instance it holds, the same one the
        // pager shows.
        return main.pageAdapter.getItem(position).getView();
    }

    private LinearLayout rows(int position) {
        return page(position).findViewById(R.id.map_list);
    }

    private String title(int position, int row) {
        return ((TextView) rows(position).getChildAt(row).findViewById(R.id.tv_map_item_title)).getText().toString();
    }

    /**
     * Treats the bottom navigation's children as its tabs, in order, and clicks one.
     */
    private void tapTab(int position) {
        ((ViewGroup) main.bottomNavigationView).getChildAt(position).performClick();
    }

    @Test
    public void mapsPageListsEveryMapWithItsTitleAndImage() throws Exception {
        // Rows appear only after the background load delivers, so the test polls for three rows.
        Background.waitFor(() -> rows(MAPS).getChildCount() == 3);
        assertEquals("Deep Cave", title(MAPS, 0));
        assertEquals("Old Mine", title(MAPS, 1));
        assertEquals("Lava Lake", title(MAPS, 2));
        assertEquals(true, ((ImageView) rows(MAPS).getChildAt(0).findViewById(R.id.iv_map_item_image)).getDrawable() != null);
    }

    @Test
    public void tabsAndPagesStayInStepBothWays() {
        assertEquals(View.VISIBLE, page(MAPS).getVisibility());
        tapTab(FAVORITES);
        assertEquals(FAVORITES, main.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, page(FAVORITES).getVisibility());
        // The pager is expected to hide the page that is not selected.
        assertEquals(View.GONE, page(MAPS).getVisibility());
        // Moving the pager directly checks the other direction, through PageChangeListener.
        main.viewPager.setCurrentItem(MAPS);
        assertEquals(MAPS, main.bottomNavigationView.getCurrentItem());
        assertEquals(View.VISIBLE, page(MAPS).getVisibility());
    }

    @Test
    public void tappingAMapOpensItsPage() throws Exception {
        Background.waitFor(() -> rows(MAPS).getChildCount() == 3);
        rows(MAPS).getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MapDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // Row 1 is Old Mine, whose id is mine.
        assertEquals("mine", intent.getStringExtra("map_id"));
    }

    @Test
    public void favoritesPageShowsAFavoriteOnceItIsAdded() throws Exception {
        tapTab(FAVORITES);
        // A fixed wait lets the first load finish before the test checks that the page starts
        // empty.
        Background.runUntil(() -> false, 300);
        assertEquals(0, rows(FAVORITES).getChildCount());
        // Goes through the same shared repository the page subscribed to, since it is keyed by the
        // application context.
        FavoriteMapsRepositories.Companion.get(main).add("lava");
        Background.waitFor(() -> rows(FAVORITES).getChildCount() == 1);
        assertEquals("Lava Lake", title(FAVORITES, 0));
    }

    @Test
    public void faqTabShowsTheFaq() {
        tapTab(FAQ);
        assertEquals(View.VISIBLE, page(FAQ).getVisibility());
        TextView question = (TextView) ((ViewGroup) ((ViewGroup) page(FAQ)).getChildAt(0)).getChildAt(0);
        assertEquals(main.getString(R.string.faq_q1), question.getText().toString());
    }
}
