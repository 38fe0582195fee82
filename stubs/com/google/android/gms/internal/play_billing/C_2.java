// Stand-in for Google Play Billing (not served here): copies a list into its fixed list (ImmutableList.copyOf), under the name the code gives it.
package com.google.android.gms.internal.play_billing;

import java.util.List;

import v3.ProductDetailsList;

public final class C_2 {
    private C_2() {
    }

    public static ProductDetailsList k(List<?> list) {
        // Null elements pass here, whereas ImmutableList.copyOf throws on them.
        return new ProductDetailsList(list.toArray());
    }
}
