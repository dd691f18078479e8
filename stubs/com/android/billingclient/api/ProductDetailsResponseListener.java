// Stand-in for the Google Play Billing library (an outside service, not rebuilt here).
package com.android.billingclient.api;

import java.util.List;

import d.g_2;

/** Answer to billing.BillingConnection.f (queryProductDetailsAsync). */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(g_2 result, List<ProductDetails> productDetails);
}
