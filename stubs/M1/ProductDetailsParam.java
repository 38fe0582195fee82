// Stand-in for Google Play Billing (not served here): one product's purchase parameters (ProductDetailsParams).
package M1;

public final class ProductDetailsParam {
    public final ProductInfo product;
    public final String offerToken;

    public ProductDetailsParam(DialogListener builder) {
        // Nothing is checked here, unlike ProductDetailsParams.Builder.build, which throws when
        // the product details were never set.
        this.product = (ProductInfo) builder.first;
        this.offerToken = (String) builder.second;
    }
}
