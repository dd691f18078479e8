// Stand-in for the Google Play Billing library (an outside service, not rebuilt here).
package com.android.billingclient.api;

import java.util.List;

import d.g_2;

/** Answer to billing.BillingConnection.queryPurchasesAsync: the purchases the user holds. */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(g_2 result, List<Purchase> purchases);
}
