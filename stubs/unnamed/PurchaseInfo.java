// Stand-in for the billing library's purchase: the store's JSON of one purchase.
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PurchaseInfo {
    public static final String PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";

    public final JSONObject json;

    public PurchaseInfo(String json) throws JSONException {
        this.json = new JSONObject(json);
    }

    /** The purchases that a bundle from the store carries, or null when it carries none. */
    static List<PurchaseInfo> listFrom(Bundle bundle) throws JSONException {
        List<String> data = bundle == null ? null : bundle.getStringArrayList(PURCHASE_DATA_LIST);
        if (data == null) {
            return null;
        }
        List<PurchaseInfo> purchases = new ArrayList<>();
        for (String json : data) {
            purchases.add(new PurchaseInfo(json));
        }
        return purchases;
    }

    public static final class QueryResult {
        public final BillingResponse response;
        public final List<PurchaseInfo> purchases;

        public QueryResult(BillingResponse response, List<PurchaseInfo> purchases) {
            this.response = response;
            this.purchases = purchases;
        }
    }
}
