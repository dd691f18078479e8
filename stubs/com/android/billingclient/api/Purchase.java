// Stand-in for the Google Play Billing library (an outside service, not rebuilt here).
// No purchase is ever made in the app's main code; only a test builds one (see billing.BillingConnection.purchases).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    /** The purchase as the store's JSON text. */
    public final String a;
    /** The store's signature of that text. */
    public final String b;
    /** The same JSON, parsed ("purchaseToken", "acknowledged", "purchaseState", ...). */
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        a = originalJson;
        b = signature;
        c = new JSONObject(originalJson);
    }

    /** Purchase state: 1 purchased, 2 pending (the store's "purchaseState" 4). */
    public int a() {
        return c.optInt("purchaseState", 1) == 4 ? 2 : 1;
    }
}
