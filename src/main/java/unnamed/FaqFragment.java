/*
 * Shows a fixed FAQ layout; attachToRoot is false because the fragment manager adds the returned
 * view to the container itself.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selsalio.undergroundmaps.R;

/** The FAQ page. */
public final class FaqFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_faq, container, false);
    }
}
