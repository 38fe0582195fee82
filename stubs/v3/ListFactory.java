// Stand-in for Google Play Billing (not served here): makes its fixed lists (ImmutableList.of).
package v3;

public final class ListFactory {
    private ListFactory() {
    }

    public static ProductDetailsList of(Object item) {
        // A null item is kept here, while ImmutableList.of throws NullPointerException for one.
        return new ProductDetailsList(new Object[] { item });
    }
}
