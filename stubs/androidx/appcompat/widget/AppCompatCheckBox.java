// Stand-in for AndroidX AppCompat's AppCompatCheckBox (not served here): the framework CheckBox.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * Only the XML constructor, and no AppCompat tinting as in AndroidX.
 */
public class AppCompatCheckBox extends CheckBox {
    public AppCompatCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
