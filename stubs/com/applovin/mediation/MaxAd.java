// Stand-in for the AppLovin MAX ad SDK (an outside ad service, not rebuilt here).
package com.applovin.mediation;

/** An ad handed to the listeners; the app reads nothing on it. */
public interface MaxAd {
}
