// Stand-in for the billing library's fixed results, with the store's response codes.
package unnamed;

public final class BillingResults {
    public static final int CODE_OK = 0;
    public static final int CODE_USER_CANCELED = 1;
    public static final int CODE_ITEM_UNAVAILABLE = 4;
    public static final int CODE_DEVELOPER_ERROR = 5;
    public static final int CODE_ERROR = 6;
    public static final int CODE_ITEM_ALREADY_OWNED = 7;
    public static final int CODE_ITEM_NOT_OWNED = 8;
    public static final int CODE_SERVICE_DISCONNECTED = -1;
    public static final int CODE_FEATURE_NOT_SUPPORTED = -2;
    public static final int CODE_SERVICE_TIMEOUT = -3;

    public static final BillingResponse OK = of(CODE_OK);
    public static final BillingResponse SERVICE_DISCONNECTED = of(CODE_SERVICE_DISCONNECTED);
    public static final BillingResponse SERVICE_TIMEOUT = of(CODE_SERVICE_TIMEOUT);
    public static final BillingResponse INTERNAL_ERROR = of(CODE_ERROR);
    public static final BillingResponse INVALID_PURCHASE_TOKEN = of(CODE_DEVELOPER_ERROR);
    public static final BillingResponse EMPTY_SKU_TYPE = of(CODE_DEVELOPER_ERROR);
    public static final BillingResponse API_VERSION_UNSUPPORTED = of(CODE_FEATURE_NOT_SUPPORTED);
    public static final BillingResponse SUBSCRIPTIONS_UNSUPPORTED = of(CODE_FEATURE_NOT_SUPPORTED);
    public static final BillingResponse SUBSCRIPTION_UPDATE_UNSUPPORTED = of(CODE_FEATURE_NOT_SUPPORTED);
    public static final BillingResponse EXTRA_PARAMS_UNSUPPORTED = of(CODE_FEATURE_NOT_SUPPORTED);
    public static final BillingResponse MULTI_ITEM_UNSUPPORTED = of(CODE_FEATURE_NOT_SUPPORTED);
    public static final BillingResponse OFFER_ID_TOKEN_UNSUPPORTED = of(CODE_FEATURE_NOT_SUPPORTED);

    private BillingResults() {
    }

    public static BillingResponse of(int code) {
        BillingResponse response = new BillingResponse();
        response.responseCode = code;
        return response;
    }
}
