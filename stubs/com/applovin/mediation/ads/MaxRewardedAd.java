// Stand-in for the AppLovin MAX ad SDK (an outside ad service, not rebuilt here).
// Loading always succeeds; showing reports displayed, the reward, then hidden, with nothing on screen.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {
    private static final MaxAd AD = new MaxAd() {
    };
    private static final MaxReward REWARD = new MaxReward() {
    };

    private MaxRewardedAdListener listener;
    private boolean loaded;

    private MaxRewardedAd() {
    }

    /** A new ad object for each screen that asks, so one screen's destroy() leaves the others alone. */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd();
    }

    public void setListener(MaxRewardedAdListener listener) {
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

    public void showAd() {
        showAd(null);
    }

    /** Uses up the loaded ad and reports onAdDisplayed, onUserRewarded, then onAdHidden, on the main looper. */
    public void showAd(Activity activity) {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxRewardedAdListener l = listener;
            if (l != null) {
                l.onAdDisplayed(AD);
                l.onUserRewarded(AD, REWARD);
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
