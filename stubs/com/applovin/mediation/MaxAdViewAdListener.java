// Stand-in for the AppLovin MAX ad SDK (an outside ad service, not rebuilt here).
package com.applovin.mediation;

/** Events of a banner (MaxAdView). */
public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
