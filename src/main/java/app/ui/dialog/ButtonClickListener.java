/*
 * Handles the subscription dialog's buttons, choosing the behaviour by the action code passed at
 * construction: 0 continue, 1 reload, 2 cancel, and any other value purchase. Every branch reaches
 * the hosting SplashActivity through the dialog's host callback, which the dialog clears on
 * dismiss. The purchase branch builds a purchase request from product details the activity's
 * billing manager already holds, then hands it to the billing client.
 */
package app.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import C0.PurchaseFlowParams;
import C2.PurchaseUpdateParams;
import M1.ProductDetailsConsumer;
import M1.ProductDetailsParam;
import M1.ProductInfo;
import M1.StoreClient;
import M1.DialogListener;
import com.telvodor.player.pages.SplashActivity;
import m0.BillingManager;
import app.core.DeviceUtils;

import java.util.ArrayList;

import v3.ListFactory;
import v3.ProductDetailsList;

public final class ButtonClickListener implements View.OnClickListener {

    // Selects which button of the dialog this listener handles
    public final int action;
    /**
     * The dialog whose host, state and dismiss() the branches use.
     */
    public final SubscriptionDialogFragment owner;

    public ButtonClickListener(SubscriptionDialogFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionDialogFragment fragment = this.owner;
        switch (action) {
            case 0:
                M1.LockDialogCallback host = fragment.host;
                int currentState = host.state;
                SplashActivity activity = (SplashActivity) host.activity;

                // State -1 is the variant whose continue button reads OK on TV or open-website
                // elsewhere. Here TV closes the lock dialog and other devices open the portal page
                // in a browser.
                if (currentState == -1) {
                    boolean isTv = DeviceUtils.isTv();
                    // A getClass() call on a reference has no effect beyond throwing
                    // NullPointerException when that reference is null.
                    activity.getClass();
                    if (isTv) {
                        activity.handleLockDialogClose();
                    } else {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.player-portal.example/"));
                            // NEW_TASK with CLEAR_TASK starts the browser in a fresh task, and
                            // EXCLUDE_FROM_RECENTS keeps it out of the recents list. If no app can
                            // open the link, the exception is ignored and the dialog is still
                            // dismissed below.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    activity.openNextScreen();
                }
                fragment.dismiss();
                break;

            case 1:
                M1.LockDialogCallback host2 = fragment.host;
                host2.getClass();
                activity = (SplashActivity) host2.activity;
                // Restarts the app by relaunching its own launcher activity; System.exit(0) then
                // ends the current process, so this branch never dismisses the dialog itself.
                Intent intent2 = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                if (intent2 != null) {
                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent2);
                    System.exit(0);
                } else {
                    activity.showToast("Launch intent is null. Unable to restart app.");
                }
                break;

            case 2:
                M1.LockDialogCallback host3 = fragment.host;
                host3.getClass();
                activity = (SplashActivity) host3.activity;
                activity.handleLockDialogClose();
                fragment.dismiss();
                break;

            default:
                M1.LockDialogCallback host4 = fragment.host;
                host4.getClass();
                SplashActivity activity2 = (SplashActivity) host4.activity;
                activity2.getClass();
                Log.d("******", "Test");

                BillingManager billingManager = activity2.billingController;
                // Product details must already have been loaded by the billing manager; if they
                // are missing, the click only logs and does nothing.
                ProductInfo productDetails = (ProductInfo) billingManager.productDetails;

                if (productDetails == null) {
                    Log.e("IAP", "Product details are not available.");
                    break;
                }

                // Used as a parameter holder: first carries the product and second the optional
                // one-time offer token.
                DialogListener offerParamsBuilder = new DialogListener(19, false);

                offerParamsBuilder.first = productDetails;
                if (productDetails.getOneTimeOffer() != null) {
                    productDetails.getOneTimeOffer().getClass();
                    String offerToken = productDetails.getOneTimeOffer().offerToken;
                    if (offerToken != null) {
                        offerParamsBuilder.second = offerToken;
                    }
                }

                ProductInfo details = (ProductInfo) offerParamsBuilder.first;

                if (details == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }

                // A product that has subscription offers must come with an offer token, otherwise
                // building the parameters stops here with an exception.
                if (details.subscriptionOffers != null && (String) offerParamsBuilder.second == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }

                ProductDetailsList productDetailsImmutableList = ListFactory.of((ProductDetailsParam) new ProductDetailsParam(offerParamsBuilder));

                // The list is copied into an ArrayList for the emptiness check, the per-entry
                // consumer and the flow parameters.
                ArrayList arrayList = new ArrayList(productDetailsImmutableList);
                boolean isEmpty = arrayList.isEmpty();
                if (isEmpty) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                arrayList.forEach(new ProductDetailsConsumer());

                PurchaseFlowParams flowParams = new PurchaseFlowParams();

                // True when the first product's details key is non-empty.
                flowParams.hasDetailsKey = !isEmpty && !((ProductDetailsParam) arrayList.get(0)).product.getDetailsKey().isEmpty();

                String oldPurchaseToken = false ? "" : null;
                String originalTransactionId = false ? "" : null;
                boolean shouldReplaceProrationMode = oldPurchaseToken != null || originalTransactionId != null;
                boolean isPurchaseTokenEmpty = TextUtils.isEmpty(null);
                if (shouldReplaceProrationMode && !isPurchaseTokenEmpty) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }

                // The update parameters and an empty extras list complete the request, which is
                // launched on the activity the billing manager holds.
                flowParams.updateParams = new PurchaseUpdateParams(8);
                flowParams.extraParams = new ArrayList();
                flowParams.productParamsList = com.google.android.gms.internal.play_billing.C_2.k(arrayList);

                ((StoreClient) billingManager.billingClient)
                        .launchPurchaseFlow((SplashActivity) billingManager.context, flowParams);
                break;
        }
    }
}
