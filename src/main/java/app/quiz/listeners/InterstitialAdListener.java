/*
 * Handles the interstitial ad callbacks of the AppLovin MAX library for 24 activity classes
 * through one listener, picking the class by an integer variant and casting the stored activity to
 * it. All the state lives on each activity rather than here: a counter that a load failure raises
 * and a ready load clears, the interstitialAd handle that is reloaded when display fails, and an
 * intent that is started when the ad is hidden. A failed load posts a delayed runnable that
 * receives this listener, waiting 2^min(6, n) seconds, so the waits run 2, 4, 8 and so on up to 64
 * seconds. The constructor's variant must match the activity's runtime class, or each non-empty
 * callback throws ClassCastException at its cast.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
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
import com.safedk.android.utils.Logger;

import java.util.concurrent.TimeUnit;

/**
 * Create one instance per host activity and register it on that activity's interstitialAd. The
 * instance holds no counters of its own, so two listeners built for the same activity read and
 * write the same fields. The switch in each callback maps variant 0 to FreePlay, 1 to
 * FreePlayWrite, and so on in import order, up to 22 for Unlimited; every other value falls to the
 * default branch and is treated as UnlimitedWrite.
 */
public final class InterstitialAdListener implements MaxAdListener {

    /**
     * The host screen whose public fields each callback reads or writes: interstitialAd, a
     * per-class counter and a per-class intent field. Its runtime class must be the one the
     * variant selects, because each branch casts it without an instanceof check.
     */
    public final AppCompatActivity activity;
    /**
     * Selects the switch branch in every callback. Values 0 to 22 each name one class; negative
     * values and values of 23 or more all reach the default branch. For example, variant 5 must be
     * paired with a Play24HoursChampionsNumbers activity, while variant 99 requires an
     * UnlimitedWrite activity.
     */
    public final int variant;

