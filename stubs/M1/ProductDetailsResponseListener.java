// Stand-in for Google Play Billing (not served here): hears the answer to a product details query.
package M1;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(e_2 result, List<ProductInfo> products);
}
