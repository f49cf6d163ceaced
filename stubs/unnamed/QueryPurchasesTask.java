// Stand-in for the billing library's purchases query: the store's purchases of one type.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryPurchasesTask implements Callable<PurchaseInfo.QueryResult> {
    private final BillingClientImpl client;
    private final String skuType;

    public QueryPurchasesTask(BillingClientImpl client, String skuType) {
        this.client = client;
        this.skuType = skuType;
    }

    @Override
    public PurchaseInfo.QueryResult call() throws Exception {
        List<PurchaseInfo> purchases = new ArrayList<>();
        for (String json : client.store.purchases(skuType)) {
            purchases.add(new PurchaseInfo(json));
        }
        return new PurchaseInfo.QueryResult(BillingResults.OK, purchases);
    }
}
