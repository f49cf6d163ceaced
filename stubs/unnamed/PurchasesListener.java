// Stand-in for the billing library's purchases listener; called on the main thread.
package unnamed;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesUpdated(BillingResponse result, List<PurchaseInfo> purchases);
}
