// Stand-in for the billing library's broadcast manager: its receiver takes the purchase results
// that ProxyBillingActivity broadcasts and hands them to the client's PurchasesListener.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.json.JSONException;

import java.util.List;

public final class BillingBroadcastManager {
    public static final String ACTION_PURCHASES_UPDATED = "unnamed.billing.PURCHASES_UPDATED";

    public final PurchasesReceiver receiver;
    private final Context context;
    private boolean registered;

    BillingBroadcastManager(Context context, PurchasesListener purchasesListener) {
        this.context = context.getApplicationContext();
        this.receiver = new PurchasesReceiver(purchasesListener);
    }

    void register() {
        if (!registered) {
            context.registerReceiver(receiver, new IntentFilter(ACTION_PURCHASES_UPDATED), Context.RECEIVER_NOT_EXPORTED);
            registered = true;
        }
    }

    public static final class PurchasesReceiver extends BroadcastReceiver {
        public final PurchasesListener purchasesListener;

        PurchasesReceiver(PurchasesListener purchasesListener) {
            this.purchasesListener = purchasesListener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            int code = BillingLog.getResponseCode(intent.getExtras(), "BillingBroadcastManager");
            List<PurchaseInfo> purchases;
            try {
                purchases = PurchaseInfo.listFrom(intent.getExtras());
            } catch (JSONException e) {
                BillingLog.logWarning("BillingBroadcastManager", "Unreadable purchase: " + e);
                code = BillingResults.CODE_ERROR;
                purchases = null;
            }
            purchasesListener.onPurchasesUpdated(BillingResults.of(code), purchases);
        }
    }
}
