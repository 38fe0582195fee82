// Stand-in for Google Play Billing (not served here): the billing client. It never takes a payment: the connection
// succeeds, product queries answer no products and every purchase flow ends as cancelled by the user, so the app is
// never paid through it.
package M1;

import android.app.Activity;
import android.content.Context;

import C0.PurchaseFlowParams;
import F2.PendingPurchasesOption;

import java.util.Collections;

public class BillingClient implements StoreClient {
    private final PurchasesUpdatedListener listener;

    public BillingClient(PendingPurchasesOption pendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public BillingClient(PendingPurchasesOption pendingPurchases, Context context) {
        this(pendingPurchases, context, null);
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Unlike Google Play Billing, which reports setup later, this stub calls the listener at
        // once, inside startConnection, always with OK.
        stateListener.onBillingSetupFinished(w_2.OK);
    }

    public void queryProductDetails(ProductDetailsResponseListener responseListener) {
        responseListener.onProductDetailsResponse(w_2.OK, Collections.emptyList());
    }

    @Override
    public e_2 launchPurchaseFlow(Activity activity, PurchaseFlowParams params) {
        if (listener != null) {
            listener.onPurchasesUpdated(w_2.USER_CANCELED, null);
        }
        return w_2.USER_CANCELED;
    }
}
