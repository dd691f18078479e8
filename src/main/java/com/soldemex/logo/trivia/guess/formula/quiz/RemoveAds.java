/*
 * Runs the remove-ads purchase screen. onCreate stores preference and view references in public
 * fields, wires the button to a LevelAndBuyClickListener, and builds a BillingConnection whose
 * purchase callbacks go to purchaseListener. It then asks the connection for the price through a
 * second BillingPurchaseListener. The static MainActivity.exitConfirmed flag decides whether the
 * screen opens already in the removed state. disableAds sets that flag, persists showAds=false and
 * hides the button, and onDestroy closes the billing connection.
 */
package com.soldemex.logo.trivia.guess.formula.quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SystemBarsPaddingListener;
import androidx.core.view.ViewCompat;

import com.google.android.material.datepicker.LevelAndBuyClickListener;

import billing.BillingConnection;
import billing.BillingConnectionBuilder;

import purchase.PurchaseHelper;

import app.quiz.listeners.BillingPurchaseListener;

import settings.BillingSettings;

public class RemoveAds extends AppCompatActivity {
    
    /**
     * Assigned only in onCreate. disableAds dereferences prefs and removeAdsButton, so it must not
     * run before onCreate has set them.
     */
    public SharedPreferences prefs;
    public BillingConnection billingClient;
    public String price = "";
    public boolean adsRemoved = false;
    public RelativeLayout removeAdsButton;
    public TextView priceText;
    public TextView subtitleText;
    /**
     * Created by field initializers before onCreate runs, and given this activity as its
     * constructor argument.
     */
    public final BillingPurchaseListener purchaseListener = new BillingPurchaseListener(this);
    public final PurchaseHelper helper = new PurchaseHelper();
    
    public final void disableAds() {
        Log.e("test", "removeAds 1");
        // The static flag changes before the preference write. Code reading
        // MainActivity.exitConfirmed in this process sees the change even before apply finishes
        // its asynchronous disk write.
        MainActivity.exitConfirmed = true;
        Log.e("test", "removeAds 2");
        prefs.edit().putBoolean("showAds", false).apply();
        Log.e("test", "removeAds 3");
        removeAdsButton.setVisibility(View.GONE);
        Log.e("test", "removeAds 4");
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_ads);
        View rootView = findViewById(R.id.mainRemoveAds);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsPaddingListener(21));
        
        getSharedPreferences("qA1sa2", MODE_PRIVATE);
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        removeAdsButton = findViewById(R.id.removeAdsButton);
        priceText = findViewById(R.id.priceText);
        subtitleText = findViewById(R.id.subtitleText);
        
        removeAdsButton.setOnClickListener(new LevelAndBuyClickListener(3, this));
        
        Log.e("test", "setUpBilling 1");
        BillingConnectionBuilder billingClientBuilder = new BillingConnectionBuilder(this);
        billingClientBuilder.purchasesListener = purchaseListener;
        billingClientBuilder.settings = new BillingSettings();
        billingClient = billingClientBuilder.build();
        Log.e("test", "setUpBilling 2");
        
        Log.e("test", "getPrice");
        billingClient.fetchPrice(new BillingPurchaseListener(this));
        
        // Only the in-memory static flag is checked here, not the showAds preference. When the
        // flag is false, the button stays visible and the label shows the removeAds string.
        if (MainActivity.exitConfirmed) {
            priceText.setText(getResources().getString(R.string.adsRemoved));
            removeAdsButton.setVisibility(View.GONE);
        } else {
            priceText.setText(getResources().getString(R.string.removeAds));
        }
        
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // billingClient stays null until build() returns, and the check keeps onDestroy from
        // dereferencing it in that case.
        if (billingClient != null) {
            billingClient.disconnect();
        }
    }
    
}
