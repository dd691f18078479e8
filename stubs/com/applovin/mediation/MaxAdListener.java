// Stand-in for the AppLovin MAX ad SDK (an outside ad service, not rebuilt here).
package com.applovin.mediation;

/** Events of a full-screen or banner ad. */
public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
