// Stand-in for the billing library's client (Play Billing is not served here). It connects to the
// in-process BillingStore instead of the store app's billing service, runs the tasks on a
// background executor with their timeouts, and calls the listeners on the main thread.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class BillingClientImpl implements BillingClientApi {
    public final Context context;
    public final String libraryVersion;
    public final BillingBroadcastManager broadcastManager;
    public boolean apiV9Supported;
    public boolean apiV15Supported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean subscriptionsSupported;
    public boolean subscriptionUpdateSupported;
    public boolean pendingPurchasesEnabled;
    final BillingStore store = BillingStore.INSTANCE;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    public BillingClientImpl(String libraryVersion, Context context, PurchasesListener purchasesListener) {
        this.libraryVersion = libraryVersion != null ? libraryVersion : "stand-in";
        this.context = context;
        this.broadcastManager = new BillingBroadcastManager(context, purchasesListener);
    }

    @Override
    public void startConnection(BillingSetupListener listener) {
        if (!isReady()) {
            executor = Executors.newCachedThreadPool();
            broadcastManager.register();
            // The store stand-in speaks every version of the billing API.
            apiV9Supported = apiV15Supported = extraParamsSupported = multiItemSupported = true;
            subscriptionsSupported = subscriptionUpdateSupported = true;
        }
        // Setup always reports OK at once; the library's client first binds to the store app's
        // billing service and can fail.
        post(() -> listener.onSetupFinished(BillingResults.OK));
    }

    public boolean isReady() {
        return executor != null && !executor.isShutdown();
    }

    /**
     * Runs task in the background; when it has not finished after timeoutMs it is cancelled and
     * onTimeout, if any, runs on the main thread. Null when the client cannot run tasks.
     */
    public Future executeAsync(Callable task, long timeoutMs, Runnable onTimeout) {
        if (!isReady()) {
            return null;
        }
        Future future;
        try {
            future = executor.submit(task);
        } catch (RejectedExecutionException e) {
            return null;
        }
        mainHandler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMs);
        return future;
    }

    public BillingResponse getConnectionStateResult() {
        return isReady() ? BillingResults.INTERNAL_ERROR : BillingResults.SERVICE_DISCONNECTED;
    }

    /** Calls a listener on the main thread, unless the task that answers was cancelled. */
    void post(Runnable listenerCall) {
        if (!Thread.currentThread().isInterrupted()) {
            mainHandler.post(listenerCall);
        }
    }
}
