// Stand-in for Google Play Billing (not served here): its fixed list of product purchase parameters (ImmutableList).
package v3;

import java.util.AbstractList;

public final class ProductDetailsList extends AbstractList<Object> {
    private final Object[] items;

    public ProductDetailsList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
