// Stand-in for Google Play Billing (not served here): the results the billing client answers with, under the name the code gives it.
package M1;

public final class w_2 {
    public static final e_2 OK = new e_2(0, "");
    public static final e_2 USER_CANCELED = new e_2(1, "The purchase was cancelled.");
    // The billing service did not answer in time.
    public static final e_2 k = new e_2(-3, "The billing service did not answer.");

    private w_2() {
    }
}
