// Stand-in for the Google Play Billing library (an outside service, not rebuilt here).
// d.j_2 is its PurchasesUpdatedListener: a(result, purchases), purchases null unless the result is OK.
package d;

import java.util.List;

public interface j_2 {
    void a(g_2 result, List purchases);
}
