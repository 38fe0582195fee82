// Stand-in for Google Play Billing (not served here): the subscription update part of a purchase flow (SubscriptionUpdateParams).
package C2;

public final class PurchaseUpdateParams {
    public PurchaseUpdateParams(int kind) {
    }
}
