/*
 * Drives the app's splash, paywall and checkout screens under Robolectric against
 * BillingStore.INSTANCE, the store that BillingClientImpl also reads, and checks which screen each
 * state of that store leads to. A purchase runs through two helpers. pay() clicks the button,
 * which starts ProxyBillingActivity, and the proxy then starts the store's checkout. answer()
 * hands the checkout's result back so the proxy can broadcast it to the billing client. Timeout
 * tests hold the store's monitor while the main looper runs.
 */
package com.selsalio.undergroundmaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.android.billingclient.api.ProxyBillingActivity;
import com.selsalio.maps.presentation.PayActivity;
import com.selsalio.maps.presentation.SplashActivity;
import com.selsalio.undergroundmaps.presentation.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.BillingStore;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionGateTest {
    /**
     * Only a purchase of this id opens the main screen; a purchase of another subs product still
     * leads to the paywall.
     */
    private static final String PRODUCT = "sub_for_superior";
    /**
     * A singleton that BillingClientImpl also reads, so it outlives each test; emptyStore clears
     * it before every test.
     */
    private final BillingStore store = BillingStore.INSTANCE;

    @Before
    public void emptyStore() {
        store.clear();
    }

    /**
     * getNextStartedActivity consumes the intent, so a later call sees the following start.
     */
    private static String nextScreen(Activity activity) throws InterruptedException {
        Background.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void assertStays(Activity activity) throws InterruptedException {
        // The condition is never true, so background work runs for the whole 300 before the
        // checks.
        Background.runUntil(() -> false, 300);
        assertNull(shadowOf(activity).peekNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    private PayActivity paywallWithPrice() throws InterruptedException {
        store.addProduct(PRODUCT, "subs", "$2.99");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        // Waits for the price query to fill skuDetails, so the price texts are set and the pay
        // button has a product.
        Background.waitFor(() -> pay.skuDetails != null);
        return pay;
    }

    /** Pays on the paywall; returns the proxy that waits for the store's checkout. */
    private static ProxyBillingActivity pay(PayActivity pay) {
        // Robolectric only records the proxy's start, so the proxy is built by hand from the same
        // intent; its onCreate then starts the checkout with startIntentSenderForResult.
        pay.findViewById(R.id.buttonPay).performClick();
        Intent proxyIntent = shadowOf(pay).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), proxyIntent.getComponent().getClassName());
        assertNotNull(proxyIntent.getParcelableExtra("BUY_INTENT"));
        ProxyBillingActivity proxy = Robolectric.buildActivity(ProxyBillingActivity.class, proxyIntent).setup().get();
        assertEquals(BillingStore.ACTION_CHECKOUT, shadowOf(proxy).getNextStartedActivity().getAction());
        return proxy;
    }

    /** Hands the checkout's result to the proxy. */
    private static void answer(ProxyBillingActivity proxy, int resultCode, Intent result) {
        // Reuses the request code the proxy sent with the checkout, since its onActivityResult
        // drops any other. The proxy then broadcasts the result to the client's receiver and
        // finishes.
        ShadowActivity.IntentSenderRequest checkout = shadowOf(proxy).getLastIntentSenderRequest();
        shadowOf(proxy).callOnActivityResult(checkout.requestCode, resultCode, result);
    }

    @Test
    public void freshInstallGoesFromSplashToPaywall() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(PayActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLetsOnlyTheSubscriptionThrough() throws Exception {
        store.addPurchase("another_product", "subs");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(PayActivity.class.getName(), nextScreen(splash));

        store.addPurchase(PRODUCT, "subs");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void splashSendsToPaywallWhenTheStoreDoesNotAnswerInTime() throws Exception {
        store.addPurchase(PRODUCT, "subs");
        SplashActivity splash;
        synchronized (store) {
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Built and idled while this thread holds the store's monitor. Though PRODUCT is
            // owned, the splash must pick the paywall, as it does when the store answers too late.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(PayActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void paywallLoopsTheClipAndPulsesThePayButton() throws Exception {
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        assertEquals("android.resource://com.selsalio.undergroundmaps/" + R.raw.video, shadowOf(pay.videoView).getVideoURIString());
        MediaPlayer player = new MediaPlayer();
        // Calls the prepared listener directly with a new MediaPlayer to check that it turns
        // looping on.
        shadowOf(pay.videoView).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
        Background.waitFor(() -> {
            // Each poll moves the paused main looper 100 ms on, letting the pulse animation
            // advance.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return pay.payButton.getScaleX() > 1.1f;
        });
    }

    @Test
    public void closedPaywallStopsItsPulseTimer() throws Exception {
        // Counted as a difference, because other Timer threads may already exist in the JVM.
        long before = pulseTimers();
        ActivityController<PayActivity> paywall = Robolectric.buildActivity(PayActivity.class).setup();
        assertEquals(before + 1, pulseTimers());
        paywall.pause().stop().destroy();
        Background.waitFor(() -> pulseTimers() == before);
    }

    private static long pulseTimers() {
        // java.util.Timer names its threads Timer-0, Timer-1 and so on, so this counts every live
        // thread named that way.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void paywallShowsThePriceBetweenItsTexts() throws Exception {
        PayActivity pay = paywallWithPrice();
        assertEquals(pay.getString(R.string.after_11) + " $2.99 " + pay.getString(R.string.after_12), pay.firstAfterText.getText().toString());
        assertEquals(pay.getString(R.string.after_21) + " $2.99 " + pay.getString(R.string.after_22), pay.secondAfterText.getText().toString());
    }

    @Test
    public void priceThatComesAfterTheTimeoutIsNotShown() throws Exception {
        store.addProduct(PRODUCT, "subs", "$2.99");
        PayActivity pay;
        synchronized (store) {
            pay = Robolectric.buildActivity(PayActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The clock jumps 31 seconds with the store still held, so delayed runnables on the
            // main handler, like executeAsync's timeout, run first. A task cancelled that way has
            // its answer dropped by post(), which skips listeners on an interrupted thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        }
        // Gives a late answer time to arrive after the monitor is released.
        Background.runUntil(() -> false, 300);
        assertNull(pay.skuDetails);
        assertEquals("", pay.firstAfterText.getText().toString());
    }

    @Test
    public void payWithoutAProductShowsAnError() throws Exception {
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        // Lets the price query finish with no product in the store before the click.
        Background.runUntil(() -> false, 200);
        pay.findViewById(R.id.buttonPay).performClick();
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pay).peekNextStartedActivity());
    }

    @Test
    public void purchaseIsAcknowledgedAndOpensTheMainScreen() throws Exception {
        PayActivity pay = paywallWithPrice();
        ProxyBillingActivity proxy = pay(pay);
        // completePurchase gives a finished checkout's result; with RESULT_OK the proxy broadcasts
        // its extras to the billing client.
        answer(proxy, Activity.RESULT_OK, store.completePurchase(PRODUCT, "subs"));
        assertTrue(proxy.isFinishing());
        assertEquals(MainActivity.class.getName(), nextScreen(pay));
        assertTrue(pay.isFinishing());
        // The acknowledged purchase now lets the splash through.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void cancelledPurchaseStaysOnThePaywall() throws Exception {
        PayActivity pay = paywallWithPrice();
        // The proxy turns any result but RESULT_OK into CODE_USER_CANCELED with no extras.
        answer(pay(pay), Activity.RESULT_CANCELED, null);
        assertStays(pay);
    }

    @Test
    public void purchaseWithoutATokenIsNotAcknowledged() throws Exception {
        PayActivity pay = paywallWithPrice();
        // The data has no purchaseToken. With no RESPONSE_CODE extra, getResponseCode reads the
        // result as OK, so the paywall stays only because the token is missing.
        ArrayList<String> data = new ArrayList<>(Collections.singletonList("{\"productId\":\"" + PRODUCT + "\"}"));
        answer(pay(pay), Activity.RESULT_OK, new Intent().putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", data));
        assertStays(pay);
    }

    @Test
    public void payForAnOwnedProductStartsNoCheckout() throws Exception {
        PayActivity pay = paywallWithPrice();
        store.addPurchase(PRODUCT, "subs");
        pay.findViewById(R.id.buttonPay).performClick();
        assertStays(pay);
    }

    @Test
    public void policyTermsAndUrlOpenTheirAddresses() throws Exception {
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        int[] links = {R.id.policy, R.id.terms, R.id.website};
        // These are matched as substrings of the opened URI, so the first two only need their
        // document ids to appear in the address.
        String[] addresses = {"PRIVACY_POLICY_DOCUMENT_ID", "TERMS_DOCUMENT_ID", pay.getString(R.string.url)};
        for (int i = 0; i < links.length; i++) {
            pay.findViewById(links[i]).performClick();
            Intent intent = shadowOf(pay).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertTrue(intent.getDataString().contains(addresses[i]));
        }
    }
}
