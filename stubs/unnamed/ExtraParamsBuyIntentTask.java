// Stand-in for the billing library's buy intent call with extra parameters; the store stand-in
// needs none of them.
package unnamed;

import android.os.Bundle;

public final class ExtraParamsBuyIntentTask extends BuyIntentTask {
    public ExtraParamsBuyIntentTask(BillingClientImpl client, int apiVersion, SkuInfo skuInfo, String skuType, FlowParams params, Bundle extraParams) {
        super(client, skuInfo, skuType);
    }
}
