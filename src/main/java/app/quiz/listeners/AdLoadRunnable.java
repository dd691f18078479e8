/*
 * Runs one of many fixed jobs against an untyped owner object, chosen by an integer set at
 * construction. Most branches ask one quiz activity's AppLovin MAX interstitial or rewarded ad to
 * load again, reaching that activity through the owner's activity field. One branch writes the
 * points label on a quiz screen instead. Any value not listed reloads the Unlimited screen's
 * interstitial. The caller must pair the integer with the matching owner type: each branch casts
 * holder without checking, so a mismatch throws ClassCastException when run() executes, not at
 * construction.
 */
package app.quiz.listeners;

import android.content.res.Resources;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursNationality;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayChampionsNumbers;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayChampionsYears;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayFormula2Champions;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayFormula2TeamDrivers;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayLevels;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayLevelsWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayNoMistakes;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayNoMistakesWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayQuestions;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTeamDrivers;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTime;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTimeWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTrueFalse;
import com.soldemex.logo.trivia.guess.formula.quiz.Unlimited;

import common.LabelUpdateHolder;

public final class AdLoadRunnable implements Runnable {
    /**
     * Picks the job in run(). Even values 0 to 24, and 27, reload an interstitial; odd values 1 to
     * 25, and 26, reload a rewarded ad; 28 updates the points label. Every other value, negatives
     * included, reaches the default branch.
     */
    public final int branch;
    /**
     * The owner's type depends on branch: an InterstitialAdListener for interstitial branches and
     * the default, a RewardedAdCallback for rewarded branches, and a LabelUpdateHolder for branch
     * 28. Because it is typed as Object, the compiler cannot check that pairing.
     */
    public final Object holder;

    /**
     * Stores both values as given. No cast, ad call or view work happens until run() is invoked.
     */
    public AdLoadRunnable(int value, Object owner) {
        this.branch = value;
        this.holder = owner;
    }

