// Stand-in for the billing library's result: the store's response code.
package unnamed;

public class BillingResponse {
    public int responseCode;
}
