// Stand-in for the Google Play Billing library (an outside service, not rebuilt here).
// billing.BillingConnection is its BillingClient. The connection always succeeds, a product query
// answers each product asked for with a price, and every purchase flow answers "not made" (user
// cancelled): no purchase is ever made or held. Only a test may hand back purchases (see purchases).
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

import d.a_2;
import d.d_2;
import d.g_2;
import d.j_2;
import d.k_2;
import d.l_2;

public final class BillingConnection {
    /**
     * What a purchase flow hands back with response OK, and what queryPurchasesAsync reports as
     * held. Empty, so the flow answers "user cancelled"; no code outside the tests adds to it.
     */
    public static final List<Purchase> purchases = new ArrayList<>();

    private final j_2 purchasesListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    BillingConnection(j_2 purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** startConnection: the setup listener hears OK (0) on the main looper. */
    public void fetchPrice(d_2 listener) {
        mainHandler.post(() -> listener.b(new g_2(0, "")));
    }

    /** The same connection start, made by the hint store; its listener then starts the purchase. */
    public void launchPurchase(d_2 listener) {
        fetchPrice(listener);
    }

    /** endConnection: there is nothing to release. */
    public void disconnect() {
    }

    /** queryProductDetailsAsync: answers at once, on the calling thread, each product with a price. */
    public void f(k_2 params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (l_2 product : params.a) {
            details.add(new ProductDetails(product.a, "$0.99"));
        }
        listener.onProductDetailsResponse(new g_2(0, ""), details);
    }

    /**
     * launchBillingFlow: the flow opens (OK) and its outcome reaches the purchases listener on the
     * main looper: "user cancelled" (1), or OK with the purchases a test has put in purchases.
     */
    public g_2 launchBillingFlow(Activity activity, ProductDetails productDetails) {
        List<Purchase> handedBack = new ArrayList<>(purchases);
        mainHandler.post(() -> {
            if (handedBack.isEmpty()) {
                purchasesListener.a(new g_2(1, "User canceled"), null);
            } else {
                purchasesListener.a(new g_2(0, ""), handedBack);
            }
        });
        return new g_2(0, "");
    }

    /** acknowledgePurchase: answers OK on the main looper. */
    public void a(a_2 params, AcknowledgePurchaseResponseListener listener) {
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(new g_2(0, "")));
    }

    /** consumeAsync: answers OK with the token on the main looper. */
    public void b(a_2 params, ConsumeResponseListener listener) {
        mainHandler.post(() -> listener.onConsumeResponse(new g_2(0, ""), params.a));
    }

    /**
     * queryPurchasesAsync: answers OK at once, on the calling thread, with the purchases held: none,
     * unless a test has put some in purchases.
     */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(new g_2(0, ""), new ArrayList<>(purchases));
    }
}
