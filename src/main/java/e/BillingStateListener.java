/*
 * Waits for billing setup; on response code 0 it queries product details and stores the first
 * product on the BillingManager, or null when the list is empty.
 */
package e;

import M1.BillingClientStateListener;
import M1.e_2;
import m0.BillingManager;

/**
 * Hears the billing client's connection (kind 10, target the BillingManager). Once connected it asks
 * for the product details and keeps the first product for the purchase button.
 */
public final class BillingStateListener implements BillingClientStateListener {
    public final int kind;
    public final Object target;

    public BillingStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onBillingSetupFinished(e_2 result) {
        // Any non-zero code returns before the query, leaving the manager's product as it was.
        if (result.responseCode != 0) {
            return;
        }
        BillingManager billingManager = (BillingManager) target;
        // The lambda writes the field whenever the query answers, so productDetails stays unset
        // until then.
        billingManager.billingClient.queryProductDetails((answer, products) ->
                billingManager.productDetails = products.isEmpty() ? null : products.get(0));
    }
}
