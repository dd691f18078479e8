package app.quiz.listeners;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;

import java.util.concurrent.TimeUnit;

/**
 * Rewarded ad of the hint store, the GetHints twin of RewardedAdCallback: a reward adds 10 hints,
 * shows and saves them; a closed or failed ad is loaded again.
 */
public final class HintsRewardedAdCallback implements MaxRewardedAdListener {
    public final GetHints activity;

    public HintsRewardedAdCallback(GetHints activity) {
        this.activity = activity;
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        Log.e("Test", "Rewarded video completed!");
        activity.hintCount += 10;
        activity.hintCountLabel.setText("" + activity.hintCount);
        activity.prefs.edit().putInt("hints", activity.hintCount).apply();
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        if (activity.rewardedAd.isReady()) {
            activity.retryAttempt = 0;
        }
    }

    /** Retries after 2^min(6, attempts) seconds, as the play screens do. */
    @Override
    public final void onAdLoadFailed(String s, MaxError error) {
        activity.retryAttempt++;
        new Handler().postDelayed(() -> {
            if (activity.rewardedAd != null) {
                activity.rewardedAd.loadAd();
            }
        }, TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, activity.retryAttempt))));
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        if (activity.rewardedAd != null) {
            activity.rewardedAd.loadAd();
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError e1) {
        if (activity.rewardedAd != null) {
            activity.rewardedAd.loadAd();
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }
}
