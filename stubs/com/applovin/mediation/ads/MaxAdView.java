// Stand-in for the AppLovin MAX ad SDK (an outside ad service, not rebuilt here).
// A banner is a plain empty view; loading always succeeds and nothing is ever shown in it.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private static final MaxAd AD = new MaxAd() {
    };

    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /** Extra parameters only tune the real service; ignored. */
    public void setExtraParameter(String key, String value) {
    }

    /** The stand-in loads once; there is nothing to refresh. */
    public void startAutoRefresh() {
    }

    /** Reports onAdLoaded on the main looper; a load never fails. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(AD);
            }
        });
    }

    /** Drops the listener, so no event reaches a destroyed screen. */
    public void destroy() {
        listener = null;
    }
}
