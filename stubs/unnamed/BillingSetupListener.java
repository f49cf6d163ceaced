// Stand-in for the billing library's setup listener; called on the main thread.
package unnamed;

public interface BillingSetupListener {
    void onSetupFinished(BillingResponse result);

    void onServiceDisconnected();
}
