// Stand-in for AndroidX Fragment (not served here): a part of an activity's screen that makes its
// own view when its FragmentManager attaches it, and is told when that view goes.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    private Activity activity;
    private View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onDestroyView() {
    }

    public final Activity getActivity() {
        return activity;
    }

    public final View getView() {
        return view;
    }

    final View createView(Activity activity, ViewGroup container) {
        this.activity = activity;
        // savedInstanceState is always null here, and no other lifecycle callback runs, unlike
        // AndroidX.
        view = onCreateView(activity.getLayoutInflater(), container, null);
        return view;
    }

    final void destroyView() {
        onDestroyView();
        view = null;
    }
}
