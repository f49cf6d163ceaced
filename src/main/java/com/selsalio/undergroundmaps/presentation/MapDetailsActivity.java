/*
 * Shows one map's details and its actions. It reads the map id from the launching intent, wires
 * the back, favourite, download and image-navigation controls, and loads the details off the main
 * thread for MapDetailsBinder to apply. Favourite changes run on the io scheduler against the
 * repository from FavoriteMapsRepositories. The download button checks whether the targetPackage
 * app is installed. If it is, DownloadCallable runs in the background and DownloadFinishedConsumer
 * receives the result; if not, the app's store page opens.
 */
package com.selsalio.undergroundmaps.presentation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.selsalio.undergroundmaps.R;
import com.selsalio.undergroundmaps.data.repository.favoriteList.IFavoriteMapsRepository;

import java.util.HashMap;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DownloadCallable;
import unnamed.DownloadFinishedConsumer;
import unnamed.FavoriteMapsRepositories;
import unnamed.MapDetailsBinder;
import unnamed.MapDetailsData;
import unnamed.MapDetailsSource;

public final class MapDetailsActivity extends AppCompatActivity {
    public HashMap viewCache;
    public IFavoriteMapsRepository favoriteMapRepo;
    public MapDetailsData map;
    /**
     * The package name used both for the install check and for the store links in startDownload.
     */
    public final String targetPackage = "com.mojang.minecraftpe";
    /**
     * Set from the "map_id" extra in onCreate, before any listener that reads it is registered.
     */
    public String selectedMapId;
    /**
     * Not assigned in this class. ClickHandler actions 2 and 3 throw if it is still null when an
     * image arrow is clicked.
     */
    public ViewFlipper viewFlipper;

    /**
     * Static accessor used by the favourite callable. It throws if onCreate has not yet set the
     * id.
     */
    public static final String getSelectedMapId(MapDetailsActivity activity) {
        String str = activity.selectedMapId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedProperty("selectedMapId");
        throw null;
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_details);
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        this.favoriteMapRepo = FavoriteMapsRepositories.Companion.get(applicationContext);
        String stringExtra = getIntent().getStringExtra("map_id");
        // A missing "map_id" extra falls through to the throw null at the end. That raises a
        // NullPointerException before any listener is set.
        if (stringExtra != null) {
            this.selectedMapId = stringExtra;
            ((ImageView) findCachedViewById(R.id.iv_map_details_back)).setOnClickListener(new ClickHandler(0, this));
            ((AppCompatCheckBox) findCachedViewById(R.id.cb_map_details_favorite)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override // android.widget.CompoundButton.OnCheckedChangeListener
                public final void onCheckedChanged(CompoundButton compoundButton, final boolean isChecked) {
                    // Each toggle builds a new one-shot Observable that runs the repository call
                    // on the io scheduler. SuccessConsumer drops the result and ErrorConsumer
                    // prints any error. No observeOn is set, so both consumers run on the
                    // background thread.
                    Observable.fromCallable(new Callable<Unit>() {

                        @Override
                        public final Unit call() {
                            // A checked box adds the selected id to favourites, and an unchecked
                            // box deletes it.
                            if (isChecked) {
                                IFavoriteMapsRepository repo = MapDetailsActivity.this.favoriteMapRepo;
                                if (repo != null) {
                                    repo.add(MapDetailsActivity.getSelectedMapId(MapDetailsActivity.this));
                                } else {
                                    Intrinsics.throwUninitializedProperty("favoriteMapRepo");
                                    throw null;
                                }
                            } else {
                                IFavoriteMapsRepository repo = MapDetailsActivity.this.favoriteMapRepo;
                                if (repo != null) {
                                    repo.delete(MapDetailsActivity.getSelectedMapId(MapDetailsActivity.this));
                                } else {
                                    Intrinsics.throwUninitializedProperty("favoriteMapRepo");
                                    throw null;
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }).subscribeOn(Schedulers.io()).subscribe(SuccessConsumer.INSTANCE, ErrorConsumer.INSTANCE);
                }
            });
            ((Button) findCachedViewById(R.id.btn_map_details_download)).setOnClickListener(new ClickHandler(1, this));
            ((ImageView) findCachedViewById(R.id.iv_map_details_back_image)).setOnClickListener(new ClickHandler(2, this));
            ((ImageView) findCachedViewById(R.id.iv_map_details_next_image)).setOnClickListener(new ClickHandler(3, this));
            // MapDetailsSource gets this activity. Its emissions are produced on an io thread and
            // delivered on the main thread, where MapDetailsBinder can update views.
            MapDetailsSource source = new MapDetailsSource(this);
            Observable.create(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MapDetailsBinder(this));
            return;
        }
        throw null;
    }

    /**
     * Static so that ClickHandler can call it with its target activity.
     */
    public static final void startDownload(MapDetailsActivity mapDetailsActivity) {
        boolean installed;
        PackageManager pm = mapDetailsActivity.getPackageManager();
        try {
            // Only whether this call throws matters here: NameNotFoundException means the package
            // is not installed.
            pm.getPackageInfo(mapDetailsActivity.targetPackage, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if (installed) {
            Button btn_map_details_download = (Button) mapDetailsActivity.findCachedViewById(R.id.btn_map_details_download);
            Intrinsics.checkNotNullExpressionValue(btn_map_details_download, "btn_map_details_download");
            // The button switches to its downloading look before the background work starts.
            btn_map_details_download.setBackground(mapDetailsActivity.getResources().getDrawable(R.drawable.downloading_button));
            btn_map_details_download.setText(mapDetailsActivity.getResources().getString(R.string.downloading_btn));
            // DownloadCallable runs on the io scheduler, and DownloadFinishedConsumer receives its
            // result on the main thread.
            Observable.fromCallable(new DownloadCallable(mapDetailsActivity)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DownloadFinishedConsumer<>(mapDetailsActivity));
            return;
        }
        try {
            // The market scheme needs an app that handles it. When no activity does, the web store
            // URL below opens instead.
            mapDetailsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mapDetailsActivity.targetPackage)));
        } catch (ActivityNotFoundException e) {
            mapDetailsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mapDetailsActivity.targetPackage)));
        }
    }

    /**
     * Works the same way as the cache in MainActivity: the first lookup for an id calls
     * findViewById and stores the result, and later lookups return the stored view.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
