// Stand-in for the store app's billing service, in process. It answers unpaid: it holds no
// products and no purchases until a test's own call adds them. Its checkout screen is the store's
// and is not rebuilt: completePurchase is what that screen hands back when a purchase goes through.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class BillingStore {
    public static final BillingStore INSTANCE = new BillingStore();
    public static final String ACTION_CHECKOUT = "unnamed.billing.CHECKOUT";

    private final List<JSONObject> products = new ArrayList<>();
    private final List<JSONObject> purchases = new ArrayList<>();

    private BillingStore() {
    }

    public synchronized void addProduct(String sku, String type, String price) {
        products.add(json("productId", sku, "type", type, "price", price));
    }

    /** Records a purchase of sku and returns the store's JSON of it. */
    public synchronized String addPurchase(String sku, String type) {
        JSONObject purchase = json("productId", sku, "type", type, "purchaseToken", UUID.randomUUID().toString());
        purchases.add(purchase);
        return purchase.toString();
    }

    /** The result that the checkout screen returns once the user has bought sku. */
    public Intent completePurchase(String sku, String type) {
        ArrayList<String> data = new ArrayList<>();
        data.add(addPurchase(sku, type));
        return new Intent().putExtra(BillingLog.RESPONSE_CODE, BillingResults.CODE_OK)
                .putStringArrayListExtra(PurchaseInfo.PURCHASE_DATA_LIST, data);
    }

    public synchronized void clear() {
        products.clear();
        purchases.clear();
    }

    synchronized List<String> purchases(String type) {
        List<String> found = new ArrayList<>();
        for (JSONObject purchase : purchases) {
            if (purchase.optString("type").equals(type)) {
                found.add(purchase.toString());
            }
        }
        return found;
    }

    synchronized List<String> products(String type, List<SkuEntry> skus) {
        List<String> found = new ArrayList<>();
        for (SkuEntry entry : skus) {
            JSONObject product = find(products, entry.sku);
            if (product != null && product.optString("type").equals(type)) {
                found.add(product.toString());
            }
        }
        return found;
    }

    synchronized int acknowledge(String purchaseToken) {
        for (JSONObject purchase : purchases) {
            if (purchase.optString("purchaseToken").equals(purchaseToken)) {
                put(purchase, "acknowledged", true);
                return BillingResults.CODE_OK;
            }
        }
        return BillingResults.CODE_ITEM_NOT_OWNED;
    }

    synchronized Bundle getBuyIntent(Context context, String sku, String type) {
        Bundle bundle = new Bundle();
        JSONObject product = find(products, sku);
        if (product == null || !product.optString("type").equals(type)) {
            bundle.putInt(BillingLog.RESPONSE_CODE, BillingResults.CODE_ITEM_UNAVAILABLE);
        } else if (find(purchases, sku) != null) {
            bundle.putInt(BillingLog.RESPONSE_CODE, BillingResults.CODE_ITEM_ALREADY_OWNED);
        } else {
            Intent checkout = new Intent(ACTION_CHECKOUT).setPackage(context.getPackageName())
                    .putExtra("productId", sku).putExtra("type", type);
            bundle.putInt(BillingLog.RESPONSE_CODE, BillingResults.CODE_OK);
            bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, checkout, PendingIntent.FLAG_IMMUTABLE));
        }
        return bundle;
    }

    private static JSONObject find(List<JSONObject> items, String sku) {
        for (JSONObject item : items) {
            if (item.optString("productId").equals(sku)) {
                return item;
            }
        }
        return null;
    }

    private static JSONObject json(String... keysAndValues) {
        JSONObject object = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            put(object, keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
