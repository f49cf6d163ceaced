// Stand-in for AHBottomNavigation's item (not served here): the title and icon of one tab.
package com.aurelhubert.ahbottomnavigation;

import android.graphics.drawable.Drawable;

public class AHBottomNavigationItem {
    final String title;
    final Drawable drawable;

    public AHBottomNavigationItem(String title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;
    }
}
