/*
 * A runnable that makes one reload attempt for a single screen's interstitial or rewarded ad.
 * RetryLoad reaches the ad through its owner: it casts owner to the listener type, then casts that
 * listener's activity to the screen class that code selects, and reads the ad field there. The
 * code and the owner type must agree, or the casts throw ClassCastException when run executes.
 * Each run calls loadAd at most once and keeps no state between runs.
 */
package app.quiz.listeners;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.logo.trivia.guess.formula.quiz.FreePlay;
import com.soldemex.logo.trivia.guess.formula.quiz.FreePlayWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.GuessTheDriverCountry;
import com.soldemex.logo.trivia.guess.formula.quiz.GuessTheDriverCountryWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.PLayCircuits;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursChampionsNumbers;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursChampionsYears;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursManufacturer;

/**
 * Holds the delayed reload that InterstitialAdListener and RewardedAdCallback post after a failed
 * load on the first eight screens (AdLoadRunnable does the same for the others).
 */
public final class AdRetryHolder {

    /**
     * code picks the screen and the ad: 11/12 FreePlay, 13/14 FreePlayWrite, 16/17
     * GuessTheDriverCountry, 18/19 GuessTheDriverCountryWrite, 22/23 PLayCircuits, 24/25
     * Play24HoursChampionsNumbers, 26/27 Play24HoursChampionsYears, 28 and any other value
     * Play24HoursManufacturer. The first of each pair reloads the interstitial (owner is its
     * InterstitialAdListener), the second the rewarded ad (owner is its RewardedAdCallback).
     */
    public static final class RetryLoad implements Runnable {
        /**
         * Besides picking the screen, code picks the cast chain. Values not listed, such as 15, 20
         * or 29, fall to the default branch, so they need a RewardedAdCallback owner whose
         * activity is a Play24HoursManufacturer.
         */
        public final int code;
        /**
         * Typed as Object so one class can serve both listener kinds; the real type is checked
         * only by the cast in run.
         */
        public final Object owner;

        public RetryLoad(int code, Object owner) {
            this.code = code;
            this.owner = owner;
        }

        @Override
        public final void run() {
            // Example: code 17 casts owner to RewardedAdCallback, casts its activity to
            // GuessTheDriverCountry, and reloads that screen's rewardedAd; code 16 takes the same
            // screen through an InterstitialAdListener instead.
            switch (code) {
                case 11:
                    loadInterstitial(((FreePlay) ((InterstitialAdListener) owner).activity).interstitialAd);
                    return;
                case 12:
                    loadRewarded(((FreePlay) ((RewardedAdCallback) owner).activity).rewardedAd);
                    return;
                case 13:
                    loadInterstitial(((FreePlayWrite) ((InterstitialAdListener) owner).activity).interstitialAd);
                    return;
                case 14:
                    loadRewarded(((FreePlayWrite) ((RewardedAdCallback) owner).activity).rewardedAd);
                    return;
                case 16:
                    loadInterstitial(((GuessTheDriverCountry) ((InterstitialAdListener) owner).activity).interstitialAd);
                    return;
                case 17:
                    loadRewarded(((GuessTheDriverCountry) ((RewardedAdCallback) owner).activity).rewardedAd);
                    return;
                case 18:
                    loadInterstitial(((GuessTheDriverCountryWrite) ((InterstitialAdListener) owner).activity).interstitialAd);
                    return;
                case 19:
                    loadRewarded(((GuessTheDriverCountryWrite) ((RewardedAdCallback) owner).activity).rewardedAd);
                    return;
                case 22:
                    loadInterstitial(((PLayCircuits) ((InterstitialAdListener) owner).activity).interstitialAd);
                    return;
                case 23:
                    loadRewarded(((PLayCircuits) ((RewardedAdCallback) owner).activity).rewardedAd);
                    return;
                case 24:
                    loadInterstitial(((Play24HoursChampionsNumbers) ((InterstitialAdListener) owner).activity).interstitialAd);
                    return;
                case 25:
                    loadRewarded(((Play24HoursChampionsNumbers) ((RewardedAdCallback) owner).activity).rewardedAd);
                    return;
                case 26:
                    loadInterstitial(((Play24HoursChampionsYears) ((InterstitialAdListener) owner).activity).interstitialAd);
                    return;
                case 27:
                    loadRewarded(((Play24HoursChampionsYears) ((RewardedAdCallback) owner).activity).rewardedAd);
                    return;
                case 28:
                    loadInterstitial(((Play24HoursManufacturer) ((InterstitialAdListener) owner).activity).interstitialAd);
                    return;
                // This is the only branch with no case label, so it is the sole path for 29 and
                // for every other unlisted value.
                default:
                    loadRewarded(((Play24HoursManufacturer) ((RewardedAdCallback) owner).activity).rewardedAd);
            }
        }

        // As in AdLoadRunnable: a missing ad is skipped, and an interstitial load error is printed.
        private static void loadInterstitial(MaxInterstitialAd ad) {
            // When the screen's interstitialAd field is null, the run does nothing.
            if (ad != null) {
                try {
                    ad.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Unlike loadInterstitial, this has no try/catch, so any exception thrown by loadAd leaves
         * run and reaches whatever executes the runnable.
         */
        private static void loadRewarded(MaxRewardedAd ad) {
            if (ad != null) {
                ad.loadAd();
            }
        }
    }
}
