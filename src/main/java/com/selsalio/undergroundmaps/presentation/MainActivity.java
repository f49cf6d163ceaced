/*
 * Hosts the main screen, which has a ViewPager with three pages (two map lists and a FAQ) and a
 * bottom navigation bar with three matching tabs. onCreate builds the adapter and pages and
 * attaches the pager and its page-change listener. It then styles and fills the bottom bar and
 * attaches its tab listener. The pager and the bar are linked only through those two listener
 * objects, and each is built with this activity. As the MapListContract listener, the activity
 * receives map selections from both list fragments and opens MapDetailsActivity for the chosen
 * map.
 */
package com.selsalio.undergroundmaps.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.selsalio.undergroundmaps.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import unnamed.FaqFragment;
import unnamed.MainPagerAdapter;
import unnamed.MapDetailsData;
import unnamed.MapListContract;
import unnamed.MapListFragment;
import unnamed.MapListType;
import unnamed.PageChangeListener;
import unnamed.TabSelectedListener;

public final class MainActivity extends AppCompatActivity implements MapListContract.Listener {
    /**
     * Created lazily by findCachedViewById. It maps a boxed view id to the View found for it.
     */
    public HashMap viewCache;
    /**
     * Assigned in onCreate. Each read below checks it for null and throws an
     * uninitialized-property error if it is missing.
     */
    public AHBottomNavigation bottomNavigationView;
    public MainPagerAdapter pageAdapter;
    public ViewPager viewPager;

