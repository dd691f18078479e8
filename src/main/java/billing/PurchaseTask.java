package billing;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;

import java.util.List;

import app.quiz.listeners.HintsMenuClickListener;
import app.quiz.listeners.UiHelpers;

/**
 * Buys one hint pack. Codes 10, 12, 14 and 16 (target the HintsMenuClickListener) hear the
 * connection and ask for the pack's product: 50, 120, 300 or 800 hints. The next code (11, 13, 15,
 * 17; target the PurchaseTask before it) hears the product and opens the store's buy flow, whose
 * outcome reaches the screen's BillingListener. Any failure shows the "not available" text.
 */
public final class PurchaseTask implements d.d_2, ProductDetailsResponseListener {
    public final int code;
    public final Object target;

    public PurchaseTask(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void b(d.g_2 result) {
        GetHints hints = ((HintsMenuClickListener) target).hints;
        if (result.a != 0) {
            UiHelpers.setTextFromResource(hints, 2131820590, hints.priceView);
            return;
        }
        G.g_2 product = new G.g_2(8, false);
        switch (code) {
            case 10:
                product.b = "buy_50_hints";
                break;
            case 12:
                product.b = "buy_120_hints";
                break;
            case 14:
                product.b = "buy_300_hints";
                break;
            default:
                product.b = "buy_800_hints";
                break;
        }
        product.c = "inapp";
        d.k_2 params = new d.k_2();
        params.b(new p0.k_2(product.e()));
        hints.billingClient.f(params.a(), new PurchaseTask(code + 1, this));
    }

    @Override
    public final void c() {
    }

    @Override
    public final void onProductDetailsResponse(d.g_2 result, List<ProductDetails> productDetails) {
        GetHints hints = ((HintsMenuClickListener) ((PurchaseTask) target).target).hints;
        if (result.a == 0 && !productDetails.isEmpty()) {
            hints.billingClient.launchBillingFlow(hints, productDetails.get(0));
        } else {
            UiHelpers.setTextFromResource(hints, 2131820590, hints.priceView);
        }
    }
}
