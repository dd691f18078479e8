package com.google.android.material.datepicker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.soldemex.logo.trivia.guess.formula.quiz.ChooseMotoGPChampions;
import com.soldemex.logo.trivia.guess.formula.quiz.RemoveAds;

import java.util.List;

/**
 * The app's own click listener (kept in this package by the original build). 1: ChooseMotoGP's
 * first level opens the MotoGP champions choice. 3: RemoveAds' button asks for the "remove_ads_1"
 * product and opens the store's buy flow, whose outcome reaches the screen's purchase listener.
 */
public final class LevelAndBuyClickListener implements View.OnClickListener, ProductDetailsResponseListener {
  public final int code;
  public final Activity activity;

  public LevelAndBuyClickListener(int code, Activity activity) {
    this.code = code;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (code == 1) {
      activity.startActivity(new Intent(activity, ChooseMotoGPChampions.class));
      return;
    }
    G.g_2 product = new G.g_2(8, false);
    product.b = "remove_ads_1";
    product.c = "inapp";
    d.k_2 params = new d.k_2();
    params.b(new p0.k_2(product.e()));
    ((RemoveAds) activity).billingClient.f(params.a(), this);
  }

  @Override
  public void onProductDetailsResponse(d.g_2 result, List<ProductDetails> productDetails) {
    RemoveAds removeAds = (RemoveAds) activity;
    if (result.a == 0 && !productDetails.isEmpty()) {
      removeAds.billingClient.launchBillingFlow(removeAds, productDetails.get(0));
    } else {
      removeAds.priceText.setText(removeAds.getResources().getString(2131820590));
    }
  }
}
