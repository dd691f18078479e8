/*
 * Passes AppLovin MAX rewarded-ad events to one of many quiz activities. The activity is picked by
 * the int the callback was built with, and each method casts the stored activity to that type.
 * When a show fails or an ad closes, the activity's rewardedAd starts a new load. When a load
 * fails, a per-activity counter goes up and a delayed retry task is posted, with a wait that
 * doubles per failure up to 64 s. A load that leaves the ad ready sets that same counter back to
 * 0. A completed reward adds 10 hints, shows them and stores them in SharedPreferences under
 * "hints", while clicks and displays change nothing.
 */
package app.quiz.listeners;

import android.os.Handler;
import android.util.Log;

import androidx.activity.result.TextHelpers;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.logo.trivia.guess.formula.quiz.FreePlay;
import com.soldemex.logo.trivia.guess.formula.quiz.FreePlayWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.GuessTheDriverCountry;
import com.soldemex.logo.trivia.guess.formula.quiz.GuessTheDriverCountryWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.PLayCircuits;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursChampionsNumbers;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursChampionsYears;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursManufacturer;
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
import com.soldemex.logo.trivia.guess.formula.quiz.UnlimitedWrite;

import java.util.concurrent.TimeUnit;

/**
 * MaxRewardedAdListener shared by the quiz activities; activityIndex selects which activity's
 * rewarded ad, retry counter and hint count the callbacks work on.
 */
public final class RewardedAdCallback implements MaxRewardedAdListener {
    // activityIndex: 0 FreePlay, 1 FreePlayWrite, 2 GuessTheDriverCountry, 3 GuessTheDriverCountryWrite,
    //   4 PLayCircuits, 5 Play24HoursChampionsNumbers, 6 Play24HoursChampionsYears, 7 Play24HoursManufacturer,
    //   8 Play24HoursNationality, 9 PlayChampionsNumbers, 10 PlayChampionsYears, 11 PlayFormula2Champions,
    //   12 PlayFormula2TeamDrivers, 13 PlayLevels, 14 PlayLevelsWrite, 15 PlayNoMistakes, 16 PlayNoMistakesWrite,
    //   17 PlayQuestions, 18 PlayTeamDrivers, 19 PlayTime, 20 PlayTimeWrite, 21 PlayTrueFalse, 22 Unlimited,
    //   any other value UnlimitedWrite
    public final int activityIndex;
    /**
     * The screen the callbacks act on. Each method casts it to the class that activityIndex names,
     * so it must be an instance of that class, or the first cast throws ClassCastException. The
     * callbacks read and write its public fields directly, so this callback and the activity share
     * the rewarded ad, the retry counter, the hint count, the preferences and the hint view.
     */
    public final AppCompatActivity activity;

    /**
     * Stores both values without checking that they match, so a mismatch shows only later, when an
     * ad event reaches a method whose cast fails. Any index outside 0 to 22, including negatives,
     * reaches the default arms and is treated as UnlimitedWrite.
     */
    public RewardedAdCallback(AppCompatActivity activity, int activityIndex) {
        this.activityIndex = activityIndex;
        this.activity = activity;
    }

