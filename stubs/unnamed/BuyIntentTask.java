// Stand-in for the billing library's buy intent call: the store's bundle with the response code
// and the BUY_INTENT that opens its checkout.
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class BuyIntentTask implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final SkuInfo skuInfo;
    private final String skuType;

    public BuyIntentTask(BillingClientImpl client, SkuInfo skuInfo, String skuType) {
        this.client = client;
        this.skuInfo = skuInfo;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        return client.store.getBuyIntent(client.context, skuInfo.getSku(), skuType);
    }
}