    /**
     * Stores both arguments without checking them. A variant that does not match the activity's
     * class is not detected here; it only surfaces later as a ClassCastException inside whichever
     * callback runs first.
     */
    public InterstitialAdListener(AppCompatActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * Called by the SDK when an interstitial load succeeds. It clears the activity's failure
     * counter so the next failure starts again from the shortest wait. The reset depends on
     * interstitialAd.isReady(); if that returns false, the counter keeps its value and the next
     * wait continues to grow from where it was.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        // Each branch resets the field that the matching branch of onAdLoadFailed increments. When
        // editing a branch, change the field in both methods together, or the counter will grow
        // without ever being reset.
        switch (variant) {
            case 0:
                FreePlay a0 = (FreePlay) activity;
                // Example: after three failed loads spareCounter1 is 3, so the next wait would be
                // 16 seconds. A ready load puts it back to 0, and the next failure then raises it
                // to 1, giving a 2-second wait.
                if (a0.interstitialAd.isReady()) a0.spareCounter1 = 0;
                break;
            case 1:
                FreePlayWrite a1 = (FreePlayWrite) activity;
                if (a1.interstitialAd.isReady()) a1.retryCount = 0;
                break;
            case 2:
                GuessTheDriverCountry a2 = (GuessTheDriverCountry) activity;
                // For this class the counter is the field named previous; it plays no other part
                // in this listener.
                if (a2.interstitialAd.isReady()) a2.previous = 0;
                break;
            case 3:
                GuessTheDriverCountryWrite a3 = (GuessTheDriverCountryWrite) activity;
                if (a3.interstitialAd.isReady()) a3.retryCount = 0;
                break;
            case 4:
                PLayCircuits a4 = (PLayCircuits) activity;
                if (a4.interstitialAd.isReady()) a4.pendingCountM = 0;
                break;
            case 5:
                Play24HoursChampionsNumbers a5 = (Play24HoursChampionsNumbers) activity;
                if (a5.interstitialAd.isReady()) a5.scoreCount = 0;
                break;
            case 6:
                Play24HoursChampionsYears a6 = (Play24HoursChampionsYears) activity;
                if (a6.interstitialAd.isReady()) a6.unusedCounterM = 0;
                break;
            case 7:
                Play24HoursManufacturer a7 = (Play24HoursManufacturer) activity;
                if (a7.interstitialAd.isReady()) a7.rewardCount = 0;
                break;
            case 8:
                Play24HoursNationality a8 = (Play24HoursNationality) activity;
                if (a8.interstitialAd.isReady()) a8.pendingCount = 0;
                break;
            case 9:
                PlayChampionsNumbers a9 = (PlayChampionsNumbers) activity;
                if (a9.interstitialAd.isReady()) a9.counterO = 0;
                break;
            case 10:
                PlayChampionsYears a10 = (PlayChampionsYears) activity;
                if (a10.interstitialAd.isReady()) a10.counterO = 0;
                break;
            case 11:
                PlayFormula2Champions a11 = (PlayFormula2Champions) activity;
                if (a11.interstitialAd.isReady()) a11.unusedCounterA = 0;
                break;
            case 12:
                PlayFormula2TeamDrivers a12 = (PlayFormula2TeamDrivers) activity;
                 // PlayFormula2TeamDrivers and PlayNoMistakes both use a field named
                 // interstitialRetryAttempt, but each instance holds its own.
                 if (a12.interstitialAd.isReady()) a12.interstitialRetryAttempt = 0;
                break;
            case 13:
                PlayLevels a13 = (PlayLevels) activity;
                if (a13.interstitialAd.isReady()) a13.counterOne = 0;
                break;
            case 14:
                PlayLevelsWrite a14 = (PlayLevelsWrite) activity;
                if (a14.interstitialAd.isReady()) a14.retryCount = 0;
                break;
            case 15:
                PlayNoMistakes a15 = (PlayNoMistakes) activity;
                if (a15.interstitialAd.isReady()) a15.interstitialRetryAttempt = 0;
                break;
            case 16:
                PlayNoMistakesWrite a16 = (PlayNoMistakesWrite) activity;
                if (a16.interstitialAd.isReady()) a16.retryCount = 0;
                break;
            case 17:
                PlayQuestions a17 = (PlayQuestions) activity;
                // PlayQuestions keeps its counter in interstitialCount; it is reset here only
                // after a successful load, never when the ad is shown.
                if (a17.interstitialAd.isReady()) a17.interstitialCount = 0;
                break;
            case 18:
                PlayTeamDrivers a18 = (PlayTeamDrivers) activity;
                if (a18.interstitialAd.isReady()) a18.spareCounter = 0;
                break;
            case 19:
                PlayTime a19 = (PlayTime) activity;
                if (a19.interstitialAd.isReady()) a19.reserveA = 0;
                break;
            case 20:
                PlayTimeWrite a20 = (PlayTimeWrite) activity;
                if (a20.interstitialAd.isReady()) a20.retryCount = 0;
                break;
            case 21:
                PlayTrueFalse a21 = (PlayTrueFalse) activity;
                if (a21.interstitialAd.isReady()) a21.retryAttempt = 0;
                break;
            case 22:
                Unlimited a22 = (Unlimited) activity;
                // Unlimited uses lastIndex as its counter, so anything else in that class that
                // reads lastIndex also sees these resets.
                if (a22.interstitialAd.isReady()) a22.lastIndex = 0;
                break;
            // Any variant outside 0 to 22 reaches this branch, so the activity must be an
            // UnlimitedWrite instance or the cast throws.
            default:
                UnlimitedWrite a23 = (UnlimitedWrite) activity;
                if (a23.interstitialAd.isReady()) a23.retryCount = 0;
                break;

        }
    }

