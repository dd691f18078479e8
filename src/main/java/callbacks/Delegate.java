package callbacks;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.soldemex.logo.trivia.guess.formula.quiz.MainActivity;

import java.io.IOException;
import java.util.List;

import app.quiz.listeners.QuizFinishTimer;
import security.PurchaseVerifier;

/**
 * The main screen's ads-state check. Code 0 (target the ActivityHolder) asks the store for the
 * purchases held; a purchased, correctly signed "remove_ads_1" sets MainActivity.exitConfirmed.
 * It then posts code 1 (target the code-0 Delegate) to the UI thread, which starts
 * QuizFinishTimer 3: three seconds later "showAds" is written from exitConfirmed.
 */
public final class Delegate implements Runnable, PurchasesResponseListener {
    public final int code;
    public final Object target;

    public Delegate(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (code) {
            case 0:
                ((ActivityHolder) target).activity.billingClient.queryPurchasesAsync("inapp", this);
                return;
            default:
                new QuizFinishTimer(this, 3).start();
                return;
        }
    }

    @Override
    public final void onQueryPurchasesResponse(d.g_2 result, List<Purchase> purchases) {
        MainActivity activity = ((ActivityHolder) target).activity;
        if (result.a == 0) {
            for (Purchase purchase : purchases) {
                boolean removeAds = "remove_ads_1".equals(purchase.c.optString("productId"));
                boolean valid;
                try {
                    valid = PurchaseVerifier.verifyPurchase(purchase.a, purchase.b);
                } catch (IOException e) {
                    valid = false;
                }
                if (removeAds && purchase.a() == 1 && valid) {
                    MainActivity.exitConfirmed = true;
                }
            }
        }
        activity.runOnUiThread(new Delegate(1, this));
    }
}
