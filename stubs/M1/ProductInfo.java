// Stand-in for Google Play Billing (not served here): the details of a product (ProductDetails). The stand-in client
// answers no products, so it makes none.
package M1;

import java.util.List;

public final class ProductInfo {
    public String detailsKey = "";
    public OneTimeOffer oneTimeOffer;
    public List<Object> subscriptionOffers;

    public OneTimeOffer getOneTimeOffer() {
        return oneTimeOffer;
    }

    public String getDetailsKey() {
        return detailsKey;
    }

    public static final class OneTimeOffer {
        public String offerToken;
    }
}
