// Stand-in for Google Play Billing (not served here): the pending purchases setting (PendingPurchasesParams).
package F2;

public final class PendingPurchasesOption {
    public PendingPurchasesOption(int kind) {
    }
}
