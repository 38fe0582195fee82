/*
 * Logs the response code and debug message when a purchase flow finishes; the purchase list itself
 * is never read.
 */
package e4;

import android.util.Log;

import M1.PurchasesUpdatedListener;
import M1.e_2;

import java.util.List;

/**
 * Hears the end of a purchase flow started from the subscription dialog (kind 9, target the
 * BillingManager). The licence itself is granted by the vendor's server, so a purchase is only logged.
 */
public final class PurchasesListener implements PurchasesUpdatedListener {
    public final int kind;
    public final Object target;

    public PurchasesListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPurchasesUpdated(e_2 result, List<?> purchases) {
        // The "IAP" tag lets these lines be filtered in logcat.
        Log.d("IAP", "Purchase flow ended: " + result.responseCode + " " + result.debugMessage);
    }
}
