/*
 * Runs one ad load on the activity behind the listener. The index picks the ad and both casts: 0
 * loads the rewarded ad of Unlimited, 1 the interstitial of UnlimitedWrite, and any other value
 * the rewarded ad of UnlimitedWrite.
 */
package app.quiz.listeners;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.logo.trivia.guess.formula.quiz.Unlimited;
import com.soldemex.logo.trivia.guess.formula.quiz.UnlimitedWrite;

public final class AdLoadRunnable2 implements Runnable {
    public final MaxAdListener listener;
    public final int index;

    public AdLoadRunnable2(MaxAdListener listener, int index) {
        this.index = index;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // If the listener or its activity is not the type a branch expects, run throws
        // ClassCastException.
        switch (index) {
            case 0: {
                MaxRewardedAd ad = ((Unlimited) ((RewardedAdCallback) listener).activity).rewardedAd;
                // A null ad makes the run do nothing.
                if (ad != null) {
                    ad.loadAd();
                }
                break;
            }
            case 1: {
                MaxInterstitialAd interstitialAd = ((UnlimitedWrite) ((InterstitialAdListener) listener).activity).interstitialAd;
                if (interstitialAd != null) {
                    // Only this load catches and prints its exceptions; a failure in either
                    // rewarded load propagates out of run.
                    try {
                        interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            default: {
                MaxRewardedAd rewardedAd = ((UnlimitedWrite) ((RewardedAdCallback) listener).activity).rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
                break;
            }
        }
    }
}
