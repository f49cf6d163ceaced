// Stand-in for AndroidX FragmentManager (not served here): attaches fragments to its activity and
// destroys their views with it.
package androidx.fragment.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final Activity activity;
    private final List<Fragment> attached = new ArrayList<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Makes the view at once, with no transaction or back stack as in AndroidX.
     */
    View attach(Fragment fragment, ViewGroup container) {
        attached.add(fragment);
        return fragment.createView(activity, container);
    }

    public void destroyViews() {
        for (Fragment fragment : attached) {
            fragment.destroyView();
        }
        attached.clear();
    }
}
