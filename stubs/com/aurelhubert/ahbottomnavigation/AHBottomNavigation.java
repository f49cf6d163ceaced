// Stand-in for the AHBottomNavigation bottom bar (not served here): a row of tappable tabs, each an
// icon over its title in the accent colour when selected and the inactive colour otherwise; a tap
// selects the tab and calls the tab-selected listener.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {
    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<TextView> tabs = new ArrayList<>();
    private OnTabSelectedListener tabSelectedListener;
    private TitleState titleState;
    private int accentColor;
    private int inactiveColor;
    private int currentItem;

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Robolectric draws no system navigation bar for the bar to show through. */
    public void setTranslucentNavigationEnabled(boolean enabled) {
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setAccentColor(int color) {
        accentColor = color;
        refresh();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        refresh();
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        refresh();
    }

    public void addItem(AHBottomNavigationItem item) {
        final int position = items.size();
        items.add(item);
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setCompoundDrawablesWithIntrinsicBounds(null, item.drawable, null, null);
        tab.setOnClickListener(view -> setCurrentItem(position, true));
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        tabs.add(tab);
        refresh();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        currentItem = position;
        refresh();
        if (useCallback && tabSelectedListener != null) {
            // The listener runs after the selection and its answer is ignored; in the library a
            // false answer leaves the old tab selected.
            tabSelectedListener.onTabSelected(position, wasSelected);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    private void refresh() {
        for (int i = 0; i < tabs.size(); i++) {
            boolean selected = i == currentItem;
            TextView tab = tabs.get(i);
            tab.setText(selected || titleState == TitleState.ALWAYS_SHOW ? items.get(i).title : "");
            tab.setTextColor(selected ? accentColor : inactiveColor);
            tab.setSelected(selected);
        }
    }

    /**
     * Only ALWAYS_SHOW here; the library also has states such as SHOW_WHEN_ACTIVE and ALWAYS_HIDE.
     */
    public enum TitleState {
        ALWAYS_SHOW
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }
}