    /**
     * Only the map id crosses to the details screen. It goes under the "map_id" extra, which
     * MapDetailsActivity.onCreate reads back and requires.
     */
    @Override // unnamed.MapListContract.Listener
    public void onMapSelected(MapDetailsData map) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intent intent = new Intent(this, MapDetailsActivity.class);
        intent.putExtra("map_id", map.mapId);
        startActivity(intent);
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the activity's window and fragment state exist before
        // setContentView and the fragment manager are used.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The pager is looked up directly, not through findCachedViewById. The cast below throws
        // ClassCastException if this id does not name a ViewPager.
        View findViewById = findViewById(R.id.viewpager);
        // Throws at once if activity_main has no view with this id, instead of failing later.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.viewpager)");
        this.viewPager = (ViewPager) findViewById;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // The adapter uses the support fragment manager, so the pages are managed as fragments of
        // this activity.
        this.pageAdapter = new MainPagerAdapter(supportFragmentManager);
        // Each field is read into a local and null-checked before use. Because the field was
        // assigned just above, each check passes and execution moves to the next step. The
        // matching throw sits at the end of each nested block.
        MainPagerAdapter mainPagerAdapter = this.pageAdapter;
        if (mainPagerAdapter != null) {
            // The order of these calls sets each page's position: 0 for the default map list, 1
            // for the favorite list and 2 for the FAQ. Both list fragments get this activity as
            // their listener, so a tap in either one reaches onMapSelected.
            mainPagerAdapter.addPage(new MapListFragment(MapListType.DEFAULT, this));
            MainPagerAdapter mainPagerAdapter2 = this.pageAdapter;
            if (mainPagerAdapter2 != null) {
                mainPagerAdapter2.addPage(new MapListFragment(MapListType.FAVORITE, this));
                MainPagerAdapter mainPagerAdapter3 = this.pageAdapter;
                if (mainPagerAdapter3 != null) {
                    mainPagerAdapter3.addPage(new FaqFragment());
                    ViewPager viewPager2 = this.viewPager;
                    if (viewPager2 != null) {
                        MainPagerAdapter mainPagerAdapter4 = this.pageAdapter;
                        if (mainPagerAdapter4 != null) {
                            // All three pages are added before the adapter is attached, so the
                            // pager sees the full page count from the start.
                            viewPager2.setAdapter(mainPagerAdapter4);
                            ViewPager viewPager3 = this.viewPager;
                            if (viewPager3 != null) {
                                // With three pages, a limit of 3 keeps every other page alive on
                                // either side of the current one. Switching tabs therefore does
                                // not recreate the list fragments.
                                viewPager3.setOffscreenPageLimit(3);
                                ViewPager viewPager4 = this.viewPager;
                                if (viewPager4 != null) {
                                    viewPager4.addOnPageChangeListener(new PageChangeListener(this));
                                    // Unlike the pager, the bar is found through the view cache. A
                                    // missing view is caught by the check on the next line.
                                    View bottomNavigation = findCachedViewById(R.id.bottom_navigation);
                                    Intrinsics.checkNotNullExpressionValue(bottomNavigation, "bottom_navigation");
                                    this.bottomNavigationView = (AHBottomNavigation) bottomNavigation;
                                    AHBottomNavigation aHBottomNavigation = this.bottomNavigationView;
                                    if (aHBottomNavigation != null) {
                                        aHBottomNavigation.setTranslucentNavigationEnabled(true);
                                        AHBottomNavigation aHBottomNavigation2 = this.bottomNavigationView;
                                        if (aHBottomNavigation2 != null) {
                                            aHBottomNavigation2.setDefaultBackgroundColor(getResources().getColor(R.color.colorNavBar));
                                            AHBottomNavigation aHBottomNavigation3 = this.bottomNavigationView;
                                            if (aHBottomNavigation3 != null) {
                                                aHBottomNavigation3.setAccentColor(getResources().getColor(R.color.colorNavBarSelected));
                                                AHBottomNavigation aHBottomNavigation4 = this.bottomNavigationView;
                                                if (aHBottomNavigation4 != null) {
                                                    aHBottomNavigation4.setInactiveColor(getResources().getColor(R.color.colorNavBarUnselected));
                                                    AHBottomNavigation aHBottomNavigation5 = this.bottomNavigationView;
                                                    if (aHBottomNavigation5 != null) {
                                                        // ALWAYS_SHOW keeps a title under every tab, not
                                                        // only under the selected one.
                                                        aHBottomNavigation5.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
                                                        // Each tab pairs a string title with a drawable icon
                                                        // from resources. The tabs are added in the same
                                                        // order as the pages above, so tab index i and page
                                                        // index i refer to the same content.
                                                        AHBottomNavigationItem item1 = new AHBottomNavigationItem(getResources().getString(R.string.nav_maps), getResources().getDrawable(R.drawable.ic_nav_map_list));
                                                        AHBottomNavigationItem item2 = new AHBottomNavigationItem(getResources().getString(R.string.nav_favorite), getResources().getDrawable(R.drawable.ic_nav_favorite));
                                                        AHBottomNavigationItem item3 = new AHBottomNavigationItem(getResources().getString(R.string.nav_faq), getResources().getDrawable(R.drawable.ic_nav_faq));
                                                        AHBottomNavigation aHBottomNavigation6 = this.bottomNavigationView;
                                                        if (aHBottomNavigation6 != null) {
                                                            aHBottomNavigation6.addItem(item1);
                                                            AHBottomNavigation aHBottomNavigation7 = this.bottomNavigationView;
                                                            if (aHBottomNavigation7 != null) {
                                                                aHBottomNavigation7.addItem(item2);
                                                                AHBottomNavigation aHBottomNavigation8 = this.bottomNavigationView;
                                                                if (aHBottomNavigation8 != null) {
                                                                    aHBottomNavigation8.addItem(item3);
                                                                    AHBottomNavigation aHBottomNavigation9 = this.bottomNavigationView;
                                                                    if (aHBottomNavigation9 != null) {
                                                                        // Attached last, after all three items exist.
                                                                        aHBottomNavigation9.setOnTabSelectedListener(new TabSelectedListener(this));
                                                                        // The successful path returns here. Every statement
                                                                        // after it is one of the uninitialized-property
                                                                        // throws for a failed null check.
                                                                        return;
                                                                    }
                                                                    // throwUninitializedProperty always throws, so the
                                                                    // throw null after it is never reached. It only lets
                                                                    // the branch end in a statement that Java accepts as
                                                                    // terminating.
                                                                    Intrinsics.throwUninitializedProperty("bottomNavigationView");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedProperty("bottomNavigationView");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedProperty("bottomNavigationView");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedProperty("bottomNavigationView");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedProperty("bottomNavigationView");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedProperty("bottomNavigationView");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedProperty("bottomNavigationView");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedProperty("bottomNavigationView");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedProperty("bottomNavigationView");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedProperty("viewPager");
                                throw null;
                            }
                            Intrinsics.throwUninitializedProperty("viewPager");
                            throw null;
                        }
                        Intrinsics.throwUninitializedProperty("pageAdapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedProperty("viewPager");
                    throw null;
                }
                Intrinsics.throwUninitializedProperty("pageAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedProperty("pageAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedProperty("pageAdapter");
        throw null;
    }

    /**
     * Looks up each view once and then serves it from viewCache. Example: the first call for
     * bottom_navigation runs findViewById and stores the result under that id, and later calls
     * return the stored view. A null result is stored too, but it reads back as null, so a missing
     * id is looked up again on every call.
     */
    private final View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
