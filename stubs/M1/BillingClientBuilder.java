// Stand-in for Google Play Billing (not served here): the billing client's builder (BillingClient.Builder).
package M1;

import android.content.Context;

import F2.PendingPurchasesOption;

public final class BillingClientBuilder {
    public PurchasesUpdatedListener listener;
    public PendingPurchasesOption pendingPurchases;

    /**
     * The context is dropped here, unlike BillingClient.Builder, which keeps it for the client it
     * builds.
     */
    public BillingClientBuilder(Context context) {
    }

    // Nothing asks for the extended client.
    public boolean isExtended() {
        return false;
    }
}
