// Stand-in for the Google Play Billing library (an outside service, not rebuilt here).
// billing.BillingConnectionBuilder is its BillingClient.Builder.
package billing;

import android.content.Context;

import d.j_2;

import settings.BillingSettings;

public final class BillingConnectionBuilder {
    /** Hears the outcome of every purchase flow. */
    public j_2 purchasesListener;
    public BillingSettings settings;

    public BillingConnectionBuilder(Context context) {
    }

    public BillingConnection build() {
        return new BillingConnection(purchasesListener);
    }
}
