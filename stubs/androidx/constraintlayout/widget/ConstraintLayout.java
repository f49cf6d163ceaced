// Stand-in for AndroidX ConstraintLayout (not served here): lays its children out as a FrameLayout,
// by their layout_gravity.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
