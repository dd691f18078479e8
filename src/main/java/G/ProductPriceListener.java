package G;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.RemoveAds;

import java.util.List;

import app.quiz.listeners.HintLabelUpdater;
import app.quiz.listeners.ProductLoader;
import app.quiz.listeners.RemoveAdsRunnable;

/**
 * Answer to a product query. Code 17: source is the ProductLoader of the hint store; each pack's price
 * goes into its text and HintLabelUpdater shows it on the UI thread. Code 21 (any other): source is
 * the RemoveAdsRunnable; the price of "remove_ads_1" goes into price and the subtitle. A product
 * left unanswered keeps its placeholder text, which the 3-second check then shows.
 */
public final class ProductPriceListener implements ProductDetailsResponseListener {
    public final int code;
    public final Object source;

    public ProductPriceListener(int code, Object source) {
        this.code = code;
        this.source = source;
    }

    @Override
    public final void onProductDetailsResponse(d.g_2 result, List<ProductDetails> productDetails) {
        if (result.a != 0) {
            return;
        }
        switch (code) {
            case 17: {
                GetHints activity = ((ProductLoader) source).listener.activity;
                for (ProductDetails details : productDetails) {
                    String price = details.getOneTimePurchaseOfferDetails().getFormattedPrice();
                    switch (details.getProductId()) {
                        case "buy_50_hints":
                            activity.firstText = price;
                            activity.runOnUiThread(new HintLabelUpdater(this, 0));
                            break;
                        case "buy_120_hints":
                            activity.secondText = price;
                            activity.runOnUiThread(new HintLabelUpdater(this, 1));
                            break;
                        case "buy_300_hints":
                            activity.thirdText = price;
                            activity.runOnUiThread(new HintLabelUpdater(this, 2));
                            break;
                        case "buy_800_hints":
                            activity.fourthText = price;
                            activity.runOnUiThread(new HintLabelUpdater(this, 3));
                            break;
                    }
                }
                return;
            }
            default: {
                RemoveAds activity = ((RemoveAdsRunnable) source).listener.activity;
                for (ProductDetails details : productDetails) {
                    if (details.getProductId().equals("remove_ads_1")) {
                        activity.price = details.getOneTimePurchaseOfferDetails().getFormattedPrice();
                        activity.runOnUiThread(() -> activity.subtitleText.setText(activity.price));
                    }
                }
            }
        }
    }
}
