/*
 * Plain holder shared by the billing listeners. BillingStateListener reads billingClient, which
 * must be set before setup finishes, and fills productDetails.
 */
package m0;

import android.content.Context;

import M1.BillingClient;
import M1.ProductInfo;

/**
 * The app's billing controller. SplashActivity builds it with its billing client; once connected it
 * holds the product the purchase button offers, or null while no product details are known.
 */
public final class BillingManager {
    public Context context;
    public BillingClient billingClient;
    /**
     * Stays null until the query answers with a non-empty list.
     */
    public ProductInfo productDetails;

    // Kind 5 is the billing controller; the flag is unused.
    public BillingManager(int kind, boolean flag) {
    }
}
