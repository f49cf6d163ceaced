/*
 * Moves the pager to the tapped tab's index, so tab and page indexes must agree; wasSelected is
 * ignored, so a repeat tap just asks for the page already shown.
 */
package unnamed;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.selsalio.undergroundmaps.presentation.MainActivity;

/** Moves the pager to the page of the tapped tab. */
public final class TabSelectedListener implements AHBottomNavigation.OnTabSelectedListener {
    private final MainActivity activity;

    public TabSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        activity.viewPager.setCurrentItem(position);
        return true;
    }
}
