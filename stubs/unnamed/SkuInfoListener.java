// Stand-in for the billing library's product details listener; called on the main thread.
package unnamed;

import java.util.List;

public interface SkuInfoListener {
    void onSkuInfoResponse(BillingResponse result, List<SkuInfo> skuInfoList);
}
