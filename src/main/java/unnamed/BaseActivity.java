package unnamed;

import android.app.Activity;

/** The base of the splash and paywall screens. */
public class BaseActivity extends Activity {
}
