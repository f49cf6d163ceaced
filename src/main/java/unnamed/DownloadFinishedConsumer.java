/*
 * Takes the finished copy from the download, restores the download button's idle look, then asks
 * the activity's target package to open the file.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import com.selsalio.undergroundmaps.R;
import com.selsalio.undergroundmaps.presentation.MapDetailsActivity;

import java.io.File;

import io.reactivex.functions.Consumer;

/** Ends the downloading look and opens the copied map file in the game; runs on the main thread. */
public final class DownloadFinishedConsumer<T> implements Consumer<T> {
    private final MapDetailsActivity activity;

    public DownloadFinishedConsumer(MapDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(T file) {
        Button button = (Button) activity.findCachedViewById(R.id.btn_map_details_download);
        button.setBackground(activity.getDrawable(R.drawable.download_button));
        button.setText(R.string.download_btn);
        // The value must be a File despite the generic type; anything else throws
        // ClassCastException here.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile((File) file));
        // setPackage makes the intent explicit, so only that package's activities can receive it.
        intent.setPackage(activity.targetPackage);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
