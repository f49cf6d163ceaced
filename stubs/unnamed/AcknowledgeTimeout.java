// Stand-in for the billing library's acknowledge timeout: answers the listener with a timeout.
package unnamed;

public final class AcknowledgeTimeout implements Runnable {
    private final AcknowledgeListener listener;

    public AcknowledgeTimeout(AcknowledgeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAcknowledged(BillingResults.SERVICE_TIMEOUT);
    }
}
