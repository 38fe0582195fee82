// Stand-in for Google Play Billing (not served here): the builder of one product's purchase parameters
// (ProductDetailsParams.Builder), under the name the purchase button gives it. first is the product, second its offer token.
package M1;

public final class DialogListener {
    public Object first;
    public Object second;

    public DialogListener(int kind, boolean unused) {
    }
}
