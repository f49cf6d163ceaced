/*
 * Loads the map catalogue from the bundled "maps.json" asset and returns it as a list of IMap.
 * load reads the whole asset into a UTF-8 string through getAssetJsonData, parses it with Gson as
 * a list of LocalizedMap, and passes that list to GsonAllMaps, whose getList gives the result.
 */
package com.selsalio.undergroundmaps.data.repository.mapRepo;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selsalio.undergroundmaps.data.model.GsonAllMaps;
import com.selsalio.undergroundmaps.data.model.IMap;
import com.selsalio.undergroundmaps.data.model.LocalizedMap;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class AssetsMapListRepository implements IMapListRepository {
    public final Context context;

    public final List<IMap> load() {
        // Gson returns null for a null or empty input string, so an unreadable asset ends in the
        // null branch below.
        List<LocalizedMap> maps = new Gson().fromJson(getAssetJsonData("maps.json"), new TypeToken<ArrayList<LocalizedMap>>() {}.getType());
        if (maps == null) {
            // Throwing null raises a NullPointerException, so load never returns null.
            throw null;
        } else {
            return new GsonAllMaps(maps).getList();
        }
    }

    private final String getAssetJsonData(String jsonFileName) {
        InputStream stream;
        byte[] buffer;
        try {
            stream = this.context.getAssets().open(jsonFileName);
            // The buffer is sized from available() and filled by the single read below. An asset
            // that cannot be opened yields null.
            buffer = new byte[stream.available()];
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        try {
            stream.read(buffer);
        } catch (Throwable th) {
            // Close the stream while keeping the read failure as the primary error, then rethrow it
            try {
                CloseableKt.closeFinally(stream, th);
                throw th;
            } catch (IOException ex) {
                ex.printStackTrace();
                return null;
            }
        }
        try {
            stream.close();
            // The stream is closed before decoding, and a failure to close also yields null.
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public AssetsMapListRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
