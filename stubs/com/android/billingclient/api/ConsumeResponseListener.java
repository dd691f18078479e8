// Stand-in for the Google Play Billing library (an outside service, not rebuilt here).
package com.android.billingclient.api;

import d.g_2;

/** Answer to billing.BillingConnection.b (consumeAsync). */
public interface ConsumeResponseListener {
    void onConsumeResponse(g_2 result, String purchaseToken);
}
