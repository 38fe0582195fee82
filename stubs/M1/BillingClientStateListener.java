// Stand-in for Google Play Billing (not served here): hears how the billing client's connection ended.
package M1;

public interface BillingClientStateListener {
    /**
     * Unlike Play Billing's listener, this stub has no onBillingServiceDisconnected.
     */
    void onBillingSetupFinished(e_2 result);
}
