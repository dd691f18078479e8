// Stand-in for the AppLovin MAX ad SDK (an outside ad service, not rebuilt here).
package com.applovin.mediation;

/** A load or display error handed to the listeners; the app reads nothing on it. */
public interface MaxError {
}
