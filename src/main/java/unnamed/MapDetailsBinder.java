/*
 * Fills the map details page from one MapDetailsData: it stores the map on the activity, sets the
 * texts and the favorite box, rebuilds the image flipper and shows or hides its arrows.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.selsalio.undergroundmaps.R;
import com.selsalio.undergroundmaps.presentation.MapDetailsActivity;

import io.reactivex.functions.Consumer;

/** Shows a loaded map on its page; runs on the main thread. */
public final class MapDetailsBinder implements Consumer<MapDetailsData> {
    private final MapDetailsActivity activity;

    public MapDetailsBinder(MapDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(MapDetailsData map) {
        // Stored first; DownloadCallable later reads the map's file name from this field.
        activity.map = map;
        ((TextView) activity.findViewById(R.id.tv_map_details_title)).setText(map.title);
        ((TextView) activity.findViewById(R.id.tv_map_details_description)).setText(map.description);
        ((CheckBox) activity.findCachedViewById(R.id.cb_map_details_favorite)).setChecked(map.isFavorite);
        ViewFlipper flipper = activity.findViewById(R.id.vf_map_details_images);
        // Clearing first lets a second bind replace the images instead of adding to them.
        flipper.removeAllViews();
        for (Drawable image : map.images) {
            ImageView view = new ImageView(activity);
            view.setImageDrawable(image);
            flipper.addView(view);
        }
        // A flipper without images cannot flip, so its buttons show only when there are images.
        int arrows = map.images.isEmpty() ? View.GONE : View.VISIBLE;
        activity.findCachedViewById(R.id.iv_map_details_back_image).setVisibility(arrows);
        activity.findCachedViewById(R.id.iv_map_details_next_image).setVisibility(arrows);
        // Assigned last, so tests treat a non-null flipper as the sign that binding has finished;
        // the arrow clicks need this field set.
        activity.viewFlipper = flipper;
    }
}
