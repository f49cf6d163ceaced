// Stand-in for the billing library's client interface (Play Billing is not served here).
package unnamed;

public interface BillingClientApi {
    void startConnection(BillingSetupListener listener);
}
