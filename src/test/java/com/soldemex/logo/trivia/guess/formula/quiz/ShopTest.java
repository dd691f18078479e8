/*
 * Exercises the ad state at start, RemoveAds and the hint store against BillingConnection.
 * BillingConnection answers product queries with a $0.99 price and purchase queries with its
 * static purchases list. Purchase flows get "user cancelled" unless that list holds entries.
 * MainActivity.exitConfirmed and BillingConnection.purchases are static and outlive a single test,
 * so both are reset around each one. Answers that arrive later are awaited with waitFor.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import billing.BillingConnection;

/**
 * The ads-state check at start, RemoveAds and the hint store, against the billing stand-in, which answers
 * "not purchased".
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * Runs both before and after each test, so neither a purchase added by one test nor a set
     * exitConfirmed reaches the next.
     */
    @Before
    @After
    public void notPaid() {
        MainActivity.exitConfirmed = false;
        BillingConnection.purchases.clear();
    }

    @Test
    public void startCheckTurnsAdsOnWhenNothingIsBought() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Forces ads off, so the test can show the start check turning them back on.
        main.prefs.edit().putBoolean("showAds", false).apply();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> {
            // Each pass advances the main looper by 4 s of clock time, so delayed posts of the
            // check also run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            return main.prefs.getBoolean("showAds", false);
        });
        assertFalse(MainActivity.exitConfirmed);
    }

    @Test
    public void removeAdsShowsThePriceAndBuyingAnswersUnpaid() {
        RemoveAds removeAds = Robolectric.buildActivity(RemoveAds.class).setup().get();
        // The subtitle shows the price from the product query once it arrives.
        waitFor(() -> "$0.99".equals(removeAds.subtitleText.getText().toString()));
        removeAds.removeAdsButton.performClick();
        // Idling runs the posted flow outcome. With purchases empty that outcome is "user
        // cancelled", so the button stays and showAds is not cleared. The read defaults to true,
        // so an absent key also passes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(removeAds.getString(2131820738), removeAds.priceText.getText().toString());
        assertEquals(View.VISIBLE, removeAds.removeAdsButton.getVisibility());
        assertFalse(MainActivity.exitConfirmed);
        assertTrue(removeAds.prefs.getBoolean("showAds", true));
    }

    /** A purchase whose signature does not check out must not remove the ads. */
    @Test
    public void removeAdsRefusesAPurchaseWithABadSignature() throws Exception {
        // With an entry in purchases, the flow answers OK and hands this purchase back.
        // purchaseState 0 is not 4, so Purchase.a() reports 1 (purchased), and only the signature
        // check can refuse it.
        BillingConnection.purchases.add(new Purchase(
                "{\"productId\":\"remove_ads_1\",\"purchaseToken\":\"token\",\"purchaseState\":0}", "c2lnbmF0dXJl"));
        RemoveAds removeAds = Robolectric.buildActivity(RemoveAds.class).setup().get();
        waitFor(() -> "$0.99".equals(removeAds.subtitleText.getText().toString()));
        removeAds.removeAdsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Error: Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(MainActivity.exitConfirmed);
        assertEquals(View.VISIBLE, removeAds.removeAdsButton.getVisibility());
    }

    @Test
    public void hintStoreShowsPricesBuysUnpaidAndGivesFreeHints() {
        GetHints hints = Robolectric.buildActivity(GetHints.class).setup().get();
        // Both flags must be set before the prices are read.
        waitFor(() -> hints.firstFlag && hints.fourthFlag);
        assertEquals(hints.getString(2131820573) + ": $0.99", hints.tenHintsPriceView.getText().toString());

        // Buying 50 hints ends as "user cancelled", so the count stays at its starting 20.
        hints.findViewById(R.id.get_hints_row_50).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(hints.getString(2131820738), hints.priceView.getText().toString());
        assertEquals(20, hints.hintCount);

        // The free-hints dialog's positive button adds 10, so 20 becomes 30 in the field, the
        // label and the stored "hints". That read defaults to 20, so only a stored 30 passes.
        hints.findViewById(R.id.get_hints_free).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, hints.hintCount);
        assertEquals("30", hints.hintCountLabel.getText().toString());
        assertEquals(30, hints.prefs.getInt("hints", 20));
    }

    /** Runs the main looper until the condition holds; the price queries run on a background thread. */
    private static void waitFor(BooleanSupplier condition) {
        // Makes up to 300 passes of 10 ms, about 3 s in all, idling the looper each time so posted
        // callbacks run. An interrupt fails the test, and the final assert fails if the condition
        // never held.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
