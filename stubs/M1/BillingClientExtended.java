// Stand-in for Google Play Billing (not served here): the extended billing client; it answers as BillingClient does.
package M1;

import android.content.Context;

import F2.PendingPurchasesOption;

public final class BillingClientExtended extends BillingClient {
    public BillingClientExtended(PendingPurchasesOption pendingPurchases, Context context, PurchasesUpdatedListener listener) {
        super(pendingPurchases, context, listener);
    }

    public BillingClientExtended(PendingPurchasesOption pendingPurchases, Context context) {
        super(pendingPurchases, context);
    }
}