    /**
     * Called by the SDK when a load fails. Each branch increments the activity's counter first and
     * then uses the new value to compute the delay, so the first failure waits 2 seconds rather
     * than 1. The delay is TimeUnit.SECONDS.toMillis of 2 raised to min(6, counter), cast to long.
     * The adUnitId and error arguments are not used.
     */
    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Cases 0 to 7 post an AdRetryHolder.RetryLoad, cases 8 to 22 post an AdLoadRunnable, and
        // the default branch posts an AdLoadRunnable2. Each receives this listener together with
        // an integer constant that differs from branch to branch within its type; copy that
        // constant exactly when editing a branch.
        switch (variant) {
            case 0:
                FreePlay a0 = (FreePlay) activity;
                a0.spareCounter1++;
                // new Handler() binds to the Looper of the calling thread, so this callback must
                // run on a thread that has one, such as the main thread. Worked delay:
                // spareCounter1 goes 0 to 1, min(6, 1) is 1, 2^1 is 2, giving 2000 ms. At counter
                // 6 the wait is 64 seconds, and at counter 10 it is still min(6, 10) = 6, so 64000
                // ms.
                new Handler().postDelayed(new AdRetryHolder.RetryLoad(11, this),
                        TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, a0.spareCounter1))));
                break;
            case 1:
                FreePlayWrite a1 = (FreePlayWrite) activity;
                a1.retryCount++;
                // Same pattern as variant 0, but the counter is retryCount. For example, the
                // fourth consecutive failure sets it to 4 and waits 2^4 = 16 seconds.
                new Handler().postDelayed(new AdRetryHolder.RetryLoad(13, this),
                        TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, a1.retryCount))));
                break;
            case 2:
                GuessTheDriverCountry a2 = (GuessTheDriverCountry) activity;
                a2.previous++;
                new Handler().postDelayed(new AdRetryHolder.RetryLoad(16, this),
                        TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, a2.previous))));
                break;
            case 3:
                GuessTheDriverCountryWrite a3 = (GuessTheDriverCountryWrite) activity;
                a3.retryCount++;
                new Handler().postDelayed( new AdRetryHolder.RetryLoad( 18, this ),
                        TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, a3.retryCount ) ) ) );
                break;
            case 4:
                PLayCircuits a4 = (PLayCircuits) activity;
                a4.pendingCountM++;
                new Handler().postDelayed( new AdRetryHolder.RetryLoad( 22, this ),
                        TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, a4.pendingCountM ) ) ) );
                break;
            case 5:
                Play24HoursChampionsNumbers a5 = (Play24HoursChampionsNumbers) activity;
                // scoreCount is incremented here as the failure counter for
                // Play24HoursChampionsNumbers, so a score shown from that field would also change
                // on each failed load.
                a5.scoreCount++;
                new Handler().postDelayed( new AdRetryHolder.RetryLoad( 24, this ),
                        TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, a5.scoreCount ) ) ) );
                break;
            case 6:
                Play24HoursChampionsYears a6 = (Play24HoursChampionsYears) activity;
                a6.unusedCounterM++;
                new Handler().postDelayed( new AdRetryHolder.RetryLoad( 26, this ),
                        TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, a6.unusedCounterM ) ) ) );
                break;
            case 7:
                Play24HoursManufacturer a7 = (Play24HoursManufacturer) activity;
                a7.rewardCount++;
                new Handler().postDelayed( new AdRetryHolder.RetryLoad( 28, this ),
                        TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, a7.rewardCount ) ) ) );
                break;
            case 8:
                Play24HoursNationality a8 = (Play24HoursNationality) activity;
                a8.pendingCount++;
                // From this branch on, the delayed task is an AdLoadRunnable; it takes the same
                // arguments in the same order as RetryLoad, a constant and then this listener.
                new Handler().postDelayed( new AdLoadRunnable( 0, this ),
                        TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, a8.pendingCount ) ) ) );
                break;
            case 9:
                PlayChampionsNumbers a9 = (PlayChampionsNumbers) activity;
                a9.counterO++;
                new Handler().postDelayed( new AdLoadRunnable( 2, this ),
                        TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, a9.counterO ) ) ) );
                break;
            case 10:
                PlayChampionsYears a10 = (PlayChampionsYears) activity;
                a10.counterO++;
                new Handler().postDelayed( new AdLoadRunnable( 4, this ),
                        TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, a10.counterO ) ) ) );
                break;
            case 11:
                PlayFormula2Champions a11 = (PlayFormula2Champions) activity;
                a11.unusedCounterA++;
                new Handler().postDelayed( new AdLoadRunnable( 6, this ),
                        TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, a11.unusedCounterA ) ) ) );
                break;
            case 12:
                PlayFormula2TeamDrivers a12 = (PlayFormula2TeamDrivers) activity;
                // The field incremented here must be the one reset in the matching onAdLoaded
                // branch; for this class both use interstitialRetryAttempt.
                a12.interstitialRetryAttempt++;
                new Handler().postDelayed( new AdLoadRunnable( 8, this ),
                        TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, a12.interstitialRetryAttempt ) ) ) );
                break;
            case 13:
                PlayLevels a13 = (PlayLevels) activity;
                a13.counterOne++;
                new Handler().postDelayed( new AdLoadRunnable( 10, this ),
                        TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, a13.counterOne ) ) ) );
                break;
            case 14:
                PlayLevelsWrite a14 = (PlayLevelsWrite) activity;
                a14.retryCount++;
                new Handler().postDelayed( new AdLoadRunnable( 12, this ),
                        TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, a14.retryCount ) ) ) );
                break;
            case 15:
                PlayNoMistakes a15 = (PlayNoMistakes) activity;
                a15.interstitialRetryAttempt++;
                new Handler().postDelayed( new AdLoadRunnable( 14, this ),
                        TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, a15.interstitialRetryAttempt ) ) ) );
                break;
            case 16:
                PlayNoMistakesWrite a16 = (PlayNoMistakesWrite) activity;
                a16.retryCount++;
                new Handler().postDelayed( new AdLoadRunnable( 16, this ),
                        TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, a16.retryCount ) ) ) );
                break;
            case 17:
                PlayQuestions a17 = (PlayQuestions) activity;
                // PlayQuestions counts failures in interstitialCount. With two failures in a row
                // it reaches 2 and the wait is 4 seconds.
                a17.interstitialCount++;
                new Handler().postDelayed( new AdLoadRunnable( 18, this ),
                        TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, a17.interstitialCount ) ) ) );
                break;
            case 18:
                PlayTeamDrivers a18 = (PlayTeamDrivers) activity;
                a18.spareCounter++;
                new Handler().postDelayed( new AdLoadRunnable( 20, this ),
                        TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, a18.spareCounter ) ) ) );
                break;
            case 19:
                PlayTime a19 = (PlayTime) activity;
                a19.reserveA++;
                new Handler().postDelayed( new AdLoadRunnable( 22, this ),
                        TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, a19.reserveA ) ) ) );
                break;
            case 20:
                PlayTimeWrite a20 = (PlayTimeWrite) activity;
                a20.retryCount++;
                new Handler().postDelayed( new AdLoadRunnable( 24, this ),
                        TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, a20.retryCount ) ) ) );
                break;
            case 21:
                PlayTrueFalse a21 = (PlayTrueFalse) activity;
                a21.retryAttempt++;
                new Handler().postDelayed( new AdLoadRunnable( 27, this ),
                        TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, a21.retryAttempt ) ) ) );
                break;
            case 22:
                Unlimited a22 = (Unlimited) activity;
                // Unlimited counts failures in lastIndex, so each failed load raises that field by
                // one.
                a22.lastIndex++;
                new Handler().postDelayed( new AdLoadRunnable( 29, this ),
                        TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, a22.lastIndex ) ) ) );
                break;
            // This branch, like the default branch of every other callback, covers every variant
            // outside 0 to 22.
            default:
                UnlimitedWrite a23 = (UnlimitedWrite) activity;
                a23.retryCount++;
                // The default branch uses AdLoadRunnable2, which takes the listener first and the
                // constant second, the reverse of the other two runnable types.
                new Handler().postDelayed( new AdLoadRunnable2( this, 1 ),
                        TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, a23.retryCount ) ) ) );
                break;

        }
    }

    /**
     * Left empty, so nothing changes on the activity while the ad is on screen.
     */
    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    /**
     * Called by the SDK after the interstitial is dismissed. Each branch starts the activity's
     * stored intent through startActivityChecked and then finishes the current activity. Starting
     * comes before finish so the next screen is already launching as this one closes. If the
     * intent field is null, nothing is started but the activity is still finished, so the user
     * returns to whatever lies beneath it in the back stack.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        // The intent field differs by screen (intent, launchIntent, activityIntent, pendingIntent,
        // connectivityIntent). Each case must read the field its own class exposes.
        switch (variant) {
            case 0:
                FreePlay a0 = (FreePlay) activity;
                // FreePlay and most other classes keep the next screen in a field named intent.
                startActivityChecked(a0, a0.intent);
                a0.finish();
                break;
            case 1:
                FreePlayWrite a1 = (FreePlayWrite) activity;
                startActivityChecked(a1, a1.intent);
                a1.finish();
                break;
            case 2:
                GuessTheDriverCountry a2 = (GuessTheDriverCountry) activity;
                startActivityChecked(a2, a2.intent);
                a2.finish();
                break;
            case 3:
                GuessTheDriverCountryWrite a3 = (GuessTheDriverCountryWrite) activity;
                startActivityChecked(a3, a3.intent);
                a3.finish();
                break;
            case 4:
                PLayCircuits a4 = (PLayCircuits) activity;
                startActivityChecked(a4, a4.intent);
                a4.finish();
                break;
            case 5:
                Play24HoursChampionsNumbers a5 = (Play24HoursChampionsNumbers) activity;
                startActivityChecked(a5, a5.intent);
                a5.finish();
                break;
            case 6:
                Play24HoursChampionsYears a6 = (Play24HoursChampionsYears) activity;
                startActivityChecked(a6, a6.intent);
                a6.finish();
                break;
            case 7:
                Play24HoursManufacturer a7 = (Play24HoursManufacturer) activity;
                startActivityChecked(a7, a7.intent);
                a7.finish();
                break;
            case 8:
                Play24HoursNationality a8 = (Play24HoursNationality) activity;
                startActivityChecked(a8, a8.intent);
                a8.finish();
                break;
            case 9:
                PlayChampionsNumbers a9 = (PlayChampionsNumbers) activity;
                startActivityChecked(a9, a9.intent);
                a9.finish();
                break;
            case 10:
                PlayChampionsYears a10 = (PlayChampionsYears) activity;
                startActivityChecked(a10, a10.intent);
                a10.finish();
                break;
            case 11:
                PlayFormula2Champions a11 = (PlayFormula2Champions) activity;
                startActivityChecked(a11, a11.intent);
                a11.finish();
                break;
            case 12:
                PlayFormula2TeamDrivers a12 = (PlayFormula2TeamDrivers) activity;
                startActivityChecked(a12, a12.intent);
                a12.finish();
                break;
            case 13:
                PlayLevels a13 = (PlayLevels) activity;
                // PlayLevels reads launchIntent rather than intent, as does PlayTime in its own
                // branch below.
                startActivityChecked(a13, a13.launchIntent);
                a13.finish();
                break;
            case 14:
                PlayLevelsWrite a14 = (PlayLevelsWrite) activity;
                startActivityChecked(a14, a14.intent);
                a14.finish();
                break;
            case 15:
                PlayNoMistakes a15 = (PlayNoMistakes) activity;
                startActivityChecked(a15, a15.activityIntent);
                a15.finish();
                break;
            case 16:
                PlayNoMistakesWrite a16 = (PlayNoMistakesWrite) activity;
                startActivityChecked(a16, a16.intent);
                a16.finish();
                break;
            case 17:
                PlayQuestions a17 = (PlayQuestions) activity;
                // PlayQuestions stores its next screen in a field named pendingIntent. Because it
                // is passed to startActivityChecked, which takes an android.content.Intent, the
                // field must be an Intent.
                startActivityChecked(a17, a17.pendingIntent);
                a17.finish();
                break;
            case 18:
                PlayTeamDrivers a18 = (PlayTeamDrivers) activity;
                startActivityChecked(a18, a18.connectivityIntent);
                a18.finish();
                break;
            case 19:
                PlayTime a19 = (PlayTime) activity;
                startActivityChecked(a19, a19.launchIntent);
                a19.finish();
                break;
            case 20:
                PlayTimeWrite a20 = (PlayTimeWrite) activity;
                startActivityChecked(a20, a20.intent);
                a20.finish();
                break;
            case 21:
                PlayTrueFalse a21 = (PlayTrueFalse) activity;
                startActivityChecked(a21, a21.intent);
                a21.finish();
                break;
            case 22:
                Unlimited a22 = (Unlimited) activity;
                startActivityChecked(a22, a22.intent);
                a22.finish();
                break;
            default:
                UnlimitedWrite a23 = (UnlimitedWrite) activity;
                startActivityChecked(a23, a23.intent);
                a23.finish();
                break;

        }
    }

    /**
     * Left empty, so a click on the ad has no effect on the activity or its counters.
     */
    @Override
    public void onAdClicked(MaxAd ad) {

    }

    /**
     * Called when a loaded ad fails to show. Each branch asks the activity's interstitialAd to
     * load again at once, without a delay and without touching the failure counter; if that load
     * fails, onAdLoadFailed takes over with its growing waits. The ad and error arguments are not
     * used.
     */
    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        switch (variant) {
            case 0:
                FreePlay a0 = (FreePlay) activity;
                // Skips the reload when the activity has no ad instance yet, so a null handle ends
                // the callback quietly instead of throwing NullPointerException.
                if (a0.interstitialAd != null) {
                    // Any exception thrown by loadAd is printed and swallowed, so it never reaches
                    // the SDK's callback dispatcher; the activity stays open with no new load in
                    // progress.
                    try {
                        a0.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1:
                FreePlayWrite a1 = (FreePlayWrite) activity;
                if (a1.interstitialAd != null) {
                    try {
                        a1.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2:
                GuessTheDriverCountry a2 = (GuessTheDriverCountry) activity;
                if (a2.interstitialAd != null) {
                    try {
                        a2.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 3:
                GuessTheDriverCountryWrite a3 = (GuessTheDriverCountryWrite) activity;
                if (a3.interstitialAd != null) {
                    try {
                        a3.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4:
                PLayCircuits a4 = (PLayCircuits) activity;
                if (a4.interstitialAd != null) {
                    try {
                        a4.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 5:
                Play24HoursChampionsNumbers a5 = (Play24HoursChampionsNumbers) activity;
                if (a5.interstitialAd != null) {
                    try {
                        a5.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 6:
                Play24HoursChampionsYears a6 = (Play24HoursChampionsYears) activity;
                if (a6.interstitialAd != null) {
                    try {
                        a6.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 7:
                Play24HoursManufacturer a7 = (Play24HoursManufacturer) activity;
                if (a7.interstitialAd != null) {
                    try {
                        a7.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 8:
                Play24HoursNationality a8 = (Play24HoursNationality) activity;
                if (a8.interstitialAd != null) {
                    try {
                        a8.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 9:
                PlayChampionsNumbers a9 = (PlayChampionsNumbers) activity;
                if (a9.interstitialAd != null) {
                    try {
                        a9.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 10:
                PlayChampionsYears a10 = (PlayChampionsYears) activity;
                if (a10.interstitialAd != null) {
                    try {
                        a10.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 11:
                PlayFormula2Champions a11 = (PlayFormula2Champions) activity;
                if (a11.interstitialAd != null) {
                    try {
                        a11.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 12:
                PlayFormula2TeamDrivers a12 = (PlayFormula2TeamDrivers) activity;
                if (a12.interstitialAd != null) {
                    try {
                        a12.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 13:
                // PlayLevels follows the same null check and reload as every other branch; only
                // the cast differs.
                PlayLevels a13 = (PlayLevels) activity;
                if (a13.interstitialAd != null) {
                    try {
                        a13.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 14:
                PlayLevelsWrite a14 = (PlayLevelsWrite) activity;
                if (a14.interstitialAd != null) {
                    try {
                        a14.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 15:
                PlayNoMistakes a15 = (PlayNoMistakes) activity;
                if (a15.interstitialAd != null) {
                    try {
                        a15.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 16:
                PlayNoMistakesWrite a16 = (PlayNoMistakesWrite) activity;
                if (a16.interstitialAd != null) {
                    try {
                        a16.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 17:
                PlayQuestions a17 = (PlayQuestions) activity;
                if (a17.interstitialAd != null) {
                    try {
                        a17.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 18:
                PlayTeamDrivers a18 = (PlayTeamDrivers) activity;
                if (a18.interstitialAd != null) {
                    try {
                        a18.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 19:
                PlayTime a19 = (PlayTime) activity;
                if (a19.interstitialAd != null) {
                    try {
                        a19.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 20:
                PlayTimeWrite a20 = (PlayTimeWrite) activity;
                if (a20.interstitialAd != null) {
                    try {
                        a20.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 21:
                PlayTrueFalse a21 = (PlayTrueFalse) activity;
                if (a21.interstitialAd != null) {
                    try {
                        a21.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 22:
                Unlimited a22 = (Unlimited) activity;
                if (a22.interstitialAd != null) {
                    try {
                        a22.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Reached for every variant outside 0 to 22, so the activity must be an
            // UnlimitedWrite.
            default:
                UnlimitedWrite a23 = (UnlimitedWrite) activity;
                if (a23.interstitialAd != null) {
                    try {
                        a23.interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

        }
    }

    /**
     * Starts an activity from the given context, unless the intent is null, in which case it
     * returns without doing anything. The context must not be null, or startActivity throws
     * NullPointerException. Every caller in this class passes an Activity, so the intent does not
     * need FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a context
     * that is not an Activity.
     */
    public static void  startActivityChecked(Context context,  Intent intent ) {
        // Writes a fixed debug message through the SafeDK Logger before the null check, so the
        // message is logged even when no activity is started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns here instead of reaching startActivity, which would otherwise
        // throw.
        if( intent == null ) return;

        // Resolution errors, such as ActivityNotFoundException, are not caught here and reach the
        // caller, which in onAdHidden means finish() is not reached.
        context.startActivity( intent );
    }

    // Per-variant no-op handlers for the clicked and displayed events.
    private void onAdClickedVariant0(MaxAd ad){

    }

    /**
     * Each of these methods has the same empty body and ignores its MaxAd argument; the number in
     * the name matches a variant value.
     */
    private void onAdClickedVariant1(MaxAd ad){

    }

    private void onAdClickedVariant2(MaxAd ad){

    }

    private void onAdClickedVariant3(MaxAd ad){

    }

    private void onAdClickedVariant4(MaxAd ad){

    }

    private void onAdClickedVariant5(MaxAd ad){

    }

    private void onAdClickedVariant6(MaxAd ad){

    }

    private void onAdClickedVariant7(MaxAd ad){

    }

    private void onAdClickedVariant8(MaxAd ad){

    }

    private void onAdClickedVariant9(MaxAd ad){

    }

    private void onAdClickedVariant10(MaxAd ad){

    }

    private void onAdClickedVariant11(MaxAd ad){

    }

    private void onAdClickedVariant12(MaxAd ad){

    }

    private void onAdClickedVariant13(MaxAd ad){

    }

    private void onAdClickedVariant14(MaxAd ad){

    }

    private void onAdClickedVariant15(MaxAd ad){

    }

    private void onAdClickedVariant16(MaxAd ad){

    }

    private void onAdClickedVariant17(MaxAd ad){

    }

    private void onAdClickedVariant18(MaxAd ad){

    }

    private void onAdClickedVariant19(MaxAd ad){

    }

    private void onAdClickedVariant20(MaxAd ad){

    }

    private void onAdClickedVariant21(MaxAd ad){

    }

    private void onAdClickedVariant22(MaxAd ad){

    }

    private void onAdClickedVariant23(MaxAd ad){

    }

    /**
     * Counterparts for the displayed event with empty bodies; the number in each name runs from 0
     * to 23, following the same numbering as the variant field.
     */
    private void onAdDisplayedVariant0(MaxAd ad){

    }

    private void onAdDisplayedVariant1(MaxAd ad){

    }

    private void onAdDisplayedVariant2(MaxAd ad){

    }

    private void onAdDisplayedVariant3(MaxAd ad){

    }

    private void onAdDisplayedVariant4(MaxAd ad){

    }

    private void onAdDisplayedVariant5(MaxAd ad){

    }

    private void onAdDisplayedVariant6(MaxAd ad){

    }

    private void onAdDisplayedVariant7(MaxAd ad){

    }

    private void onAdDisplayedVariant8(MaxAd ad){

    }

    private void onAdDisplayedVariant9(MaxAd ad){

    }

    private void onAdDisplayedVariant10(MaxAd ad){

    }

    private void onAdDisplayedVariant11(MaxAd ad){

    }

    private void onAdDisplayedVariant12(MaxAd ad){

    }

    private void onAdDisplayedVariant13(MaxAd ad){

    }

    private void onAdDisplayedVariant14(MaxAd ad){

    }

    private void onAdDisplayedVariant15(MaxAd ad){

    }

    private void onAdDisplayedVariant16(MaxAd ad){

    }

    private void onAdDisplayedVariant17(MaxAd ad){

    }

    private void onAdDisplayedVariant18(MaxAd ad){

    }

    private void onAdDisplayedVariant19(MaxAd ad){

    }

    private void onAdDisplayedVariant20(MaxAd ad){

    }

    private void onAdDisplayedVariant21(MaxAd ad){

    }

    private void onAdDisplayedVariant22(MaxAd ad){

    }

    /**
     * Variant 23 is the number the default branches handle, so this is the UnlimitedWrite
     * counterpart.
     */
    private void onAdDisplayedVariant23(MaxAd ad){

    }

}
