/*
 * Runs the two steps that BillingPurchaseListener.b starts after a successful billing setup. Step
 * 0 runs on a background executor: it sets the activity's price to a string resource, then sends a
 * product query for remove_ads_1 of type inapp to billingClient, with a G.ProductPriceListener
 * built with code 21 as the callback. Any other step starts a QuizFinishTimer.
 */
package app.quiz.listeners;

import android.content.res.Resources;
import android.util.Log;

import com.soldemex.logo.trivia.guess.formula.quiz.RemoveAds;

public final class RemoveAdsRunnable implements Runnable {
   public final int step;
   public final BillingPurchaseListener listener;

   public RemoveAdsRunnable(BillingPurchaseListener listener, int step) {
      this.step = step;
      this.listener = listener;
   }

   @Override
   public final void run() {
      switch(this.step) {
      case 0:
         Log.e("test", "run()");
         BillingPurchaseListener purchaseListener = this.listener;
         RemoveAds removeAds = purchaseListener.activity;
         Resources resources = removeAds.getResources();
         // Price is set from the same string resource used on the billing failure paths, before
         // the query is sent.
         removeAds.price = resources.getString(2131820590);
         // Query the details of the remove-ads product
         d.k_2 params = new d.k_2();
         G.g_2 productBuilder = new G.g_2(8, false);
         productBuilder.b = "remove_ads_1";
         productBuilder.c = "inapp";
         d.l_2 product = productBuilder.e();
         int ignored = p0.g_2.b;
         params.b(new p0.k_2(product));
         d.k_2 builtParams = params.a();
         G.ProductPriceListener callback = new G.ProductPriceListener(21, this);
         // The query goes through the activity's billingClient, and its result is delivered to the
         // callback, not to this runnable.
         purchaseListener.activity.billingClient.f(builtParams, callback);
         break;
      default:
         Log.e("test", "cdtAds");
         // Step 1, which BillingPurchaseListener posts to the UI thread, lands here and starts a
         // QuizFinishTimer with code 18.
         new QuizFinishTimer(this, 18).start();
      }

   }
}
