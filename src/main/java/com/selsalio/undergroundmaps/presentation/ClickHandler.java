/*
 * Maps an integer action code to one of four MapDetailsActivity behaviours when a view is clicked:
 * go back, start the download, or step the image flipper backward or forward.
 */
package com.selsalio.undergroundmaps.presentation;

import android.view.View;
import android.widget.ViewFlipper;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener type for several buttons of a MapDetailsActivity; action picks the behavior.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final MapDetailsActivity target;

    public ClickHandler(int action, MapDetailsActivity target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The codes match those that MapDetailsActivity.onCreate passes: 0 for the back arrow, 1
        // for the download button, 2 for the previous image and 3 for the next image.
        if (this.action == 0) {
            this.target.getOnBackPressedDispatcher().onBackPressed();
        } else if (this.action == 1) {
            MapDetailsActivity.startDownload(this.target);
        } else if (this.action == 2) {
            ViewFlipper flipper = this.target.viewFlipper;
            if (flipper != null) {
                flipper.showPrevious();
            } else {
                // viewFlipper must be set before an image arrow is clicked. Otherwise this throws.
                Intrinsics.throwUninitializedProperty("viewFlipper");
                throw null;
            }
        } else if (this.action == 3) {
            ViewFlipper flipper = this.target.viewFlipper;
            if (flipper != null) {
                flipper.showNext();
            } else {
                Intrinsics.throwUninitializedProperty("viewFlipper");
                throw null;
            }
        } else {
            // Any other code throws a NullPointerException when the view is clicked, not when the
            // handler is constructed.
            throw null;
        }
    }
}
