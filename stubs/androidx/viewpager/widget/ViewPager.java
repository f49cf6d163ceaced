// Stand-in for AndroidX ViewPager (not served here): shows one page of its adapter at a time, makes
// the pages within the offscreen limit of the current one, and tells its listeners when the
// current page changes.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private PagerAdapter adapter;
    private View[] pages = new View[0];
    private int currentItem;
    private int offscreenPageLimit = 1;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        removeAllViews();
        this.adapter = adapter;
        pages = new View[adapter.getCount()];
        currentItem = 0;
        populate();
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = Math.max(limit, 1);
        populate();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored; AndroidX clamps them to the first or last page.
        if (item == currentItem || item < 0 || item >= pages.length) {
            return;
        }
        currentItem = item;
        populate();
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(item);
        }
    }

    private void populate() {
        for (int i = 0; i < pages.length; i++) {
            // Pages that leave the offscreen limit are hidden, never destroyed as in AndroidX.
            if (pages[i] == null && Math.abs(i - currentItem) <= offscreenPageLimit) {
                pages[i] = adapter.instantiateItem(this, i);
                addView(pages[i]);
            }
            if (pages[i] != null) {
                pages[i].setVisibility(i == currentItem ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Only onPageSelected; AndroidX also has scroll callbacks.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
