// Stand-in for Google Play Billing (not served here): checks each product's purchase parameters before a purchase flow.
package M1;

import java.util.function.Consumer;

public final class ProductDetailsConsumer implements Consumer<Object> {
    @Override
    public void accept(Object params) {
        if (params == null) {
            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
        }
    }
}
