// Stand-in for the billing library's product query timeout: answers the listener with a timeout.
package unnamed;

public final class SkuInfoTimeout implements Runnable {
    private final SkuInfoListener listener;

    public SkuInfoTimeout(SkuInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuInfoResponse(BillingResults.SERVICE_TIMEOUT, null);
    }
}
