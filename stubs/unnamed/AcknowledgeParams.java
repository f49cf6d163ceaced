// Stand-in for the billing library's acknowledge parameters.
package unnamed;

public class AcknowledgeParams {
    public String purchaseToken;
}
