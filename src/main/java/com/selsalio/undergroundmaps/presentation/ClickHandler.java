package com.selsalio.undergroundmaps.presentation;

import android.view.View;
import android.widget.ViewFlipper;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener type for several buttons; action picks the behavior and target must be a
 * MapDetailsActivity.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // 0 is back, 1 download, 2 previous image, 3 next image; these values must match the ones
        // given in MapDetailsActivity.onCreate.
        int i = this.action;
        if (i == 0) {
            ((MapDetailsActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
        } else if (i == 1) {
            MapDetailsActivity.startDownload((MapDetailsActivity) this.target);
        } else if (i == 2) {
            // Both image buttons need the flipper set first, or the click throws.
            ViewFlipper flipper = ((MapDetailsActivity) this.target).viewFlipper;
            if (flipper != null) {
                flipper.showPrevious();
            } else {
                Intrinsics.throwUninitializedProperty("viewFlipper");
                throw null;
            }
        } else if (i == 3) {
            ViewFlipper flipper = ((MapDetailsActivity) this.target).viewFlipper;
            if (flipper != null) {
                flipper.showNext();
            } else {
                Intrinsics.throwUninitializedProperty("viewFlipper");
                throw null;
            }
        } else {
            // Any other action code ends in an exception.
            throw null;
        }
    }
}
