/*
 * Receives billing callbacks for the GetHints screen and turns them into hint grants and status
 * text. Method a gets a purchase update: a zero code with a list sends each purchase through
 * handlePurchase, and every other code only logs or sets a message. handlePurchase checks the
 * signature, adds hints for the option the activity has selected, saves the total and consumes the
 * purchase through activity.billingClient. Method b, after setup, starts product loading on a
 * worker thread and a ProductLoader on the UI thread, or marks every price as unavailable. All
 * state lives on the shared activity.
 */
package app.quiz.listeners;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import security.PurchaseVerifier;

public final class BillingListener implements d.j_2, d.d_2 {
        /**
         * ProductLoader and HintLabelUpdater reach the same activity through this field.
         */
        public final GetHints activity;

        public BillingListener(GetHints activity) {
            this.activity = activity;
        }

        @Override
        public void a(d.g_2 billingResult, List purchases) {
            Log.e("test", "onPurchasesUpdated");
            // Only code 0 with a non-null list grants anything; code 0 with a null list falls
            // through every branch to the final else and shows the toast.
            int responseCode = billingResult.a;
            if (responseCode == 0 && purchases != null) {
                Log.e("test", "== BillingClient.BillingResponseCode.OK");
                // Unchecked cast: the list is taken to hold Purchase objects, and each is handled
                // in order, so several purchases in one update each add their hints.
                for (Purchase purchase : (List<Purchase>) purchases) {
                    Log.e("test", "== onPurchasesUpdated for");
                    handlePurchase(purchase);
                }
            } else if (responseCode == 7) {
                Log.e("test", "== onPurchasesUpdated ITEM_ALREADY_OWNED");
            } else if (responseCode == -2) {
                UiHelpers.setTextFromResource(activity, 2131820602, activity.priceView);
            } else if (responseCode == 3) {
                UiHelpers.setTextFromResource(activity, 2131820549, activity.priceView);
            } else if (responseCode == 1) {
                UiHelpers.setTextFromResource(activity, 2131820738, activity.priceView);
            } else if (responseCode == 5) {
                UiHelpers.setTextFromResource(activity, 2131820585, activity.priceView);
            } else if (responseCode == 4) {
                UiHelpers.setTextFromResource(activity, 2131820629, activity.priceView);
            } else if (responseCode == 12) {
                UiHelpers.setTextFromResource(activity, 2131820660, activity.priceView);
            } else if (responseCode == -1) {
                UiHelpers.setTextFromResource(activity, 2131820711, activity.priceView);
            } else {
                // Any code not listed above ends here, with a long toast that joins a fixed string
                // and billingResult.b from the same result.
                Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(2131820590) + " " + billingResult.b, Toast.LENGTH_LONG).show();
            }
        }

        private void handlePurchase(Purchase purchase) {
            Log.e("test", "handlePurchase");
            // Only state 1 grants hints; states 2 and 0 only set a message, and any other state
            // does nothing.
            if (purchase.a() == 1) {
                Log.e("test", "== Purchase.PurchaseState.PURCHASED");
                // Check signature
                String originalJson = purchase.a;
                String signature = purchase.b;
                boolean verifyValid = false;
                try {
                    Log.e("test", "verifyValidSignature");
                    // The raw JSON and its signature both go to PurchaseVerifier; an IOException
                    // leaves verifyValid false, so it ends the same way as a bad signature: a
                    // toast, no hints and no consume.
                    verifyValid = PurchaseVerifier.verifyPurchase(originalJson, signature);
                } catch (IOException e) {
                    // treated as an invalid signature
                }

                if (!verifyValid) {
                    Log.e("test", "if (!verifyValidSignature");
                    Toast.makeText(activity.getApplicationContext(), "Error: Invalid Purchase", Toast.LENGTH_LONG).show();
                } else {
                    Log.e("test", "buyHints");
                    Log.e("test", "hintsType = " + activity.selectedOption);
                    // The increment follows activity.selectedOption, not the purchase data: 10
                    // hints with optionIdTwo selected become 130. If no id matches, hintCount
                    // stays as is, but the label, the preference write and the consume below still
                    // run.
                    if (activity.selectedOption == activity.optionIdOne) {
                        activity.hintCount += 50;
                        UiHelpers.setTextFromResource(activity, 2131820571, activity.priceView);
                    } else if (activity.selectedOption == activity.optionIdTwo) {
                        activity.hintCount = activity.hintCount + 120;
                        UiHelpers.setTextFromResource(activity, 2131820568, activity.priceView);
                    } else if (activity.selectedOption == activity.optionIdThree) {
                        activity.hintCount = activity.hintCount + 300;
                        UiHelpers.setTextFromResource(activity, 2131820569, activity.priceView);
                    } else if (activity.selectedOption == activity.optionIdFour) {
                        activity.hintCount = activity.hintCount + 800;
                        UiHelpers.setTextFromResource(activity, 2131820572, activity.priceView);
                    }
                    // The label and the "hints" preference both take hintCount; apply() writes in
                    // the background, so this callback does not wait for the save.
                    activity.hintCountLabel.setText("" + activity.hintCount);
                    Log.e("test", "prefs.edit().putInt(\"hints\",hints).apply(); 1");
                    activity.prefs.edit().putInt("hints", activity.hintCount).apply();
                    Log.e("test", "prefs.edit().putInt(\"hints\",hints).apply(); 2");

                    // Consume the purchase so it can be bought again
                    JSONObject jo = purchase.c;
                    // The token comes from the purchase JSON under "token", or under
                    // "purchaseToken" when "token" is absent.
                    String purchaseToken = jo.optString("token", jo.optString("purchaseToken"));
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    } else {
                        d.a_2 consumeParams = new d.a_2();
                        consumeParams.a = purchaseToken;
                        i0.ConsumeAnswerListener listener = new i0.ConsumeAnswerListener();
                        // Hints were already added before this call; the consume result goes to a
                        // new i0.ConsumeAnswerListener.
                        activity.billingClient.b(consumeParams, listener);
                    }
                }
            } else if (purchase.a() == 2) {
                Log.e("test", "Purchase.PurchaseState.PENDING");
                UiHelpers.setTextFromResource(activity, 2131820693, activity.priceView);
            } else if (purchase.a() == 0) {
                Log.e("test", "Purchase.PurchaseState.UNSPECIFIED_STATE)");
                UiHelpers.setTextFromResource(activity, 2131820694, activity.priceView);
            }
        }

        @Override
        public void b(d.g_2 billingResult) {
            Log.e("test", "onBillingSetupFinished");
            Log.e("test", "billingResult.getResponseCode() = " + billingResult.a);
            // On code 0 the product query runs on a fresh single-thread executor while
            // ProductLoader mode 1 is posted to the UI thread, and nothing orders the two against
            // each other.
            if (billingResult.a == 0) {
                Log.e("test", "BillingResponseCode.OK");
                Executors.newSingleThreadExecutor().execute(new ProductLoader(this, 0));
                activity.runOnUiThread(new ProductLoader(this, 1));
            } else {
                // setupFailed
                UiHelpers.setTextFromResource(activity, 2131820590, activity.tenHintsPriceView);
                UiHelpers.setTextFromResource(activity, 2131820590, activity.twentyHintsPriceView);
                UiHelpers.setTextFromResource(activity, 2131820590, activity.fiftyHintsPriceView);
                UiHelpers.setTextFromResource(activity, 2131820590, activity.hundredHintsPriceView);
                // Clearing all four flags undoes any slot that HintLabelUpdater had marked ready
                // after writing its label.
                activity.firstFlag = activity.secondFlag = activity.thirdFlag = activity.fourthFlag = false;
            }
        }

        @Override
        public void c() {
            // Disconnection is only logged; nothing here reconnects or resets the price labels.
            Log.e("test", "onBillingServiceDisconnected");
        }

    }
