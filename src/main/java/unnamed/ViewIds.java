package unnamed;

import com.selsalio.undergroundmaps.R;

/** The ids of the views that the screens look up by name. */
public final class ViewIds {
    public static final int bottom_navigation = R.id.bottom_navigation;
    public static final int iv_map_details_back = R.id.iv_map_details_back;
    public static final int cb_map_details_favorite = R.id.cb_map_details_favorite;
    public static final int btn_map_details_download = R.id.btn_map_details_download;
    public static final int iv_map_details_back_image = R.id.iv_map_details_back_image;
    public static final int iv_map_details_next_image = R.id.iv_map_details_next_image;

    private ViewIds() {
    }
}
