/*
 * Turns billing callbacks into UI state on the RemoveAds activity. The purchase callback a goes
 * through each returned purchase and checks its signature with PurchaseVerifier. For a valid
 * purchase it updates priceText, calls disableAds and, when the purchase JSON says it is not yet
 * acknowledged, asks the activity's billingClient to acknowledge it, passing helper as the
 * callback. Any other result code becomes a text in priceText or a toast. The setup callback b
 * starts RemoveAdsRunnable steps 0 and 1 when the code is 0, and otherwise clears adsRemoved.
 */
package app.quiz.listeners;

import android.content.res.Resources;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.soldemex.logo.trivia.guess.formula.quiz.RemoveAds;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import security.PurchaseVerifier;

public final class BillingPurchaseListener implements d.j_2, d.d_2 {
   /**
    * Every UI change and billing call below goes through this one activity reference.
    */
   public final RemoveAds activity;

   public BillingPurchaseListener(RemoveAds activity) {
      this.activity = activity;
   }

   @Override
   public final void a(d.g_2 result, List purchases) {
      // Only code 0 with a non-null list reaches the per-purchase loop. Code 0 with a null list
      // falls to the else branch, where 0 matches none of the listed codes and so ends in the
      // generic toast.
      int responseCode = result.a;
      RemoveAds removeAds = this.activity;
      if(responseCode == 0 && purchases != null) {
         Iterator iterator = purchases.iterator();

         while(true) {
            while(true) {
               while(true) {
                  while(iterator.hasNext()) {
                     Purchase purchase = (Purchase)iterator.next();
                     // The value of purchase.a() picks the branch: 1 is verified, 2 and 0 only set
                     // a text, and any other value is passed over with no message.
                     if(purchase.a() == 1) {
                        String originalJson = purchase.a;
                        String signature = purchase.b;

                        boolean valid;
                        try {
                           // An IOException during verification is treated the same as a bad
                           // signature, so the user sees the invalid-purchase toast and nothing is
                           // thrown.
                           valid = PurchaseVerifier.verifyPurchase(originalJson, signature);
                        } catch (IOException e) {
                           valid = false;
                        }

                        if(!valid) {
                           Toast.makeText(removeAds.getApplicationContext(), "Error: Invalid Purchase", Toast.LENGTH_LONG).show();
                        } else {
                           Log.e("test", "== BillingClient.BillingResponseCode.OK 1");
                           TextView priceText = removeAds.priceText;
                           Resources resources = removeAds.getResources();
                           priceText.setText(resources.getString(2131820545));
                           Log.e("test", "== BillingClient.BillingResponseCode.OK 2");
                           // Ads are switched off as soon as the signature checks out, before the
                           // acknowledged flag is even looked at.
                           removeAds.disableAds();
                           Log.e("test", "== BillingClient.BillingResponseCode.OK 3");
                           JSONObject purchaseJson = purchase.c;
                           // A missing acknowledged field counts as true, so only an explicit
                           // false sends an acknowledgement. Otherwise the second text replaces
                           // the one set just above, and disableAds runs a second time.
                           if(!purchaseJson.optBoolean("acknowledged", true)) {
                              // The token is read from the token key, falling back to
                              // purchaseToken when token is absent.
                              String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                              if(token == null) {
                                 throw new IllegalArgumentException("Purchase token must be set");
                              }

                              d.a_2 acknowledgeParams = new d.a_2();
                              acknowledgeParams.a = token;
                              // The acknowledge result goes to removeAds.helper, not back to this
                              // listener.
                              removeAds.billingClient.a(acknowledgeParams, removeAds.helper);
                           } else {
                              TextView ownedText = removeAds.priceText;
                              Resources ownedResources = removeAds.getResources();
                              ownedText.setText(ownedResources.getString(2131820546));
                              removeAds.disableAds();
                           }
                        }
                     } else if(purchase.a() == 2) {
                        TextView pendingText = removeAds.priceText;
                        Resources pendingResources = removeAds.getResources();
                        pendingText.setText(pendingResources.getString(2131820693));
                     } else if(purchase.a() == 0) {
                        TextView unspecifiedText = removeAds.priceText;
                        Resources unspecifiedResources = removeAds.getResources();
                        unspecifiedText.setText(unspecifiedResources.getString(2131820694));
                     }
                  }

                  // Returns once every purchase in the list has been handled.
                  return;
               }
            }
         }
      } else {
         int code = result.a;
         TextView label;
         Resources resources;
         // Code 7 is the only non-zero code that also calls disableAds. The other listed codes
         // only set priceText.
         if(code == 7) {
            label = removeAds.priceText;
            resources = removeAds.getResources();
            label.setText(resources.getString(2131820722));
            removeAds.disableAds();
         } else if(code == -2) {
            label = removeAds.priceText;
            resources = removeAds.getResources();
            label.setText(resources.getString(2131820602));
         } else if(code == 3) {
            label = removeAds.priceText;
            resources = removeAds.getResources();
            label.setText(resources.getString(2131820549));
         } else if(code == 1) {
            label = removeAds.priceText;
            resources = removeAds.getResources();
            label.setText(resources.getString(2131820738));
         } else if(code == 5) {
            label = removeAds.priceText;
            resources = removeAds.getResources();
            label.setText(resources.getString(2131820585));
         } else if(code == 4) {
            label = removeAds.priceText;
            resources = removeAds.getResources();
            label.setText(resources.getString(2131820629));
         } else if(code == 12) {
            label = removeAds.priceText;
            resources = removeAds.getResources();
            label.setText(resources.getString(2131820660));
         } else if(code == -1) {
            label = removeAds.priceText;
            resources = removeAds.getResources();
            label.setText(resources.getString(2131820711));
         } else {
            // Any code not listed above shows a long toast: a string resource, a space, then
            // result.b.
            StringBuilder message = new StringBuilder();
            message.append(removeAds.getResources().getString(2131820590));
            message.append(" ");
            message.append(result.b);
            Toast.makeText(removeAds.getApplicationContext(), message.toString(), Toast.LENGTH_LONG).show();
         }
      }

   }

   @Override
   public final void b(d.g_2 result) {
      // On code 0, step 0 runs on a new single-thread executor and step 1 is posted to the UI
      // thread. Each is queued on its own, so they have no fixed order.
      Log.e("test", "onBillingSetupFinished");
      StringBuilder message = new StringBuilder();
      message.append("billingResult.getResponseCode() = ");
      message.append(result.a);
      Log.e("test", message.toString());
      if(result.a == 0) {
         Log.e("test", "BillingResponseCode.OK");
         Executors.newSingleThreadExecutor().execute(new RemoveAdsRunnable(this, 0));
         this.activity.runOnUiThread(new RemoveAdsRunnable(this, 1));
      } else {
         // On any non-zero setup code, the subtitle shows the same string resource used as the
         // prefix of the generic failure toast, and adsRemoved is set to false.
         TextView subtitleText = this.activity.subtitleText;
         Resources resources = this.activity.getResources();
         subtitleText.setText(resources.getString(2131820590));
         this.activity.adsRemoved = false;
      }

   }

   /**
    * Empty body: this callback is part of the implemented interface, but nothing is done here.
    */
   @Override
   public final void c() {
   }
}
