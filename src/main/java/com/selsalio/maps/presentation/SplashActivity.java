/*
 * Decides at startup whether to open MainActivity or PayActivity by checking which subscriptions
 * the user already owns. It connects a billing client whose purchase listener does nothing, and
 * once setup succeeds it queries subscription-type purchases, waiting up to five seconds. If any
 * returned purchase has a productId field equal to productId, the main screen opens; if none
 * match, or the list is null or empty, the pay screen opens.
 */
package com.selsalio.maps.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.selsalio.undergroundmaps.R;
import com.selsalio.undergroundmaps.presentation.MainActivity;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.BaseActivity;
import unnamed.BillingClientApi;
import unnamed.BillingClientImpl;
import unnamed.BillingLog;
import unnamed.BillingResponse;
import unnamed.BillingResults;
import unnamed.BillingSetupListener;
import unnamed.PurchaseInfo;
import unnamed.PurchasesListener;
import unnamed.QueryPurchasesTask;

public class SplashActivity extends BaseActivity {
    public BillingClientApi billingClient;
    /**
     * Holds the same subscription id as PayActivity.productId.
     */
    public String productId = "sub_for_superior";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        PurchasesListener purchasesUpdatedListener = new PurchasesListener() {
            @Override
            public void onPurchasesUpdated(BillingResponse result, List<PurchaseInfo> purchases) {
                // Purchase updates are not handled on this screen.
            }
        };
        // The client needs a purchases listener; it is left empty because this screen only reads
        // purchases the user already has.
        billingClient = new BillingClientImpl(null, SplashActivity.this, purchasesUpdatedListener);
        billingClient.startConnection(new BillingSetupListener() {
            @Override
            public void onSetupFinished(BillingResponse billingResult) {
                // If setup fails, no screen is started and the splash layout stays showing.
                if (billingResult.responseCode ==  0) {
                    // The billing client is ready. You can query purchases here.
                    BillingClientImpl billingClientImpl = (BillingClientImpl) billingClient;
                    PurchaseInfo.QueryResult purchasesResult;
                    // Each error case builds a QueryResult with a null purchase list, which sends
                    // the user to PayActivity below.
                    if (!billingClientImpl.isReady()) {
                        purchasesResult = new PurchaseInfo.QueryResult(BillingResults.SERVICE_DISCONNECTED, null);
                    } else if (TextUtils.isEmpty("subs")) {
                        BillingLog.logWarning("BillingClient", "Please provide a valid SKU type.");
                        purchasesResult = new PurchaseInfo.QueryResult(BillingResults.EMPTY_SKU_TYPE, null);
                    } else {
                        // Blocks for up to 5 s on the query. A timeout or cancellation becomes
                        // SERVICE_TIMEOUT, and any other exception becomes INTERNAL_ERROR.
                        Future task = billingClientImpl.executeAsync(new QueryPurchasesTask(billingClientImpl, "subs"), 5000, null);
                        try {
                            purchasesResult = (PurchaseInfo.QueryResult) task.get(5, TimeUnit.SECONDS);
                        } catch (TimeoutException | CancellationException e) {
                            purchasesResult = new PurchaseInfo.QueryResult(BillingResults.SERVICE_TIMEOUT, null);
                        } catch (Exception e) {
                            purchasesResult = new PurchaseInfo.QueryResult(BillingResults.INTERNAL_ERROR, null);
                        }
                    }

                    List<PurchaseInfo> purchases = purchasesResult.purchases;
                    // flag ends true only if some purchase matches, and the loop stops at the
                    // first match. For purchases [other, productId] it is set false, then true,
                    // and the loop breaks.
                    boolean flag = true;

                    if (purchases != null) {
                        for (int i = 0; i < purchases.size() ; i++) {
                            PurchaseInfo purchase = purchases.get(i);
                            if (!purchase.json.optString("productId").equals(productId)) {
                                flag = false;
                            } else {
                                flag = true;
                                break;
                            }
                        }
                    }

                    // A null or empty list goes to the pay screen whatever flag holds; flag stays
                    // true in that case because the loop never runs.
                    if ((purchases == null || purchases.isEmpty())) {
                        startActivity(new Intent(SplashActivity.this, PayActivity.class));
                        finish();
                    }
                    else {
                        if (flag) {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            finish();
                        }
                        else {
                            startActivity(new Intent(SplashActivity.this, PayActivity.class));
                            finish();
                        }
                    }


                }
            }
            @Override
            public void onServiceDisconnected() {

            }
        });
    }
}
