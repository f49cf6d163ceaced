package com.selsalio.maps.presentation;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.ProxyBillingActivity;
import com.selsalio.undergroundmaps.R;
import com.selsalio.undergroundmaps.presentation.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AcknowledgeListener;
import unnamed.AcknowledgeParams;
import unnamed.AcknowledgeTask;
import unnamed.AcknowledgeTimeout;
import unnamed.BaseActivity;
import unnamed.BillingClientApi;
import unnamed.BillingClientImpl;
import unnamed.BillingLog;
import unnamed.BillingResponse;
import unnamed.BillingResults;
import unnamed.BillingSetupListener;
import unnamed.BuyIntentTask;
import unnamed.ExtraParamsBuyIntentTask;
import unnamed.FlowParams;
import unnamed.PurchaseInfo;
import unnamed.PurchasesListener;
import unnamed.QuerySkuInfoTask;
import unnamed.ReplaceSkusBuyIntentTask;
import unnamed.SkuEntry;
import unnamed.SkuInfo;
import unnamed.SkuInfoListener;
import unnamed.SkuInfoTimeout;

public class PayActivity extends BaseActivity {
    public BillingClientApi billingClient;
    public String productId = "sub_for_superior";
    public SkuInfo skuDetails;
    public VideoView videoView;
    public ConstraintLayout payButton;
    public TextView firstAfterText;
    public TextView secondAfterText;
    public int state = 0;
    public Timer timer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p);
        videoView = findViewById(R.id.videoView);
        payButton = findViewById(R.id.buttonPay);
        firstAfterText = findViewById(R.id.after1);
        secondAfterText = findViewById(R.id.after2);
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video);
        videoView.setVideoURI(uri);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                videoView.start();
            }
        });

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (state == 0) {
                            state = 1;
                            payButton.animate().scaleX(1.15f).scaleY(1.2f).setDuration(700);
                        }
                        else {
                            state = 0;
                            payButton.animate().scaleX(1f).scaleY(1f).setDuration(700);
                        }
                    }
                });

            }
        }, 700, 700);

        PurchasesListener purchasesUpdatedListener = new PurchasesListener() {
            @Override
            public void onPurchasesUpdated(BillingResponse result, List<PurchaseInfo> purchases) {
                if (result.responseCode == 0 && purchases != null) {
                    for (int i = 0; i < purchases.size() ; i++) {
                        PurchaseInfo purchase = purchases.get(i);
                        if (purchase.json.optString("productId").equals(productId)) {
                            BillingClientApi ibillingClient = billingClient;
                            JSONObject jsonObject = purchase.json;
                            String purchaseToken = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            AcknowledgeParams params = new AcknowledgeParams();
                            params.purchaseToken = purchaseToken;
                            AcknowledgeListener listener = new AcknowledgeListener() {
                                @Override
                                public void onAcknowledged(BillingResponse result) {
                                    if (result.responseCode == 0) {
                                        startActivity(new Intent(PayActivity.this, MainActivity.class));
                                        finish();
                                    }
                                }
                            };
                            BillingClientImpl billingClientImpl = (BillingClientImpl) ibillingClient;
                            BillingResponse acknowledgeResult;
                            if (!billingClientImpl.isReady()) {
                                acknowledgeResult = BillingResults.SERVICE_DISCONNECTED;
                            } else if (TextUtils.isEmpty(params.purchaseToken)) {
                                BillingLog.logWarning("BillingClient", "Please provide a valid purchase token.");
                                acknowledgeResult = BillingResults.INVALID_PURCHASE_TOKEN;
                            } else if (!billingClientImpl.apiV9Supported) {
                                acknowledgeResult = BillingResults.API_VERSION_UNSUPPORTED;
                            } else {
                                Future task = billingClientImpl.executeAsync(new AcknowledgeTask(billingClientImpl, params, listener), 30000L, new AcknowledgeTimeout(listener));
                                if (task != null) {
                                    // The listener is called when the task finishes.
                                    continue;
                                }
                                acknowledgeResult = billingClientImpl.getConnectionStateResult();
                            }
                            listener.onAcknowledged(acknowledgeResult);
                        }
                    }
                }
            }
        };
        billingClient = new BillingClientImpl(null, PayActivity.this, purchasesUpdatedListener);
        billingClient.startConnection(new BillingSetupListener() {
            @Override
            public void onSetupFinished(BillingResponse billingResult) {
                if (billingResult.responseCode == 0) {
                    // The billing client is ready; query the subscription details.
                    List<String> skuList = new ArrayList<> ();
                    skuList.add(productId);
                    List<String> skuList2 = new ArrayList<>(skuList);

                    SkuInfoListener skuDetailsResponseListener = new SkuInfoListener() {
                        @Override
                        public void onSkuInfoResponse(BillingResponse billingResult, List<SkuInfo> skuDetailsList) {
                            if (billingResult.responseCode == 0 && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                                skuDetails = skuDetailsList.get(0);
                                firstAfterText.setText(getString(R.string.after_11) + " " + skuDetails.json.optString("price") + " " + getString(R.string.after_12));
                                secondAfterText.setText(getString(R.string.after_21) + " " + skuDetails.json.optString("price") + " " + getString(R.string.after_22));
                            }
                        }
                    };

                    BillingClientImpl billingClientImpl = (BillingClientImpl) billingClient;
                    BillingResponse errorResult = null;
                    if (!billingClientImpl.isReady()) {
                        errorResult = BillingResults.SERVICE_DISCONNECTED;
                    } else if (TextUtils.isEmpty("subs")) {
                        BillingLog.logWarning("BillingClient", "Please fix the input params. SKU type can't be empty.");
                        errorResult = BillingResults.EMPTY_SKU_TYPE;
                    } else {
                        ArrayList<SkuEntry> skusList = new ArrayList<>();
                        for (String sku: skuList2) {
                            if (!TextUtils.isEmpty(sku)) {
                                SkuEntry skuObj = new SkuEntry(sku);
                                skusList.add(skuObj);
                            } else {
                                throw new IllegalArgumentException("SKU must be set.");
                            }
                        }


                        Future task = billingClientImpl.executeAsync(new QuerySkuInfoTask(billingClientImpl, "subs", skusList, skuDetailsResponseListener), 30000L, new SkuInfoTimeout(skuDetailsResponseListener));
                        if (task == null)
                            errorResult = billingClientImpl.getConnectionStateResult();
                        else
                            return;
                    }
                    skuDetailsResponseListener.onSkuInfoResponse(errorResult, null);
                }
            }
            @Override
            public void onServiceDisconnected() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    public void onPayClick(View view) {
        if (skuDetails != null) {
            BillingClientApi billingClientI = billingClient;
            ArrayList<SkuInfo> skuDetailsParamsList = new ArrayList<> ();
            skuDetailsParamsList.add(skuDetails);
            if (skuDetailsParamsList.isEmpty()) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }
            int ini = 0;
            int n = skuDetailsParamsList.size();
            for (ini = 0; ini < n; ini++) {
                SkuInfo params = skuDetailsParamsList.get(ini);
                if (params == null) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
            }
            if (skuDetailsParamsList.size() > 1) {
                SkuInfo first = skuDetailsParamsList.get(0);
                String oldSkuType = first.getType();
                ini = 0;
                n = skuDetailsParamsList.size();
                for (ini = 0; ini < n; ini++) {
                    SkuInfo skuParams = skuDetailsParamsList.get(ini);
                    if (!oldSkuType.equals(skuParams.getType()) ) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String packageName = first.getPackageName();
                ini = 0;
                n = skuDetailsParamsList.size();
                for (ini = 0; ini < n; ini++) {
                    SkuInfo skuParams = skuDetailsParamsList.get(ini);
                    if (!packageName.equals(skuParams.getPackageName())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            FlowParams billingFlowParams = new FlowParams();
            billingFlowParams.hasPackageName = !skuDetailsParamsList.get(0).getPackageName().isEmpty();
            billingFlowParams.accountId = null;
            billingFlowParams.profileId = null;
            billingFlowParams.oldSku = null;
            billingFlowParams.oldSkuPurchaseToken = null;
            billingFlowParams.prorationMode = 0;
            billingFlowParams.skuDetailsList = skuDetailsParamsList;
            billingFlowParams.vrPurchaseFlow = false;

            BillingClientImpl billingClient = (BillingClientImpl) billingClientI;
            BillingResponse response = null;

            if (!billingClient.isReady()) {
                response = BillingResults.SERVICE_DISCONNECTED;
            } else {

                // Setting up the result list.
                final List<SkuInfo> paramsList = new ArrayList<SkuInfo>();
                paramsList.addAll(billingFlowParams.skuDetailsList);

                // Get the SKU type of the first element.
                SkuInfo skuDetails = paramsList.get(0);
                String skuType = skuDetails.getType();

                if (skuType.equals("subs")
                        && !billingClient.subscriptionsSupported) {
                    BillingLog.logWarning("BillingClient", "Current client doesn't support subscriptions.");
                    response = BillingResults.SUBSCRIPTIONS_UNSUPPORTED;
                } else if ((billingFlowParams.oldSku != null)
                        && !billingClient.subscriptionUpdateSupported) {
                    BillingLog.logWarning("BillingClient", "Current client doesn't support subscriptions update.");
                    response = BillingResults.SUBSCRIPTION_UPDATE_UNSUPPORTED;
                } else if ((billingFlowParams.vrPurchaseFlow || billingFlowParams.accountId != null
                        || billingFlowParams.profileId != null || billingFlowParams.prorationMode != 0
                        || billingFlowParams.hasPackageName)
                        && !billingClient.extraParamsSupported) {
                    BillingLog.logWarning("BillingClient", "Current client doesn't support extra params for buy intent.");
                    response = BillingResults.EXTRA_PARAMS_UNSUPPORTED;
                } else if (paramsList.size() > 1 && !billingClient.multiItemSupported) {
                    BillingLog.logWarning("BillingClient", "Current client doesn't support multi-item purchases.");
                    response = BillingResults.MULTI_ITEM_UNSUPPORTED;
                } else {

                    String paramsSku = "";
                    for (int i = 0; i < paramsList.size(); i++) {
                        paramsSku = paramsSku + String.valueOf(paramsList.get(i));
                        if (i < paramsList.size() - 1) {
                            paramsSku = paramsSku + ", ";
                        }
                    }
                    BillingLog.logInfo("BillingClient", "Constructing buy intent for " + paramsSku + ", item type: " + skuType);
                    Callable getBuyIntentToReplaceSkusCallable;
                    if (billingClient.extraParamsSupported) {
                        final Bundle extraParams = new Bundle();
                        final boolean enablePendingPurchases = billingClient.apiV9Supported;
                        final String br = billingClient.libraryVersion;
                        final boolean enableNewEnablePendingPurchasesProductTypesParam = billingClient.pendingPurchasesEnabled;

                        extraParams.putString("playBillingLibraryVersion", br);
                        if (billingFlowParams.prorationMode != 0) {
                            extraParams.putInt("prorationMode", billingFlowParams.prorationMode);
                        }
                        if (!TextUtils.isEmpty(billingFlowParams.accountId)) {
                            extraParams.putString("accountId", billingFlowParams.accountId);
                        }
                        if (!TextUtils.isEmpty(billingFlowParams.profileId)) {
                            extraParams.putString("obfuscatedProfileId", billingFlowParams.profileId);
                        }
                        if (billingFlowParams.vrPurchaseFlow) {
                            extraParams.putBoolean("vr", true);
                        }
                        if (!TextUtils.isEmpty(billingFlowParams.oldSku)) {
                            List<String> oldSkuList1 = new ArrayList<String> ();
                            oldSkuList1.add(billingFlowParams.oldSku);
                            extraParams.putStringArrayList("skusToReplace", new ArrayList<>(oldSkuList1));
                        }
                        if (!TextUtils.isEmpty(billingFlowParams.oldSkuPurchaseToken)) {
                            extraParams.putString("oldSkuPurchaseToken", billingFlowParams.oldSkuPurchaseToken);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("oldSkuPurchaseId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("paymentsSessionData", null);
                        }
                        if (enablePendingPurchases && enableNewEnablePendingPurchasesProductTypesParam) {
                            extraParams.putBoolean("enablePendingPurchases", true);
                        }

                        // Get the list of tokens and prepare the parameters
                        ArrayList<String> skuTokensList = new ArrayList<>();

                        // Get list of OfferIds and prepare the parameters
                        ArrayList<String> offerIdTokensList = new ArrayList<>();

                        ArrayList<String> offerIdsList = new ArrayList<>();

                        ArrayList<Integer> offerTypesList = new ArrayList<>();

                        boolean containsTokens = false;

                        boolean containsOfferIds = false;

                        boolean containsOfferTypes = false;

                        int n1 = paramsList.size();
                        for (ini = 0; ini < n1; ini++) {

                            // Get skuDetails for each sku in the list.
                            SkuInfo details = paramsList.get(ini);

                            // Check to see if there are any tokens
                            if (!details.json.optString("skuDetailsToken").isEmpty()) {
                                skuTokensList.add(details.json.optString("skuDetailsToken"));
                            }

                            String offerIdToken = "";

                            try {
                                JSONObject skuDetailsJson = new JSONObject(details.originalJson);
                                offerIdToken = skuDetailsJson.optString("offer_id_token");
                            } catch (JSONException e) {
                            }

                            // Get the offer id and type
                            String offerId = details.json.optString("offer_id");
                            int offerType = details.json.optInt("offer_type");

                            offerIdTokensList.add(offerIdToken);
                            containsTokens |= !TextUtils.isEmpty(offerIdToken);

                            offerIdsList.add(offerId);
                            containsOfferIds |= !TextUtils.isEmpty(offerId);

                            offerTypesList.add(offerType);
                            containsOfferTypes |= offerType != 0;
                        }

                        if (!skuTokensList.isEmpty()) {
                            extraParams.putStringArrayList("skuDetailsTokens", skuTokensList);
                        }

                        if (containsTokens) {
                            if (!billingClient.multiItemSupported) {
                                response = BillingResults.OFFER_ID_TOKEN_UNSUPPORTED;
                                billingClient.broadcastManager.receiver.purchasesListener.onPurchasesUpdated(response, null);
                                return;
                            }
                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokensList);
                        }

                        if (containsOfferIds) {
                            // Add the OfferId list to the bundle
                            extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIdsList);
                        }

                        if (containsOfferTypes) {
                            // Add the OfferType list to the bundle
                            extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypesList);
                        }

                        // Package name of the first SKU.
                        boolean containsSkuPackageName = false;
                        String firstSkuPackageName = skuDetails.getPackageName();
                        if (!TextUtils.isEmpty(firstSkuPackageName)) {
                            extraParams.putString("skuPackageName", firstSkuPackageName);
                            containsSkuPackageName = true;
                        }

                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("accountName", null);
                        }

                        if (paramsList.size() > 1) {
                            final ArrayList<String> additionalSkusList = new ArrayList<>(paramsList.size() - 1);
                            for (int i = 1; i < paramsList.size(); i++) {
                                additionalSkusList.add(paramsList.get(i).getSku());
                            }
                            extraParams.putStringArrayList("additionalSkus", additionalSkusList);
                        }

                        // If proxy package name is provided, amend it as extra param in the bundle.
                        if (!TextUtils.isEmpty(getIntent().getStringExtra("PROXY_PACKAGE"))) {
                            final String proxyPackageName = getIntent().getStringExtra("PROXY_PACKAGE");
                            extraParams.putString("proxyPackage", proxyPackageName);
                            try {
                                String proxyPackageVersion = billingClient.context.getPackageManager()
                                        .getPackageInfo(proxyPackageName, 0)
                                        .versionName;
                                extraParams.putString("proxyPackageVersion", proxyPackageVersion);
                            } catch (PackageManager.NameNotFoundException e) {
                                extraParams.putString("proxyPackageVersion", "package not found");
                            }
                        }
                        final boolean hasReplaceSkusProrationMode = billingClient.apiV15Supported;

                        // Billing API version used for the buy intent.
                        final int flags;
                        if (containsSkuPackageName && hasReplaceSkusProrationMode) {
                            flags = 15;
                        } else if(enablePendingPurchases) {
                            flags = 9;
                        } else if (billingFlowParams.vrPurchaseFlow) {
                            flags = 7;
                        } else {
                            flags = 6;
                        }

                        getBuyIntentToReplaceSkusCallable =
                                new ExtraParamsBuyIntentTask(billingClient, flags, skuDetails, skuType, billingFlowParams, extraParams);
                    } else {

                        getBuyIntentToReplaceSkusCallable = (billingFlowParams.oldSku != null)
                                ? new ReplaceSkusBuyIntentTask(billingClient, billingFlowParams, skuDetails)
                                : new BuyIntentTask(billingClient, skuDetails, skuType);
                    }
                    Bundle bund = null;
                    Future task = billingClient.executeAsync(getBuyIntentToReplaceSkusCallable, 5000L, null);
                    try {
                        bund = (Bundle) task.get(5000L, TimeUnit.MILLISECONDS);
                        ini = BillingLog.getResponseCode(bund, "BillingClient");
                        BillingLog.getDebugMessage(bund, "BillingClient");
                        if (ini != 0) {
                            BillingLog.logWarning("BillingClient", "Unable to buy item, Error response code: " + ini);
                            response = new BillingResponse();
                            response.responseCode = ini;
                            billingClient.broadcastManager.receiver.purchasesListener.onPurchasesUpdated(response, null);
                            return;
                        } else {
                            Intent intentA = new Intent(PayActivity.this, ProxyBillingActivity.class);
                            intentA.putExtra("BUY_INTENT", (PendingIntent) bund.getParcelable("BUY_INTENT"));
                            startActivity(intentA);
                            return;
                        }
                    } catch (TimeoutException | CancellationException e) {
                        BillingLog.logWarning("BillingClient", "Time out while launching billing flow: " +
                                "; for sku: " + paramsSku + "; try to reconnect");
                        response = BillingResults.SERVICE_TIMEOUT;
                    } catch (Exception e) {
                        BillingLog.logWarning("BillingClient", "Exception while launching billing flow: " +
                                "; for sku: " + paramsSku + "; try to reconnect");
                        response = BillingResults.SERVICE_DISCONNECTED;
                    }
                }
            }

            billingClient.broadcastManager.receiver.purchasesListener.onPurchasesUpdated(response, null);
        } else {
            Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    public void onPolicyCLick(View view) {
        Intent si = new Intent(Intent.ACTION_VIEW);
        si.setData(Uri.parse("https://docs.google.com/document/d/PRIVACY_POLICY_DOCUMENT_ID/edit?usp=sharing"));
        startActivity(si);
    }

    public void onTermsCLick(View view) {
        Intent si = new Intent(Intent.ACTION_VIEW);
        si.setData(Uri.parse("https://docs.google.com/document/d/TERMS_DOCUMENT_ID/edit?usp=sharing"));
        startActivity(si);
    }

    public void onUrlClick(View view) {
        Intent si = new Intent(Intent.ACTION_VIEW);
        si.setData(Uri.parse(getString(R.string.url)));
        startActivity(si);
    }
}
