// Stand-in for AndroidX ViewPager's PagerAdapter (not served here): the pages a ViewPager shows.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * No destroyItem or isViewFromObject, unlike AndroidX.
 */
public abstract class PagerAdapter {
    public abstract int getCount();

    /** Makes the view of the page at position; the pager adds it to container. */
    public abstract View instantiateItem(ViewGroup container, int position);
}
