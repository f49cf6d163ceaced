// Stand-in for the billing library's ProxyBillingActivity: starts the store's BUY_INTENT for a
// result and broadcasts that result to the billing client's receiver.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import unnamed.BillingBroadcastManager;
import unnamed.BillingLog;
import unnamed.BillingResults;

public class ProxyBillingActivity extends Activity {
    private static final int REQUEST_CODE_PURCHASE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        try {
            startIntentSenderForResult(buyIntent.getIntentSender(), REQUEST_CODE_PURCHASE, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            BillingLog.logWarning("ProxyBillingActivity", "Got exception while trying to start a purchase flow: " + e);
            relay(BillingResults.CODE_ERROR, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PURCHASE) {
            Bundle extras = data == null ? null : data.getExtras();
            relay(resultCode == RESULT_OK ? BillingLog.getResponseCode(extras, "ProxyBillingActivity") : BillingResults.CODE_USER_CANCELED, extras);
        }
    }

    private void relay(int responseCode, Bundle extras) {
        Intent result = new Intent(BillingBroadcastManager.ACTION_PURCHASES_UPDATED).setPackage(getPackageName());
        if (extras != null) {
            result.putExtras(extras);
        }
        result.putExtra(BillingLog.RESPONSE_CODE, responseCode);
        sendBroadcast(result);
        finish();
    }
}
