// Stand-in for the AppLovin SDK (an outside ad service, not rebuilt here).
package com.applovin.sdk;

/** What initialisation hands the listener; the app reads nothing on it. */
public interface AppLovinSdkConfiguration {
}
