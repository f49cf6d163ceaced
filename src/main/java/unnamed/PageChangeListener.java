/*
 * Keeps the bottom tab matching the pager; passing false skips the tab-selected callback, so
 * TabSelectedListener does not move the pager back.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.selsalio.undergroundmaps.presentation.MainActivity;

/** Selects the bottom tab of the page the pager moved to. */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    private final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.bottomNavigationView.setCurrentItem(position, false);
    }
}
