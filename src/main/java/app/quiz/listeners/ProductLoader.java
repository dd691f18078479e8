/*
 * Mode 0 runs on a worker thread, so it only sets strings and starts the query and touches no
 * views. Before querying it fills all four text fields with one fallback string, then builds four
 * in-app entries, checks that none is null and sends them together in a single query.
 */
package app.quiz.listeners;

import android.util.Log;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;

/**
 * Started from BillingListener after setup succeeds. Mode 0 queries the four hint products, and
 * any other mode starts QuizFinishTimer.
 */
public final class ProductLoader implements Runnable {
        /**
         * Compared only against 0; every other value takes the default branch.
         */
        public final int mode;
        public final BillingListener listener;

        public ProductLoader(BillingListener listener, int i) {
            this.mode = i;
            this.listener = listener;
        }

        @Override
        public final void run() {
            int n = 0;
            switch (this.mode) {
                case 0:
                    Log.e("test", "run()");
                    // Set before the query so that a slot left without a price still has text for
                    // HintLabelUpdater to show.
                    String unavailableText = this.listener.activity.getResources().getString(2131820590);
                    this.listener.activity.fourthText = unavailableText;
                    this.listener.activity.thirdText = unavailableText;
                    this.listener.activity.secondText = unavailableText;
                    this.listener.activity.firstText = unavailableText;
                    Object[] products = new Object[4];
                    G.g_2 product = new G.g_2(8, false);
                    int zero = GetHints.ZERO;
                    // A fresh G.g_2 gets each product id and the "inapp" type, and its built entry
                    // goes into products in order 0 to 3.
                    product.b = "buy_50_hints";
                    product.c = "inapp";
                    products[0] = product.e();
                    product = new G.g_2(8, false);
                    product.b = "buy_120_hints";
                    product.c = "inapp";
                    products[1] = product.e();
                    product = new G.g_2(8, false);
                    product.b = "buy_300_hints";
                    product.c = "inapp";
                    products[2] = product.e();
                    product = new G.g_2(8, false);
                    product.b = "buy_800_hints";
                    product.c = "inapp";
                    products[3] = product.e();
                    // A null entry aborts with a NullPointerException naming its index before
                    // anything is sent.
                    for (; n < 4; n++) {
                        if (products[n] == null) {
                            throw new NullPointerException(androidx.activity.result.TextHelpers.textWithNumber(n, "at index "));
                        }
                    }
                    p0.j_2 productList = new p0.j_2(products);
                    d.k_2 paramsBuilder = new d.k_2();
                    paramsBuilder.b(productList);
                    d.k_2 params = paramsBuilder.a();
                    // This loader is passed to G.ProductPriceListener; HintLabelUpdater relies on
                    // holder.source being a ProductLoader.
                    this.listener.activity.billingClient.f(params, new G.ProductPriceListener(17, this));
                    return;
                default:
                    Log.e("test", "cdtAds");
                    // This default branch is the one BillingListener posts to the UI thread.
                    new QuizFinishTimer(this, 1).start();
                    return;
            }
        }


    }
