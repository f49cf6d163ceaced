// Stand-in for the billing library's product details: the store's JSON of one product.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuInfo {
    public final String originalJson;
    public final JSONObject json;

    public SkuInfo(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getType() {
        return json.optString("type");
    }

    public String getPackageName() {
        return json.optString("packageName");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
