/*
 * Shows the stored hint count and sets up a hint store with five rows: a free row and four packs.
 * Each row gets a click listener that carries the row's index. One billing connection is built and
 * then asked for prices, and a single listener handles both answers. A rewarded ad is loaded with
 * its own callback. The count, the price labels, the chosen option and the price-loaded flags are
 * public fields, so the listener objects, which each receive this activity, can reach them.
 * onDestroy disconnects billing and destroys the ad.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import com.applovin.mediation.ads.MaxRewardedAd;

import app.quiz.listeners.BillingListener;
import app.quiz.listeners.HintsMenuClickListener;
import app.quiz.listeners.HintsRewardedAdCallback;
import billing.BillingConnection;
import billing.BillingConnectionBuilder;
import settings.BillingSettings;

/**
 * Hint store: four packs bought through the store (rows of buy_50, 120, 300 and 800 hints) and
 * free hints for a rewarded ad. A pack can be bought only once its price has loaded (its flag).
 */
public class GetHints extends AppCompatActivity {

    public static int ZERO = 0;
    public SharedPreferences prefs;
    public int hintCount;
    public TextView hintCountLabel, priceView;
    /** The pack being bought; the purchase answer credits by it. */
    public int selectedOption = 0;
    /**
     * The four pack ids are the same numbers, 1 to 4, that the pack rows pass to their click
     * listeners.
     */
    public final int optionIdOne = 1, optionIdTwo = 2, optionIdThree = 3, optionIdFour = 4;
    public boolean firstFlag, secondFlag, thirdFlag, fourthFlag;
    public String firstText = "", secondText = "", thirdText = "", fourthText = "";
    /** Price labels of the 50, 120, 300 and 800 hint packs. */
    public TextView tenHintsPriceView, twentyHintsPriceView, fiftyHintsPriceView, hundredHintsPriceView;
    public BillingConnection billingClient;
    public MaxRewardedAd rewardedAd;
    public int retryAttempt;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_hints);
        View rootView = findViewById(R.id.get_hints_root);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));

        // This is the same preferences file, key and fallback of 20 that the quiz screens use for
        // their hint count.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hintCount = prefs.getInt("hints", 20);

        hintCountLabel = findViewById(R.id.get_hints_count);
        priceView = findViewById(R.id.get_hints_status);
        tenHintsPriceView = findViewById(R.id.get_hints_price_50);
        twentyHintsPriceView = findViewById(R.id.get_hints_price_120);
        fiftyHintsPriceView = findViewById(R.id.get_hints_price_300);
        hundredHintsPriceView = findViewById(R.id.get_hints_price_800);
        // Prefixing "" turns the int into text, so setText(CharSequence) is called and not the
        // resource-id overload.
        hintCountLabel.setText("" + hintCount);

        RelativeLayout freeHints = findViewById(R.id.get_hints_free);
        RelativeLayout rowOne = findViewById(R.id.get_hints_row_50);
        RelativeLayout rowTwo = findViewById(R.id.get_hints_row_120);
        RelativeLayout rowThree = findViewById(R.id.get_hints_row_300);
        RelativeLayout rowFour = findViewById(R.id.get_hints_row_800);

        // Index 0 is the free row. Indices 1 to 4 are the packs from smallest to largest, matching
        // optionIdOne to optionIdFour.
        freeHints.setOnClickListener(new HintsMenuClickListener(this, 0));
        rowOne.setOnClickListener(new HintsMenuClickListener(this, 1));
        rowTwo.setOnClickListener(new HintsMenuClickListener(this, 2));
        rowThree.setOnClickListener(new HintsMenuClickListener(this, 3));
        rowFour.setOnClickListener(new HintsMenuClickListener(this, 4));

        // One listener hears the connection (then the prices are asked for) and every purchase.
        BillingListener billingListener = new BillingListener(this);
        // The listener and settings are set on the builder before build(), so the connection is
        // created with them.
        BillingConnectionBuilder billingClientBuilder = new BillingConnectionBuilder(this);
        billingClientBuilder.purchasesListener = billingListener;
        billingClientBuilder.settings = new BillingSettings();
        billingClient = billingClientBuilder.build();
        // Prices are requested only after the connection object exists. The same listener receives
        // them.
        billingClient.fetchPrice(billingListener);

        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new HintsRewardedAdCallback(this));
        rewardedAd.loadAd();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each handle is checked for null before release. The ad field is also cleared, so no
        // later code uses a destroyed ad.
        if (billingClient != null) {
            billingClient.disconnect();
        }
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
    }
}
