// Stand-in for the billing library's buy intent call that replaces an old subscription.
package unnamed;

public final class ReplaceSkusBuyIntentTask extends BuyIntentTask {
    public ReplaceSkusBuyIntentTask(BillingClientImpl client, FlowParams params, SkuInfo skuInfo) {
        super(client, skuInfo, skuInfo.getType());
    }
}
