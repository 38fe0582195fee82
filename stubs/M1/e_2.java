// Stand-in for Google Play Billing (not served here): the result of a billing call (BillingResult), under the name the code gives it.
package M1;

public final class e_2 {
    public final int responseCode;
    public final String debugMessage;

    public e_2(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
