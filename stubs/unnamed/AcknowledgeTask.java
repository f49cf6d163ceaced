// Stand-in for the billing library's acknowledge call: the store marks the purchase acknowledged.
package unnamed;

import java.util.concurrent.Callable;

public final class AcknowledgeTask implements Callable<Void> {
    private final BillingClientImpl client;
    private final AcknowledgeParams params;
    private final AcknowledgeListener listener;

    public AcknowledgeTask(BillingClientImpl client, AcknowledgeParams params, AcknowledgeListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        int code = client.store.acknowledge(params.purchaseToken);
        client.post(() -> listener.onAcknowledged(BillingResults.of(code)));
        return null;
    }
}
