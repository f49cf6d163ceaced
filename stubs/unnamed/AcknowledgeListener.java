// Stand-in for the billing library's acknowledge listener; called on the main thread.
package unnamed;

public interface AcknowledgeListener {
    void onAcknowledged(BillingResponse result);
}