    /**
     * Ad-click hook of MaxRewardedAdListener. The switch has an arm for each index, but every arm
     * only breaks, so a click changes no state for any activity.
     */
    @Override
    public final void onAdClicked(MaxAd ad) {
        // No arm here casts activity, so a mismatched activityIndex cannot throw in this method.
        // Work added to one arm runs only for that activity's index.
        switch (activityIndex) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            case 9: break;
            case 10: break;
            case 11: break;
            case 12: break;
            case 13: break;
            case 14: break;
            case 15: break;
            case 16: break;
            case 17: break;
            case 18: break;
            case 19: break;
            case 20: break;
            case 21: break;
            case 22: break;
            // Catches every index outside 0 to 22, the same range the default arms of the other
            // callbacks treat as UnlimitedWrite.
            default: break;
        }
    }

    /**
     * Called when the ad is shown. As in onAdClicked, every arm breaks, so the counter, hints and
     * ad are left alone. The reload for the next ad happens in onAdHidden, and the hint grant
     * happens in onUserRewarded.
     */
    @Override
    public final void onAdDisplayed(MaxAd ad) {
        // Like onAdClicked, this switch never touches activity, so it is the one place besides
        // onAdClicked where a wrong index is harmless.
        switch (activityIndex) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            case 9: break;
            case 10: break;
            case 11: break;
            case 12: break;
            case 13: break;
            case 14: break;
            case 15: break;
            case 16: break;
            case 17: break;
            case 18: break;
            case 19: break;
            case 20: break;
            case 21: break;
            case 22: break;
            default: break;
        }
    }

    /**
     * Called when showing a loaded ad fails. It reads the chosen activity's rewardedAd and starts
     * a fresh load on it, and it never reads the error e1 or the ad argument. Each arm matches the
     * onAdHidden arm for the same index, so a change to one arm keeps both callbacks consistent
     * only if it is made in both.
     */
    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError e1) {
        // Every arm returns from inside its block, so control never falls through to the next case
        // even though no break is written.
        switch (activityIndex) {
            case 0: {
                // The cast picks the concrete activity so its public rewardedAd field can be read.
                // If activity is not a FreePlay, this throws before any load starts.
                MaxRewardedAd maxRewardedAd = ((FreePlay) this.activity).rewardedAd;
                // A null rewardedAd ends the call with no load, and nothing in this method
                // schedules a later attempt.
                if (maxRewardedAd != null) {
                    // loadAd only requests an ad. If this object is the ad's listener, the result
                    // comes back later through onAdLoaded or onAdLoadFailed, and those two drive
                    // the retry counter.
                    maxRewardedAd.loadAd();
                    return;
                }
                // Both branches return at once. The explicit returns have the same effect as
                // leaving the switch.
                return;
            }
            case 1: {
                MaxRewardedAd maxRewardedAd2 = ((FreePlayWrite) this.activity).rewardedAd;
                if (maxRewardedAd2 != null) {
                    maxRewardedAd2.loadAd();
                    return;
                }
                return;
            }
            case 2: {
                MaxRewardedAd maxRewardedAd3 = ((GuessTheDriverCountry) this.activity).rewardedAd;
                if (maxRewardedAd3 != null) {
                    maxRewardedAd3.loadAd();
                    return;
                }
                return;
            }
            case 3: {
                MaxRewardedAd maxRewardedAd4 = ((GuessTheDriverCountryWrite) this.activity).rewardedAd;
                if (maxRewardedAd4 != null) {
                    maxRewardedAd4.loadAd();
                    return;
                }
                return;
            }
            case 4: {
                MaxRewardedAd maxRewardedAd5 = ((PLayCircuits) this.activity).rewardedAd;
                if (maxRewardedAd5 != null) {
                    maxRewardedAd5.loadAd();
                    return;
                }
                return;
            }
            case 5: {
                // Play24HoursChampionsNumbers follows the same null-guarded reload; only the cast
                // target changes from case to case.
                MaxRewardedAd maxRewardedAd6 = ((Play24HoursChampionsNumbers) this.activity).rewardedAd;
                if (maxRewardedAd6 != null) {
                    maxRewardedAd6.loadAd();
                    return;
                }
                return;
            }
            case 6: {
                MaxRewardedAd maxRewardedAd7 = ((Play24HoursChampionsYears) this.activity).rewardedAd;
                if (maxRewardedAd7 != null) {
                    maxRewardedAd7.loadAd();
                    return;
                }
                return;
            }
            case 7: {
                MaxRewardedAd maxRewardedAd8 = ((Play24HoursManufacturer) this.activity).rewardedAd;
                if (maxRewardedAd8 != null) {
                    maxRewardedAd8.loadAd();
                    return;
                }
                return;
            }
            case 8: {
                MaxRewardedAd maxRewardedAd9 = ((Play24HoursNationality) this.activity).rewardedAd;
                if (maxRewardedAd9 != null) {
                    maxRewardedAd9.loadAd();
                    return;
                }
                return;
            }
            case 9: {
                MaxRewardedAd maxRewardedAd10 = ((PlayChampionsNumbers) this.activity).rewardedAd;
                if (maxRewardedAd10 != null) {
                    maxRewardedAd10.loadAd();
                    return;
                }
                return;
            }
            case 10: {
                MaxRewardedAd maxRewardedAd11 = ((PlayChampionsYears) this.activity).rewardedAd;
                if (maxRewardedAd11 != null) {
                    maxRewardedAd11.loadAd();
                    return;
                }
                return;
            }
            case 11: {
                MaxRewardedAd maxRewardedAd12 = ((PlayFormula2Champions) this.activity).rewardedAd;
                if (maxRewardedAd12 != null) {
                    maxRewardedAd12.loadAd();
                    return;
                }
                return;
            }
            case 12: {
                MaxRewardedAd maxRewardedAd13 = ((PlayFormula2TeamDrivers) this.activity).rewardedAd;
                if (maxRewardedAd13 != null) {
                    maxRewardedAd13.loadAd();
                    return;
                }
                return;
            }
            case 13: {
                // PlayLevels reloads the same way; its failure counter counterTwo is not touched
                // on this path.
                MaxRewardedAd maxRewardedAd14 = ((PlayLevels) this.activity).rewardedAd;
                if (maxRewardedAd14 != null) {
                    maxRewardedAd14.loadAd();
                    return;
                }
                return;
            }
            case 14: {
                MaxRewardedAd maxRewardedAd15 = ((PlayLevelsWrite) this.activity).rewardedAd;
                if (maxRewardedAd15 != null) {
                    maxRewardedAd15.loadAd();
                    return;
                }
                return;
            }
            case 15: {
                MaxRewardedAd maxRewardedAd16 = ((PlayNoMistakes) this.activity).rewardedAd;
                if (maxRewardedAd16 != null) {
                    maxRewardedAd16.loadAd();
                    return;
                }
                return;
            }
            case 16: {
                MaxRewardedAd maxRewardedAd17 = ((PlayNoMistakesWrite) this.activity).rewardedAd;
                if (maxRewardedAd17 != null) {
                    maxRewardedAd17.loadAd();
                    return;
                }
                return;
            }
            case 17: {
                MaxRewardedAd maxRewardedAd18 = ((PlayQuestions) this.activity).rewardedAd;
                if (maxRewardedAd18 != null) {
                    maxRewardedAd18.loadAd();
                    return;
                }
                return;
            }
            case 18: {
                MaxRewardedAd maxRewardedAd19 = ((PlayTeamDrivers) this.activity).rewardedAd;
                if (maxRewardedAd19 != null) {
                    maxRewardedAd19.loadAd();
                    return;
                }
                return;
            }
            case 19: {
                MaxRewardedAd maxRewardedAd20 = ((PlayTime) this.activity).rewardedAd;
                if (maxRewardedAd20 != null) {
                    maxRewardedAd20.loadAd();
                    return;
                }
                return;
            }
            case 20: {
                MaxRewardedAd maxRewardedAd21 = ((PlayTimeWrite) this.activity).rewardedAd;
                if (maxRewardedAd21 != null) {
                    maxRewardedAd21.loadAd();
                    return;
                }
                return;
            }
            case 21: {
                MaxRewardedAd maxRewardedAd22 = ((PlayTrueFalse) this.activity).rewardedAd;
                if (maxRewardedAd22 != null) {
                    maxRewardedAd22.loadAd();
                    return;
                }
                return;
            }
            case 22: {
                // Unlimited, index 22, is the last explicit case before the default.
                MaxRewardedAd maxRewardedAd23 = ((Unlimited) this.activity).rewardedAd;
                if (maxRewardedAd23 != null) {
                    maxRewardedAd23.loadAd();
                    return;
                }
                return;
            }
            default: {
                // Any unlisted index is handled as UnlimitedWrite. So a bad index paired with an
                // activity of another class throws ClassCastException here rather than being
                // ignored.
                MaxRewardedAd maxRewardedAd24 = ((UnlimitedWrite) this.activity).rewardedAd;
                if (maxRewardedAd24 != null) {
                    maxRewardedAd24.loadAd();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Called after the ad is closed. It starts loading the next ad on the activity's rewardedAd
     * when that field is non-null. The retry counter is not changed here; onAdLoaded clears it
     * once the new ad is ready.
     */
    @Override
    public final void onAdHidden(MaxAd maxAd) {
        switch (activityIndex) {
            case 0: {
                // The field is read once into a local, so the null check and the load use the same
                // reference.
                MaxRewardedAd maxRewardedAd = ((FreePlay) this.activity).rewardedAd;
                if (maxRewardedAd != null) {
                    // Apart from onAdDisplayFailed, this is the only place in the class that calls
                    // loadAd directly. Without it, nothing here starts the next load after a
                    // normal close.
                    maxRewardedAd.loadAd();
                    return;
                }
                return;
            }
            case 1: {
                MaxRewardedAd maxRewardedAd2 = ((FreePlayWrite) this.activity).rewardedAd;
                if (maxRewardedAd2 != null) {
                    maxRewardedAd2.loadAd();
                    return;
                }
                return;
            }
            case 2: {
                MaxRewardedAd maxRewardedAd3 = ((GuessTheDriverCountry) this.activity).rewardedAd;
                if (maxRewardedAd3 != null) {
                    maxRewardedAd3.loadAd();
                    return;
                }
                return;
            }
            case 3: {
                MaxRewardedAd maxRewardedAd4 = ((GuessTheDriverCountryWrite) this.activity).rewardedAd;
                if (maxRewardedAd4 != null) {
                    maxRewardedAd4.loadAd();
                    return;
                }
                return;
            }
            case 4: {
                // PLayCircuits gets the same reload after a close; its counter pendingCountN
                // changes only in onAdLoadFailed and onAdLoaded.
                MaxRewardedAd maxRewardedAd5 = ((PLayCircuits) this.activity).rewardedAd;
                if (maxRewardedAd5 != null) {
                    maxRewardedAd5.loadAd();
                    return;
                }
                return;
            }
            case 5: {
                MaxRewardedAd maxRewardedAd6 = ((Play24HoursChampionsNumbers) this.activity).rewardedAd;
                if (maxRewardedAd6 != null) {
                    maxRewardedAd6.loadAd();
                    return;
                }
                return;
            }
            case 6: {
                MaxRewardedAd maxRewardedAd7 = ((Play24HoursChampionsYears) this.activity).rewardedAd;
                if (maxRewardedAd7 != null) {
                    maxRewardedAd7.loadAd();
                    return;
                }
                return;
            }
            case 7: {
                MaxRewardedAd maxRewardedAd8 = ((Play24HoursManufacturer) this.activity).rewardedAd;
                if (maxRewardedAd8 != null) {
                    maxRewardedAd8.loadAd();
                    return;
                }
                return;
            }
            case 8: {
                MaxRewardedAd maxRewardedAd9 = ((Play24HoursNationality) this.activity).rewardedAd;
                if (maxRewardedAd9 != null) {
                    maxRewardedAd9.loadAd();
                    return;
                }
                return;
            }
            case 9: {
                MaxRewardedAd maxRewardedAd10 = ((PlayChampionsNumbers) this.activity).rewardedAd;
                if (maxRewardedAd10 != null) {
                    maxRewardedAd10.loadAd();
                    return;
                }
                return;
            }
            case 10: {
                MaxRewardedAd maxRewardedAd11 = ((PlayChampionsYears) this.activity).rewardedAd;
                if (maxRewardedAd11 != null) {
                    maxRewardedAd11.loadAd();
                    return;
                }
                return;
            }
            case 11: {
                MaxRewardedAd maxRewardedAd12 = ((PlayFormula2Champions) this.activity).rewardedAd;
                if (maxRewardedAd12 != null) {
                    maxRewardedAd12.loadAd();
                    return;
                }
                return;
            }
            case 12: {
                MaxRewardedAd maxRewardedAd13 = ((PlayFormula2TeamDrivers) this.activity).rewardedAd;
                if (maxRewardedAd13 != null) {
                    maxRewardedAd13.loadAd();
                    return;
                }
                return;
            }
            case 13: {
                // PlayLevels reloads after a close in the same way as every other index.
                MaxRewardedAd maxRewardedAd14 = ((PlayLevels) this.activity).rewardedAd;
                if (maxRewardedAd14 != null) {
                    maxRewardedAd14.loadAd();
                    return;
                }
                return;
            }
            case 14: {
                MaxRewardedAd maxRewardedAd15 = ((PlayLevelsWrite) this.activity).rewardedAd;
                if (maxRewardedAd15 != null) {
                    maxRewardedAd15.loadAd();
                    return;
                }
                return;
            }
            case 15: {
                MaxRewardedAd maxRewardedAd16 = ((PlayNoMistakes) this.activity).rewardedAd;
                if (maxRewardedAd16 != null) {
                    maxRewardedAd16.loadAd();
                    return;
                }
                return;
            }
            case 16: {
                MaxRewardedAd maxRewardedAd17 = ((PlayNoMistakesWrite) this.activity).rewardedAd;
                if (maxRewardedAd17 != null) {
                    maxRewardedAd17.loadAd();
                    return;
                }
                return;
            }
            case 17: {
                MaxRewardedAd maxRewardedAd18 = ((PlayQuestions) this.activity).rewardedAd;
                if (maxRewardedAd18 != null) {
                    maxRewardedAd18.loadAd();
                    return;
                }
                return;
            }
            case 18: {
                MaxRewardedAd maxRewardedAd19 = ((PlayTeamDrivers) this.activity).rewardedAd;
                if (maxRewardedAd19 != null) {
                    maxRewardedAd19.loadAd();
                    return;
                }
                return;
            }
            case 19: {
                MaxRewardedAd maxRewardedAd20 = ((PlayTime) this.activity).rewardedAd;
                if (maxRewardedAd20 != null) {
                    maxRewardedAd20.loadAd();
                    return;
                }
                return;
            }
            case 20: {
                MaxRewardedAd maxRewardedAd21 = ((PlayTimeWrite) this.activity).rewardedAd;
                if (maxRewardedAd21 != null) {
                    maxRewardedAd21.loadAd();
                    return;
                }
                return;
            }
            case 21: {
                MaxRewardedAd maxRewardedAd22 = ((PlayTrueFalse) this.activity).rewardedAd;
                if (maxRewardedAd22 != null) {
                    maxRewardedAd22.loadAd();
                    return;
                }
                return;
            }
            case 22: {
                // Unlimited, index 22, uses the same null-guarded reload as every other case.
                MaxRewardedAd maxRewardedAd23 = ((Unlimited) this.activity).rewardedAd;
                if (maxRewardedAd23 != null) {
                    maxRewardedAd23.loadAd();
                    return;
                }
                return;
            }
            default: {
                // Default arm: any index outside 0 to 22 is cast to UnlimitedWrite before its ad
                // is reloaded.
                MaxRewardedAd maxRewardedAd24 = ((UnlimitedWrite) this.activity).rewardedAd;
                if (maxRewardedAd24 != null) {
                    maxRewardedAd24.loadAd();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Called when a load fails. For the chosen activity it adds one to that activity's failure
     * counter, stores it back, and posts a delayed task built with an int and this callback. The
     * wait grows with the stored counter. Neither the ad unit id s nor the error is read.
     */
    @Override
    public final void onAdLoadFailed(String s, MaxError error) {
        // Retry loading with exponential backoff: 2^attempts seconds, capped at 2^6.
        switch (activityIndex) {
            case 0: {
                // The incremented value goes into a local first, so the same number is stored on
                // FreePlay and used for the delay. Storing it before posting means a failure
                // arriving later builds on this count.
                int i = ((FreePlay) this.activity).spareCounter2 + 1;
                ((FreePlay) this.activity).spareCounter2 = i;
                // new Handler() binds to the calling thread's Looper, so the task runs later on
                // that thread; the constructor throws if that thread has no Looper. Worked delay,
                // starting from 0: the first failure gives i = 1, 2^1 = 2 s, which toMillis turns
                // into 2000 ms. i = 3 gives 8000 ms, and i = 6 or any larger i gives 64000 ms.
                new Handler().postDelayed(new AdRetryHolder.RetryLoad(12, this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i))));
                return;
            }
            case 1: {
                int i2 = ((FreePlayWrite) this.activity).retryAttempt + 1;
                ((FreePlayWrite) this.activity).retryAttempt = i2;
                // Math.pow returns a double, which is an exact power of two for exponents 0 to 6,
                // so the long cast loses nothing. FreePlayWrite after its second straight failure
                // has i2 = 2 and waits 4000 ms.
                new Handler().postDelayed(new AdRetryHolder.RetryLoad(14, this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i2))));
                return;
            }
            // GuessTheDriverCountry keeps its retry count in previous1, the field onAdLoaded
            // resets.
            case 2: {
                int i3 = ((GuessTheDriverCountry) this.activity).previous1 + 1;
                ((GuessTheDriverCountry) this.activity).previous1 = i3;
                // After four failures with no ready load between them, previous1 is 4 and the
                // retry waits 2^4 = 16 s, or 16000 ms.
                new Handler().postDelayed(new AdRetryHolder.RetryLoad(17, this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i3))));
                return;
            }
            case 3: {
                int i4 = ((GuessTheDriverCountryWrite) this.activity).retryAttempt + 1;
                ((GuessTheDriverCountryWrite) this.activity).retryAttempt = i4;
                new Handler().postDelayed(new AdRetryHolder.RetryLoad(19, this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i4))));
                return;
            }
            case 4: {
                // PLayCircuits counts failures in pendingCountN, which onAdLoaded zeroes once its
                // ad is ready.
                int i5 = ((PLayCircuits) this.activity).pendingCountN + 1;
                ((PLayCircuits) this.activity).pendingCountN = i5;
                // With pendingCountN at 5, the wait is 2^5 = 32 s, so the task runs after 32000
                // ms.
                new Handler().postDelayed(new AdRetryHolder.RetryLoad(23, this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i5))));
                return;
            }
            case 5: {
                // Play24HoursChampionsNumbers counts failures in streak, the same field onAdLoaded
                // sets back to 0.
                int i6 = ((Play24HoursChampionsNumbers) this.activity).streak + 1;
                ((Play24HoursChampionsNumbers) this.activity).streak = i6;
                // Once streak passes 6, say at 9, Math.min(6, 9) keeps the exponent at 6. The wait
                // therefore stays 64000 ms however many failures follow.
                new Handler().postDelayed(new AdRetryHolder.RetryLoad(25, this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i6))));
                return;
            }
            case 6: {
                // Play24HoursChampionsYears counts failures in unusedCounterN; onAdLoaded resets
                // that field when the ad is ready.
                int i7 = ((Play24HoursChampionsYears) this.activity).unusedCounterN + 1;
                ((Play24HoursChampionsYears) this.activity).unusedCounterN = i7;
                new Handler().postDelayed(new AdRetryHolder.RetryLoad(27, this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i7))));
                return;
            }
            case 7: {
                // Play24HoursManufacturer counts failures in questionCount, and onAdLoaded zeroes
                // the same field.
                int i8 = ((Play24HoursManufacturer) this.activity).questionCount + 1;
                ((Play24HoursManufacturer) this.activity).questionCount = i8;
                new Handler().postDelayed(new AdRetryHolder.RetryLoad(29, this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i8))));
                return;
            }
            case 8: {
                // Play24HoursNationality counts failures in pendingStep, which onAdLoaded resets
                // when the ad is ready.
                int i9 = ((Play24HoursNationality) this.activity).pendingStep + 1;
                ((Play24HoursNationality) this.activity).pendingStep = i9;
                // From this case through case 21 the delayed task is an AdLoadRunnable, not an
                // AdRetryHolder.RetryLoad. Each case passes its own int, and the delay formula is
                // unchanged.
                new Handler().postDelayed(new AdLoadRunnable(1, this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i9))));
                return;
            }
            // PlayChampionsNumbers keeps its retry count in counterP, the field onAdLoaded
            // resets.
            case 9: {
                int i10 = ((PlayChampionsNumbers) this.activity).counterP + 1;
                ((PlayChampionsNumbers) this.activity).counterP = i10;
                new Handler().postDelayed(new AdLoadRunnable(3, this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i10))));
                return;
            }
            case 10: {
                // PlayChampionsYears also has a field named counterP, but it lives on its own
                // activity object, separate from PlayChampionsNumbers's counterP.
                int i11 = ((PlayChampionsYears) this.activity).counterP + 1;
                ((PlayChampionsYears) this.activity).counterP = i11;
                new Handler().postDelayed(new AdLoadRunnable(5, this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i11))));
                return;
            }
            case 11: {
                // PlayFormula2Champions counts failures in unusedCounterB, the field onAdLoaded
                // resets.
                int i12 = ((PlayFormula2Champions) this.activity).unusedCounterB + 1;
                ((PlayFormula2Champions) this.activity).unusedCounterB = i12;
                new Handler().postDelayed(new AdLoadRunnable(7, this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i12))));
                return;
            }
            // PlayFormula2TeamDrivers keeps its retry count in rewardedRetryAttempt, the field
            // onAdLoaded resets.
            case 12: {
                int i13 = ((PlayFormula2TeamDrivers) this.activity).rewardedRetryAttempt + 1;
                ((PlayFormula2TeamDrivers) this.activity).rewardedRetryAttempt = i13;
                new Handler().postDelayed(new AdLoadRunnable(9, this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i13))));
                return;
            }
            // PlayLevels keeps its retry count in counterTwo, the field onAdLoaded resets.
            case 13: {
                int i14 = ((PlayLevels) this.activity).counterTwo + 1;
                ((PlayLevels) this.activity).counterTwo = i14;
                new Handler().postDelayed(new AdLoadRunnable(11, this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i14))));
                return;
            }
            case 14: {
                // PlayLevelsWrite uses retryAttempt. A first failure from 0 waits 2000 ms and a
                // third straight failure waits 8000 ms.
                int i15 = ((PlayLevelsWrite) this.activity).retryAttempt + 1;
                ((PlayLevelsWrite) this.activity).retryAttempt = i15;
                new Handler().postDelayed(new AdLoadRunnable(13, this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i15))));
                return;
            }
            // PlayNoMistakes keeps its retry count in rewardedRetryAttempt, the field onAdLoaded
            // resets.
            case 15: {
                int i16 = ((PlayNoMistakes) this.activity).rewardedRetryAttempt + 1;
                ((PlayNoMistakes) this.activity).rewardedRetryAttempt = i16;
                new Handler().postDelayed(new AdLoadRunnable(15, this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i16))));
                return;
            }
            case 16: {
                int i17 = ((PlayNoMistakesWrite) this.activity).retryAttempt + 1;
                ((PlayNoMistakesWrite) this.activity).retryAttempt = i17;
                new Handler().postDelayed(new AdLoadRunnable(17, this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i17))));
                return;
            }
            case 17: {
                // PlayQuestions counts failures in rewardedCount, and onAdLoaded zeroes the same
                // field.
                int i18 = ((PlayQuestions) this.activity).rewardedCount + 1;
                ((PlayQuestions) this.activity).rewardedCount = i18;
                new Handler().postDelayed(new AdLoadRunnable(19, this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i18))));
                return;
            }
            case 18: {
                // PlayTeamDrivers counts failures in spareIndex; onAdLoaded resets it when the ad
                // is ready.
                int i19 = ((PlayTeamDrivers) this.activity).spareIndex + 1;
                ((PlayTeamDrivers) this.activity).spareIndex = i19;
                new Handler().postDelayed(new AdLoadRunnable(21, this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i19))));
                return;
            }
            case 19: {
                // PlayTime counts failures in reserveB, which onAdLoaded sets back to 0.
                int i20 = ((PlayTime) this.activity).reserveB + 1;
                ((PlayTime) this.activity).reserveB = i20;
                new Handler().postDelayed(new AdLoadRunnable(23, this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i20))));
                return;
            }
            case 20: {
                int i21 = ((PlayTimeWrite) this.activity).retryAttempt + 1;
                ((PlayTimeWrite) this.activity).retryAttempt = i21;
                new Handler().postDelayed(new AdLoadRunnable(25, this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i21))));
                return;
            }
            // PlayTrueFalse keeps its retry count in rewardedRetryAttempt. Its int argument is 26,
            // which breaks the odd-number run of the cases before it; it is kept exactly as it
            // stands.
            case 21: {
                int i22 = ((PlayTrueFalse) this.activity).rewardedRetryAttempt + 1;
                ((PlayTrueFalse) this.activity).rewardedRetryAttempt = i22;
                new Handler().postDelayed(new AdLoadRunnable(26, this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i22))));
                return;
            }
            case 22: {
                // Unlimited counts failures in lastOption, paired with the reset in onAdLoaded. If
                // a counter ever went negative through int overflow, Math.min would pass a
                // negative exponent, pow would return a fraction below 1, and the long cast would
                // make the delay 0 ms.
                int i23 = ((Unlimited) this.activity).lastOption + 1;
                ((Unlimited) this.activity).lastOption = i23;
                // AdLoadRunnable2 takes the callback first and the int second, the reverse order
                // of the other task constructors; Unlimited passes 0.
                new Handler().postDelayed(new AdLoadRunnable2(this, 0), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i23))));
                return;
            }
            default: {
                int i24 = ((UnlimitedWrite) this.activity).retryAttempt + 1;
                ((UnlimitedWrite) this.activity).retryAttempt = i24;
                // UnlimitedWrite passes 2 to the same AdLoadRunnable2 constructor. Its
                // retryAttempt doubles the wait in the same way, so its third straight failure
                // waits 8000 ms.
                new Handler().postDelayed(new AdLoadRunnable2(this, 2), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, i24))));
                return;
            }
        }
    }

    /**
     * Called when a load succeeds. If the activity's rewardedAd reports isReady, the failure
     * counter that onAdLoadFailed grows is set to 0, so the next run of failures starts again at a
     * 2 s wait. When isReady is false the counter is kept, and the next failure continues from the
     * longer wait. The ad argument is not read.
     */
    @Override
    public final void onAdLoaded(MaxAd ad) {
        switch (activityIndex) {
            case 0:
                FreePlay freePlay5 = (FreePlay) this.activity;
                // rewardedAd must be non-null here, because isReady is called on it directly. The
                // readiness is taken from the activity's ad object, not from the ad argument.
                if (freePlay5.rewardedAd.isReady()) {
                    freePlay5.spareCounter2 = 0;
                    return;
                }
                // Not ready: return without touching spareCounter2, so the backoff stays at its
                // current step.
                return;
            case 1:
                FreePlayWrite freePlayWrite5 = (FreePlayWrite) this.activity;
                if (freePlayWrite5.rewardedAd.isReady()) {
                    freePlayWrite5.retryAttempt = 0;
                    return;
                }
                return;
            case 2:
                GuessTheDriverCountry guessTheDriverCountry5 = (GuessTheDriverCountry) this.activity;
                if (guessTheDriverCountry5.rewardedAd.isReady()) {
                    guessTheDriverCountry5.previous1 = 0;
                    return;
                }
                return;
            case 3:
                GuessTheDriverCountryWrite guessTheDriverCountryWrite5 = (GuessTheDriverCountryWrite) this.activity;
                if (guessTheDriverCountryWrite5.rewardedAd.isReady()) {
                    guessTheDriverCountryWrite5.retryAttempt = 0;
                    return;
                }
                return;
            case 4:
                PLayCircuits pLayCircuits5 = (PLayCircuits) this.activity;
                if (pLayCircuits5.rewardedAd.isReady()) {
                    // Example: after 5 failures pendingCountN is 5, and a ready load then sets it
                    // to 0. The next failure makes it 1 and waits 2000 ms, not 64000 ms.
                    pLayCircuits5.pendingCountN = 0;
                    return;
                }
                return;
            case 5:
                Play24HoursChampionsNumbers play24HoursChampionsNumbers5 = (Play24HoursChampionsNumbers) this.activity;
                if (play24HoursChampionsNumbers5.rewardedAd.isReady()) {
                    // streak is cleared only on a ready ad, matching the field case 5 of
                    // onAdLoadFailed increments.
                    play24HoursChampionsNumbers5.streak = 0;
                    return;
                }
                return;
            case 6:
                Play24HoursChampionsYears play24HoursChampionsYears5 = (Play24HoursChampionsYears) this.activity;
                if (play24HoursChampionsYears5.rewardedAd.isReady()) {
                    play24HoursChampionsYears5.unusedCounterN = 0;
                    return;
                }
                return;
            case 7:
                Play24HoursManufacturer play24HoursManufacturer5 = (Play24HoursManufacturer) this.activity;
                if (play24HoursManufacturer5.rewardedAd.isReady()) {
                    play24HoursManufacturer5.questionCount = 0;
                    return;
                }
                return;
            case 8:
                Play24HoursNationality play24HoursNationality5 = (Play24HoursNationality) this.activity;
                if (play24HoursNationality5.rewardedAd.isReady()) {
                    play24HoursNationality5.pendingStep = 0;
                    return;
                }
                return;
            case 9:
                PlayChampionsNumbers playChampionsNumbers5 = (PlayChampionsNumbers) this.activity;
                if (playChampionsNumbers5.rewardedAd.isReady()) {
                    playChampionsNumbers5.counterP = 0;
                    return;
                }
                return;
            case 10:
                PlayChampionsYears playChampionsYears5 = (PlayChampionsYears) this.activity;
                if (playChampionsYears5.rewardedAd.isReady()) {
                    // Clears only this activity's counterP; PlayChampionsNumbers's counterP, reset
                    // in the case above, is a separate field.
                    playChampionsYears5.counterP = 0;
                    return;
                }
                return;
            case 11:
                PlayFormula2Champions playFormula2Champions5 = (PlayFormula2Champions) this.activity;
                if (playFormula2Champions5.rewardedAd.isReady()) {
                    playFormula2Champions5.unusedCounterB = 0;
                    return;
                }
                return;
            case 12:
                PlayFormula2TeamDrivers playFormula2TeamDrivers5 = (PlayFormula2TeamDrivers) this.activity;
                if (playFormula2TeamDrivers5.rewardedAd.isReady()) {
                    playFormula2TeamDrivers5.rewardedRetryAttempt = 0;
                    return;
                }
                return;
            case 13:
                PlayLevels playLevels5 = (PlayLevels) this.activity;
                if (playLevels5.rewardedAd.isReady()) {
                    playLevels5.counterTwo = 0;
                    return;
                }
                return;
            case 14:
                PlayLevelsWrite playLevelsWrite5 = (PlayLevelsWrite) this.activity;
                if (playLevelsWrite5.rewardedAd.isReady()) {
                    playLevelsWrite5.retryAttempt = 0;
                    return;
                }
                return;
            case 15:
                PlayNoMistakes playNoMistakes5 = (PlayNoMistakes) this.activity;
                if (playNoMistakes5.rewardedAd.isReady()) {
                    playNoMistakes5.rewardedRetryAttempt = 0;
                    return;
                }
                return;
            case 16:
                PlayNoMistakesWrite playNoMistakesWrite5 = (PlayNoMistakesWrite) this.activity;
                if (playNoMistakesWrite5.rewardedAd.isReady()) {
                    playNoMistakesWrite5.retryAttempt = 0;
                    return;
                }
                return;
            case 17:
                PlayQuestions playQuestions5 = (PlayQuestions) this.activity;
                if (playQuestions5.rewardedAd.isReady()) {
                    playQuestions5.rewardedCount = 0;
                    return;
                }
                return;
            case 18:
                PlayTeamDrivers playTeamDrivers5 = (PlayTeamDrivers) this.activity;
                if (playTeamDrivers5.rewardedAd.isReady()) {
                    playTeamDrivers5.spareIndex = 0;
                    return;
                }
                return;
            case 19:
                PlayTime playTime5 = (PlayTime) this.activity;
                if (playTime5.rewardedAd.isReady()) {
                    playTime5.reserveB = 0;
                    return;
                }
                return;
            case 20:
                PlayTimeWrite playTimeWrite5 = (PlayTimeWrite) this.activity;
                if (playTimeWrite5.rewardedAd.isReady()) {
                    playTimeWrite5.retryAttempt = 0;
                    return;
                }
                return;
            case 21:
                PlayTrueFalse playTrueFalse5 = (PlayTrueFalse) this.activity;
                if (playTrueFalse5.rewardedAd.isReady()) {
                    playTrueFalse5.rewardedRetryAttempt = 0;
                    return;
                }
                return;
            case 22:
                Unlimited unlimited5 = (Unlimited) this.activity;
                if (unlimited5.rewardedAd.isReady()) {
                    // Unlimited's lastOption is zeroed here, pairing with its increment in
                    // onAdLoadFailed.
                    unlimited5.lastOption = 0;
                    return;
                }
                return;
            // Any index outside 0 to 22 lands here, so an activity that is not an UnlimitedWrite
            // makes the cast throw.
            default:
                UnlimitedWrite unlimitedWrite5 = (UnlimitedWrite) this.activity;
                if (unlimitedWrite5.rewardedAd.isReady()) {
                    unlimitedWrite5.retryAttempt = 0;
                    return;
                }
                return;
        }
    }

    /**
     * Called when the user earns the reward. For the chosen activity it logs, adds 10 to the hint
     * count, shows the new count, saves it under "hints", then reads it back. The MaxReward amount
     * and label are not read, so the grant is 10 in every case, whatever the ad reports.
     */
    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        switch (activityIndex) {
            case 0:
                // Logged at error level under the tag "Test"; every case writes the same line.
                Log.e("Test", "Rewarded video completed!");
                FreePlay freePlay = (FreePlay) this.activity;
                // The activity's in-memory count changes first, so the shown value and the saved
                // value are both the new total.
                freePlay.hints += 10;
                // TextHelpers.appendAndShow gets an empty StringBuilder, the new count and the
                // activity's hint view. Every case uses this call shape, with only the count and
                // view fields changing.
                TextHelpers.appendAndShow(new StringBuilder(""), freePlay.hints, freePlay.hintsView);
                // apply() updates the in-memory SharedPreferences at once and writes to disk in
                // the background, so later reads see the value before the disk write ends. Every
                // case uses the key "hints".
                freePlay.prefs.edit().putInt("hints", freePlay.hints).apply();
                // Because apply() already put the value in memory, this read returns the number
                // just stored: 5 hints become 15, are saved, and 15 is read back. DEFAULT_HINTS
                // would be used only if "hints" were absent.
                freePlay.hints = freePlay.prefs.getInt("hints", freePlay.DEFAULT_HINTS);
                return;
            case 1:
                Log.e("Test", "Rewarded video completed!");
                FreePlayWrite freePlayWrite = (FreePlayWrite) this.activity;
                freePlayWrite.hints += 10;
                TextHelpers.appendAndShow(new StringBuilder(""), freePlayWrite.hints, freePlayWrite.hintsView);
                freePlayWrite.prefs.edit().putInt("hints", freePlayWrite.hints).apply();
                // FreePlayWrite's fallback is defaultHints; as in case 0, it is reached only when
                // the key is missing.
                freePlayWrite.hints = freePlayWrite.prefs.getInt("hints", freePlayWrite.defaultHints);
                return;
            case 2:
                Log.e("Test", "Rewarded video completed!");
                GuessTheDriverCountry guessTheDriverCountry = (GuessTheDriverCountry) this.activity;
                guessTheDriverCountry.hints += 10;
                TextHelpers.appendAndShow(new StringBuilder(""), guessTheDriverCountry.hints, guessTheDriverCountry.textViewHint);
                guessTheDriverCountry.prefs.edit().putInt("hints", guessTheDriverCountry.hints).apply();
                guessTheDriverCountry.hints = guessTheDriverCountry.prefs.getInt("hints", guessTheDriverCountry.defaultHint);
                return;
            case 3:
                Log.e("Test", "Rewarded video completed!");
                GuessTheDriverCountryWrite guessTheDriverCountryWrite = (GuessTheDriverCountryWrite) this.activity;
                guessTheDriverCountryWrite.hints += 10;
                TextHelpers.appendAndShow(new StringBuilder(""), guessTheDriverCountryWrite.hints, guessTheDriverCountryWrite.hintsView);
                guessTheDriverCountryWrite.prefs.edit().putInt("hints", guessTheDriverCountryWrite.hints).apply();
                guessTheDriverCountryWrite.hints = guessTheDriverCountryWrite.prefs.getInt("hints", guessTheDriverCountryWrite.defaultHints);
                return;
            case 4:
                Log.e("Test", "Rewarded video completed!");
                PLayCircuits pLayCircuits = (PLayCircuits) this.activity;
                pLayCircuits.hints += 10;
                TextHelpers.appendAndShow(new StringBuilder(""), pLayCircuits.hints, pLayCircuits.hintsView);
                pLayCircuits.prefs.edit().putInt("hints", pLayCircuits.hints).apply();
                pLayCircuits.hints = pLayCircuits.prefs.getInt("hints", pLayCircuits.defaultHints);
                return;
            case 5:
                Log.e("Test", "Rewarded video completed!");
                Play24HoursChampionsNumbers play24HoursChampionsNumbers = (Play24HoursChampionsNumbers) this.activity;
                // Play24HoursChampionsNumbers keeps its count in hintCount, not hints, yet saves
                // it under the same "hints" key.
                play24HoursChampionsNumbers.hintCount += 10;
                TextHelpers.appendAndShow(new StringBuilder(""), play24HoursChampionsNumbers.hintCount, play24HoursChampionsNumbers.hintsView);
                play24HoursChampionsNumbers.prefs.edit().putInt("hints", play24HoursChampionsNumbers.hintCount).apply();
                play24HoursChampionsNumbers.hintCount = play24HoursChampionsNumbers.prefs.getInt("hints", play24HoursChampionsNumbers.defaultHints);
                return;
            case 6:
                Log.e("Test", "Rewarded video completed!");
                Play24HoursChampionsYears play24HoursChampionsYears = (Play24HoursChampionsYears) this.activity;
                play24HoursChampionsYears.hints += 10;
                TextHelpers.appendAndShow(new StringBuilder(""), play24HoursChampionsYears.hints, play24HoursChampionsYears.hintsLabel);
                // Play24HoursChampionsYears writes through a field named preferences, and its
                // count is shown in hintsLabel.
                play24HoursChampionsYears.preferences.edit().putInt("hints", play24HoursChampionsYears.hints).apply();
                play24HoursChampionsYears.hints = play24HoursChampionsYears.preferences.getInt("hints", play24HoursChampionsYears.defaultHints);
                return;
            case 7:
                Log.e("Test", "Rewarded video completed!");
                Play24HoursManufacturer play24HoursManufacturer = (Play24HoursManufacturer) this.activity;
                play24HoursManufacturer.hints += 10;
                TextHelpers.appendAndShow(new StringBuilder(""), play24HoursManufacturer.hints, play24HoursManufacturer.hintsView);
                play24HoursManufacturer.prefs.edit().putInt("hints", play24HoursManufacturer.hints).apply();
                play24HoursManufacturer.hints = play24HoursManufacturer.prefs.getInt("hints", play24HoursManufacturer.defaultHints);
                return;
            case 8:
                Log.e("Test", "Rewarded video completed!");
                Play24HoursNationality play24HoursNationality = (Play24HoursNationality) this.activity;
                play24HoursNationality.hints += 10;
                TextHelpers.appendAndShow(new StringBuilder(""), play24HoursNationality.hints, play24HoursNationality.hintsLabel);
                play24HoursNationality.prefs.edit().putInt("hints", play24HoursNationality.hints).apply();
                play24HoursNationality.hints = play24HoursNationality.prefs.getInt("hints", play24HoursNationality.defaultHints);
                return;
            case 9:
                Log.e("Test", "Rewarded video completed!");
                PlayChampionsNumbers playChampionsNumbers = (PlayChampionsNumbers) this.activity;
                // PlayChampionsNumbers keeps its count in hintsLeft and shows it in hintsText.
                playChampionsNumbers.hintsLeft += 10;
                TextHelpers.appendAndShow(new StringBuilder(""), playChampionsNumbers.hintsLeft, playChampionsNumbers.hintsText);
                playChampionsNumbers.preferences.edit().putInt("hints", playChampionsNumbers.hintsLeft).apply();
                // PlayChampionsNumbers falls back to MAX_HINTS when "hints" is missing, not to a
                // default-named field.
                playChampionsNumbers.hintsLeft = playChampionsNumbers.preferences.getInt("hints", playChampionsNumbers.MAX_HINTS);
                return;
            case 10:
                Log.e("Test", "Rewarded video completed!");
                PlayChampionsYears playChampionsYears = (PlayChampionsYears) this.activity;
                playChampionsYears.hints += 10;
                TextHelpers.appendAndShow(new StringBuilder(""), playChampionsYears.hints, playChampionsYears.hintsView);
                playChampionsYears.prefs.edit().putInt("hints", playChampionsYears.hints).apply();
                playChampionsYears.hints = playChampionsYears.prefs.getInt("hints", playChampionsYears.defaultHints);
                return;
            case 11:
                Log.e("Test", "Rewarded video completed!");
                PlayFormula2Champions playFormula2Champions = (PlayFormula2Champions) this.activity;
                playFormula2Champions.hints += 10;
                TextHelpers.appendAndShow(new StringBuilder(""), playFormula2Champions.hints, playFormula2Champions.hintsView);
                playFormula2Champions.prefs.edit().putInt("hints", playFormula2Champions.hints).apply();
                playFormula2Champions.hints = playFormula2Champions.prefs.getInt("hints", playFormula2Champions.defaultHints);
                return;
            case 12:
                Log.e("Test", "Rewarded video completed!");
                PlayFormula2TeamDrivers playFormula2TeamDrivers = (PlayFormula2TeamDrivers) this.activity;
                playFormula2TeamDrivers.hints += 10;
                TextHelpers.appendAndShow(new StringBuilder(""), playFormula2TeamDrivers.hints, playFormula2TeamDrivers.hintsLabel);
                playFormula2TeamDrivers.prefs.edit().putInt("hints", playFormula2TeamDrivers.hints).apply();
                // PlayFormula2TeamDrivers falls back to maxHints and shows its count in
                // hintsLabel.
                playFormula2TeamDrivers.hints = playFormula2TeamDrivers.prefs.getInt("hints", playFormula2TeamDrivers.maxHints);
                return;
            case 13:
                Log.e("Test", "Rewarded video completed!");
                PlayLevels playLevels = (PlayLevels) this.activity;
                playLevels.hints += 10;
                TextHelpers.appendAndShow(new StringBuilder(""), playLevels.hints, playLevels.hintsView);
                playLevels.prefs.edit().putInt("hints", playLevels.hints).apply();
                playLevels.hints = playLevels.prefs.getInt("hints", playLevels.defaultHints);
                return;
            case 14:
                Log.e("Test", "Rewarded video completed!");
                PlayLevelsWrite playLevelsWrite = (PlayLevelsWrite) this.activity;
                playLevelsWrite.hints += 10;
                TextHelpers.appendAndShow(new StringBuilder(""), playLevelsWrite.hints, playLevelsWrite.hintsView);
                playLevelsWrite.prefs.edit().putInt("hints", playLevelsWrite.hints).apply();
                playLevelsWrite.hints = playLevelsWrite.prefs.getInt("hints", playLevelsWrite.defaultHints);
                return;
            // PlayNoMistakes writes to hintsNumberTextView, unlike the hintsView used by most
            // cases.
            case 15:
                Log.e("Test", "Rewarded video completed!");
                PlayNoMistakes playNoMistakes = (PlayNoMistakes) this.activity;
                playNoMistakes.hintsLeft += 10;
                TextHelpers.appendAndShow(new StringBuilder(""), playNoMistakes.hintsLeft, playNoMistakes.hintsNumberTextView);
                playNoMistakes.sharedPreferences.edit().putInt("hints", playNoMistakes.hintsLeft).apply();
                // PlayNoMistakes stores through sharedPreferences and falls back to
                // defaultHintsCount.
                playNoMistakes.hintsLeft = playNoMistakes.sharedPreferences.getInt("hints", playNoMistakes.defaultHintsCount);
                return;
            case 16:
                Log.e("Test", "Rewarded video completed!");
                PlayNoMistakesWrite playNoMistakesWrite = (PlayNoMistakesWrite) this.activity;
                playNoMistakesWrite.hints += 10;
                TextHelpers.appendAndShow(new StringBuilder(""), playNoMistakesWrite.hints, playNoMistakesWrite.hintsView);
                playNoMistakesWrite.prefs.edit().putInt("hints", playNoMistakesWrite.hints).apply();
                playNoMistakesWrite.hints = playNoMistakesWrite.prefs.getInt("hints", playNoMistakesWrite.defaultHints);
                return;
            case 17:
                Log.e("Test", "Rewarded video completed!");
                PlayQuestions playQuestions = (PlayQuestions) this.activity;
                playQuestions.hints += 10;
                TextHelpers.appendAndShow(new StringBuilder(""), playQuestions.hints, playQuestions.hintsText);
                playQuestions.prefs.edit().putInt("hints", playQuestions.hints).apply();
                playQuestions.hints = playQuestions.prefs.getInt("hints", playQuestions.defaultHints);
                return;
            case 18:
                Log.e("Test", "Rewarded video completed!");
                PlayTeamDrivers playTeamDrivers = (PlayTeamDrivers) this.activity;
                playTeamDrivers.hintsLeft += 10;
                // PlayTeamDrivers tracks hintsLeft, shows it in hintsText and saves through
                // preferences.
                TextHelpers.appendAndShow(new StringBuilder(""), playTeamDrivers.hintsLeft, playTeamDrivers.hintsText);
                playTeamDrivers.preferences.edit().putInt("hints", playTeamDrivers.hintsLeft).apply();
                playTeamDrivers.hintsLeft = playTeamDrivers.preferences.getInt("hints", playTeamDrivers.defaultHints);
                return;
            case 19:
                Log.e("Test", "Rewarded video completed!");
                PlayTime playTime = (PlayTime) this.activity;
                playTime.hints += 10;
                TextHelpers.appendAndShow(new StringBuilder(""), playTime.hints, playTime.hintsLabel);
                playTime.prefs.edit().putInt("hints", playTime.hints).apply();
                // PlayTime's fallback is HINTS_DEFAULT, and its count is shown in hintsLabel.
                playTime.hints = playTime.prefs.getInt("hints", playTime.HINTS_DEFAULT);
                return;
            case 20:
                Log.e("Test", "Rewarded video completed!");
                PlayTimeWrite playTimeWrite = (PlayTimeWrite) this.activity;
                playTimeWrite.hints += 10;
                TextHelpers.appendAndShow(new StringBuilder(""), playTimeWrite.hints, playTimeWrite.hintsText);
                playTimeWrite.prefs.edit().putInt("hints", playTimeWrite.hints).apply();
                playTimeWrite.hints = playTimeWrite.prefs.getInt("hints", playTimeWrite.defaultHints);
                return;
            case 21:
                Log.e("Test", "Rewarded video completed!");
                PlayTrueFalse playTrueFalse = (PlayTrueFalse) this.activity;
                // PlayTrueFalse keeps its count in hintCount, like Play24HoursChampionsNumbers,
                // and shows it in hintsView.
                playTrueFalse.hintCount += 10;
                TextHelpers.appendAndShow(new StringBuilder(""), playTrueFalse.hintCount, playTrueFalse.hintsView);
                playTrueFalse.prefs.edit().putInt("hints", playTrueFalse.hintCount).apply();
                playTrueFalse.hintCount = playTrueFalse.prefs.getInt("hints", playTrueFalse.defaultHints);
                return;
            case 22:
                Log.e("Test", "Rewarded video completed!");
                Unlimited unlimited = (Unlimited) this.activity;
                unlimited.hints += 10;
                TextHelpers.appendAndShow(new StringBuilder(""), unlimited.hints, unlimited.hintsView);
                unlimited.prefs.edit().putInt("hints", unlimited.hints).apply();
                unlimited.hints = unlimited.prefs.getInt("hints", unlimited.defaultHints);
                return;
            // Default arm: any index outside 0 to 22 grants the 10 hints to an UnlimitedWrite, or
            // throws on the cast if the activity is of another class.
            default:
                Log.e("Test", "Rewarded video completed!");
                UnlimitedWrite unlimitedWrite = (UnlimitedWrite) this.activity;
                unlimitedWrite.hints += 10;
                TextHelpers.appendAndShow(new StringBuilder(""), unlimitedWrite.hints, unlimitedWrite.hintsView);
                unlimitedWrite.prefs.edit().putInt("hints", unlimitedWrite.hints).apply();
                unlimitedWrite.hints = unlimitedWrite.prefs.getInt("hints", unlimitedWrite.defaultHints);
                return;
        }
    }

}
