/*
 * Serves page fragments by their index in the order they were added; position 0 is the first page
 * added.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** The main screen's pages, in the order they are added. */
public final class MainPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> pages = new ArrayList<>();

    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Does not call notifyDataSetChanged, so a page added after the adapter is attached changes
     * getCount without telling the pager.
     */
    public void addPage(Fragment page) {
        pages.add(page);
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
