// Stand-in for the billing library's purchase flow parameters.
package unnamed;

import java.util.List;

public class FlowParams {
    public boolean hasPackageName;
    public String accountId;
    public String profileId;
    public String oldSku;
    public String oldSkuPurchaseToken;
    public int prorationMode;
    public List<SkuInfo> skuDetailsList;
    public boolean vrPurchaseFlow;
}
