// Stand-in for Google Play Billing (not served here): hears the end of a purchase flow; purchases is null when nothing was bought.
package M1;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(e_2 result, List<?> purchases);
}
