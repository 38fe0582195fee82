// Stand-in for Google Play Billing (not served here): the parameters of a purchase flow (BillingFlowParams).
package C0;

import java.util.List;

import C2.PurchaseUpdateParams;
import v3.ProductDetailsList;

public final class PurchaseFlowParams {
    public boolean hasDetailsKey;
    public PurchaseUpdateParams updateParams;
    public List<Object> extraParams;
    public ProductDetailsList productParamsList;
}
