// Stand-in for the billing library's product details query: the store's products of one type
// among the asked ids, handed to the listener.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QuerySkuInfoTask implements Callable<Void> {
    private final BillingClientImpl client;
    private final String skuType;
    private final List<SkuEntry> skus;
    private final SkuInfoListener listener;

    public QuerySkuInfoTask(BillingClientImpl client, String skuType, List<SkuEntry> skus, SkuInfoListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        List<SkuInfo> found = new ArrayList<>();
        for (String json : client.store.products(skuType, skus)) {
            found.add(new SkuInfo(json));
        }
        client.post(() -> listener.onSkuInfoResponse(BillingResults.OK, found));
        return null;
    }
}
