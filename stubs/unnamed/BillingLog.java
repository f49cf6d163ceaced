// Stand-in for the billing library's logging and bundle helpers.
package unnamed;

import android.os.Bundle;
import android.util.Log;

public final class BillingLog {
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String DEBUG_MESSAGE = "DEBUG_MESSAGE";

    private BillingLog() {
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    /** The store's response code in the bundle: no bundle is an error, no code means OK. */
    public static int getResponseCode(Bundle bundle, String tag) {
        if (bundle == null) {
            logWarning(tag, "Unexpected null bundle received!");
            return BillingResults.CODE_ERROR;
        }
        Object code = bundle.get(RESPONSE_CODE);
        if (code == null) {
            return BillingResults.CODE_OK;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        logWarning(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return BillingResults.CODE_ERROR;
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString(DEBUG_MESSAGE, "");
    }
}
