// Stand-in for the AppLovin MAX ad SDK (an outside ad service, not rebuilt here).
package com.applovin.mediation;

/** The reward of a rewarded ad handed to the listeners; the app reads nothing on it. */
public interface MaxReward {
}
