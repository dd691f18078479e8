// Stand-in for the AppLovin MAX ad SDK (an outside ad service, not rebuilt here).
// Loading always succeeds; showing reports displayed then hidden, with nothing on screen.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private static final MaxAd AD = new MaxAd() {
    };

    private MaxAdListener listener;
    private boolean loaded;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** Reports onAdLoaded on the main looper; a load never fails. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(AD);
            }
        });
    }

    public boolean isReady() {
        return loaded;
    }

    /** Uses up the loaded ad and reports onAdDisplayed, then onAdHidden, on the main looper. */
    public void showAd(Activity activity) {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAdListener l = listener;
            if (l != null) {
                l.onAdDisplayed(AD);
                l.onAdHidden(AD);
            }
        });
    }

    /** Drops the listener, so no event reaches a destroyed screen. */
    public void destroy() {
        listener = null;
        loaded = false;
    }
}