    @Override
    public final void run() {
        // Each listed branch returns after its single action, so one job runs per call. The
        // default branch has no return, but it is the last label, so control simply leaves the
        // switch.
        switch (branch) {
            case 0:
                // The owner's activity is cast to the concrete screen before its interstitialAd is
                // read. If that activity is some other screen, the cast fails before the null
                // check is reached.
                InterstitialAdListener interOwner0 = (InterstitialAdListener) holder;
                MaxInterstitialAd ad0 = ((Play24HoursNationality) interOwner0.activity).interstitialAd;
                // A null ad means the screen holds no interstitial, and the branch then does
                // nothing.
                if (ad0 != null) {
                    // Any exception from loadAd is caught and printed, so a failed reload never
                    // escapes run(), and nothing here retries it.
                    try {
                        ad0.loadAd();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 1:
                // Rewarded branches keep the same null check but call loadAd outside any try
                // block, so an exception from it propagates out of run() to whatever executes this
                // runnable.
                RewardedAdCallback rewardedOwner0 = (RewardedAdCallback) holder;
                MaxRewardedAd rewarded0 = ((Play24HoursNationality) rewardedOwner0.activity).rewardedAd;
                if (rewarded0 != null) {
                    rewarded0.loadAd();
                    return;
                }
                return;
            case 2:
                // Screens take consecutive pairs in the order listed. The k-th screen, counting
                // from 0, uses branch 2k for its interstitial and 2k+1 for its rewarded ad, so
                // PlayChampionsNumbers (k = 1) gets branches 2 and 3.
                InterstitialAdListener interOwner1 = (InterstitialAdListener) holder;
                MaxInterstitialAd ad1 = ((PlayChampionsNumbers) interOwner1.activity).interstitialAd;
                if (ad1 != null) {
                    try {
                        ad1.loadAd();
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
                return;
            case 3:
                RewardedAdCallback rewardedOwner1 = (RewardedAdCallback) holder;
                MaxRewardedAd rewarded1 = ((PlayChampionsNumbers) rewardedOwner1.activity).rewardedAd;
                if (rewarded1 != null) {
                    rewarded1.loadAd();
                    return;
                }
                return;
            case 4:
                InterstitialAdListener interOwner2 = (InterstitialAdListener) holder;
                MaxInterstitialAd ad2 = ((PlayChampionsYears) interOwner2.activity).interstitialAd;
                if (ad2 != null) {
                    try {
                        ad2.loadAd();
                        return;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        return;
                    }
                }
                return;
            case 5:
                RewardedAdCallback rewardedOwner2 = (RewardedAdCallback) holder;
                MaxRewardedAd rewarded2 = ((PlayChampionsYears) rewardedOwner2.activity).rewardedAd;
                if (rewarded2 != null) {
                    rewarded2.loadAd();
                    return;
                }
                return;
            case 6:
                // PlayFormula2Champions is screen k = 3, giving interstitial branch 6 and rewarded
                // branch 7, exactly as the 2k rule predicts.
                InterstitialAdListener interOwner3 = (InterstitialAdListener) holder;
                MaxInterstitialAd ad3 = ((PlayFormula2Champions) interOwner3.activity).interstitialAd;
                if (ad3 != null) {
                    try {
                        ad3.loadAd();
                        return;
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        return;
                    }
                }
                return;
            case 7:
                RewardedAdCallback rewardedOwner3 = (RewardedAdCallback) holder;
                MaxRewardedAd rewarded3 = ((PlayFormula2Champions) rewardedOwner3.activity).rewardedAd;
                if (rewarded3 != null) {
                    rewarded3.loadAd();
                    return;
                }
                return;
            case 8:
                InterstitialAdListener interOwner4 = (InterstitialAdListener) holder;
                MaxInterstitialAd ad4 = ((PlayFormula2TeamDrivers) interOwner4.activity).interstitialAd;
                if (ad4 != null) {
                    try {
                        ad4.loadAd();
                        return;
                    } catch (Exception e5) {
                        e5.printStackTrace();
                        return;
                    }
                }
                return;
            case 9:
                RewardedAdCallback rewardedOwner4 = (RewardedAdCallback) holder;
                MaxRewardedAd rewarded4 = ((PlayFormula2TeamDrivers) rewardedOwner4.activity).rewardedAd;
                if (rewarded4 != null) {
                    rewarded4.loadAd();
                    return;
                }
                return;
            case 10:
                // PlayLevels (k = 5) follows the same rule: interstitial branch 10, rewarded
                // branch 11.
                InterstitialAdListener interOwner5 = (InterstitialAdListener) holder;
                MaxInterstitialAd ad5 = ((PlayLevels) interOwner5.activity).interstitialAd;
                if (ad5 != null) {
                    try {
                        ad5.loadAd();
                        return;
                    } catch (Exception e6) {
                        e6.printStackTrace();
                        return;
                    }
                }
                return;
            case 11:
                RewardedAdCallback rewardedOwner5 = (RewardedAdCallback) holder;
                MaxRewardedAd rewarded5 = ((PlayLevels) rewardedOwner5.activity).rewardedAd;
                if (rewarded5 != null) {
                    rewarded5.loadAd();
                    return;
                }
                return;
            case 12:
                InterstitialAdListener interOwner6 = (InterstitialAdListener) holder;
                MaxInterstitialAd ad6 = ((PlayLevelsWrite) interOwner6.activity).interstitialAd;
                if (ad6 != null) {
                    try {
                        ad6.loadAd();
                        return;
                    } catch (Exception e7) {
                        e7.printStackTrace();
                        return;
                    }
                }
                return;
            case 13:
                RewardedAdCallback rewardedOwner6 = (RewardedAdCallback) holder;
                MaxRewardedAd rewarded6 = ((PlayLevelsWrite) rewardedOwner6.activity).rewardedAd;
                if (rewarded6 != null) {
                    rewarded6.loadAd();
                    return;
                }
                return;
            case 14:
                InterstitialAdListener interOwner7 = (InterstitialAdListener) holder;
                MaxInterstitialAd ad7 = ((PlayNoMistakes) interOwner7.activity).interstitialAd;
                if (ad7 != null) {
                    try {
                        ad7.loadAd();
                        return;
                    } catch (Exception e8) {
                        e8.printStackTrace();
                        return;
                    }
                }
                return;
            case 15:
                RewardedAdCallback rewardedOwner7 = (RewardedAdCallback) holder;
                MaxRewardedAd rewarded7 = ((PlayNoMistakes) rewardedOwner7.activity).rewardedAd;
                if (rewarded7 != null) {
                    rewarded7.loadAd();
                    return;
                }
                return;
            case 16:
                // For PlayNoMistakesWrite, k = 8 gives interstitial 2 × 8 = 16 and rewarded 17.
                InterstitialAdListener interOwner8 = (InterstitialAdListener) holder;
                MaxInterstitialAd ad8 = ((PlayNoMistakesWrite) interOwner8.activity).interstitialAd;
                if (ad8 != null) {
                    try {
                        ad8.loadAd();
                        return;
                    } catch (Exception e9) {
                        e9.printStackTrace();
                        return;
                    }
                }
                return;
            case 17:
                RewardedAdCallback rewardedOwner8 = (RewardedAdCallback) holder;
                MaxRewardedAd rewarded8 = ((PlayNoMistakesWrite) rewardedOwner8.activity).rewardedAd;
                if (rewarded8 != null) {
                    rewarded8.loadAd();
                    return;
                }
                return;
            case 18:
                InterstitialAdListener interOwner9 = (InterstitialAdListener) holder;
                MaxInterstitialAd ad9 = ((PlayQuestions) interOwner9.activity).interstitialAd;
                if (ad9 != null) {
                    try {
                        ad9.loadAd();
                        return;
                    } catch (Exception e10) {
                        e10.printStackTrace();
                        return;
                    }
                }
                return;
            case 19:
                RewardedAdCallback rewardedOwner9 = (RewardedAdCallback) holder;
                MaxRewardedAd rewarded9 = ((PlayQuestions) rewardedOwner9.activity).rewardedAd;
                if (rewarded9 != null) {
                    rewarded9.loadAd();
                    return;
                }
                return;
            case 20:
                // PlayTeamDrivers is k = 10, so its pair is branches 20 and 21.
                InterstitialAdListener interOwner10 = (InterstitialAdListener) holder;
                MaxInterstitialAd ad10 = ((PlayTeamDrivers) interOwner10.activity).interstitialAd;
                if (ad10 != null) {
                    try {
                        ad10.loadAd();
                        return;
                    } catch (Exception e11) {
                        e11.printStackTrace();
                        return;
                    }
                }
                return;
            case 21:
                RewardedAdCallback rewardedOwner10 = (RewardedAdCallback) holder;
                MaxRewardedAd rewarded10 = ((PlayTeamDrivers) rewardedOwner10.activity).rewardedAd;
                if (rewarded10 != null) {
                    rewarded10.loadAd();
                    return;
                }
                return;
            case 22:
                InterstitialAdListener interOwner11 = (InterstitialAdListener) holder;
                MaxInterstitialAd ad11 = ((PlayTime) interOwner11.activity).interstitialAd;
                if (ad11 != null) {
                    try {
                        ad11.loadAd();
                        return;
                    } catch (Exception e12) {
                        e12.printStackTrace();
                        return;
                    }
                }
                return;
            case 23:
                RewardedAdCallback rewardedOwner11 = (RewardedAdCallback) holder;
                MaxRewardedAd rewarded11 = ((PlayTime) rewardedOwner11.activity).rewardedAd;
                if (rewarded11 != null) {
                    rewarded11.loadAd();
                    return;
                }
                return;
            case 24:
                // PlayTimeWrite (k = 12, branches 24 and 25) is the last screen that follows the
                // even-interstitial, odd-rewarded order.
                InterstitialAdListener interOwner12 = (InterstitialAdListener) holder;
                MaxInterstitialAd ad12 = ((PlayTimeWrite) interOwner12.activity).interstitialAd;
                if (ad12 != null) {
                    try {
                        ad12.loadAd();
                        return;
                    } catch (Exception e13) {
                        e13.printStackTrace();
                        return;
                    }
                }
                return;
            case 25:
                RewardedAdCallback rewardedOwner12 = (RewardedAdCallback) holder;
                MaxRewardedAd rewarded12 = ((PlayTimeWrite) rewardedOwner12.activity).rewardedAd;
                if (rewarded12 != null) {
                    rewarded12.loadAd();
                    return;
                }
                return;
            // PlayTrueFalse reverses the pair: its rewarded ad is branch 26 and its interstitial
            // is branch 27, so the 2k rule does not hold for this screen.
            case 26:
                RewardedAdCallback rewardedOwner13 = (RewardedAdCallback) holder;
                MaxRewardedAd rewarded13 = ((PlayTrueFalse) rewardedOwner13.activity).rewardedAd;
                if (rewarded13 != null) {
                    rewarded13.loadAd();
                    return;
                }
                return;
            case 27:
                InterstitialAdListener interOwner13 = (InterstitialAdListener) holder;
                MaxInterstitialAd ad13 = ((PlayTrueFalse) interOwner13.activity).interstitialAd;
                if (ad13 != null) {
                    try {
                        ad13.loadAd();
                        return;
                    } catch (Exception e14) {
                        e14.printStackTrace();
                        return;
                    }
                }
                return;
            case 28:
                // Logs at error level under the tag test each time this branch runs, before any
                // view work.
                Log.e("test", "runOnUiThread");
                // The quiz activity is reached in two hops: the holder's target, cast to
                // QuizActivityWrapper, then that wrapper's parent.activity.
                LabelUpdateHolder labelHolder = (LabelUpdateHolder) holder;
                Resources resources = ((QuizActivityWrapper) labelHolder.target).parent.activity.getResources();
                // The id is a compiled resource constant, so it must match the app's generated
                // resources; an id that does not exist makes getString throw
                // Resources.NotFoundException.
                int resId = 2131820702; // R.string.points
                String pointsLabel = resources.getString(resId);
                int pointsValue = ((QuizActivityWrapper) labelHolder.target).parent.activity.counter;
                // The text is built by concatenation: with counter 12 the view shows the localized
                // points label followed by ": 12". setText changes a view, so under Android's
                // threading rule this branch must run on the main thread. counterShown is then set
                // true.
                String pointsText = pointsLabel + ": " + pointsValue;
                ((QuizActivityWrapper) labelHolder.target).parent.activity.counterView.setText(pointsText);
                ((QuizActivityWrapper) labelHolder.target).parent.activity.counterShown = true;
                return;
            // Any other branch value, for example 29 or -1, reloads the Unlimited screen's
            // interstitial. It uses the same null check and catch as the other interstitial
            // branches.
            default:
                InterstitialAdListener interstitialAdOwner = (InterstitialAdListener) holder;
                MaxInterstitialAd interstitialAd = ((Unlimited) interstitialAdOwner.activity).interstitialAd;
                if (interstitialAd != null) {
                    try {
                        interstitialAd.loadAd();
                        return;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                    }
                }
        }
    }
}
