/*
 * Copies the asset file of the activity's bound map into the app's storage and returns the copy;
 * activity.map must be set before call runs.
 */
package unnamed;

import com.selsalio.undergroundmaps.presentation.MapDetailsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

/** Copies the shown map's file from the assets to the app's shared files, where the game can read it. */
public final class DownloadCallable implements Callable<File> {
    private final MapDetailsActivity activity;

    public DownloadCallable(MapDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public File call() throws IOException {
        String fileName = activity.map.mapFileName;
        // getExternalFilesDir returns null when shared storage is unavailable, and the app's
        // internal files directory is used then.
        File directory = activity.getExternalFilesDir(null);
        if (directory == null) {
            directory = activity.getFilesDir();
        }
        // Only the last path part is kept, so maps/mine.mcworld becomes mine.mcworld; an existing
        // file of that name is overwritten.
        File target = new File(directory, new File(fileName).getName());
        try (InputStream in = activity.getAssets().open(fileName); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
        }
        return target;
    }
}
