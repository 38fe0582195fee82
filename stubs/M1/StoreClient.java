// Stand-in for Google Play Billing (not served here): the billing client as the purchase button calls it, under the name the code gives it.
package M1;

import android.app.Activity;

import C0.PurchaseFlowParams;

public interface StoreClient {
    e_2 launchPurchaseFlow(Activity activity, PurchaseFlowParams params);
}
