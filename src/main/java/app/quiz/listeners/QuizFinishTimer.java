/*
 * Ends a short countdown for many quiz screens, choosing what to do from an integer type code. For
 * the quiz codes, the held screen has its answer buttons reset to one drawable. It then either
 * shows its next question with a new progress label, or ends the round: it adds earned hints,
 * saves counters, records and times to SharedPreferences, releases its sound player and opens
 * Result, either directly or after a ready interstitial ad. Codes 1 and 18 put a resource string
 * into purchase-price views that are still empty, and code 3 stores an ad preference. onFinish
 * casts target with no checks, so the caller must pair type and target correctly.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import callbacks.ActivityHolder;
import callbacks.Delegate;

import com.soldemex.logo.trivia.guess.formula.quiz.FreePlay;
import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.GuessTheDriverCountry;
import com.soldemex.logo.trivia.guess.formula.quiz.MainActivity;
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
import com.soldemex.logo.trivia.guess.formula.quiz.PlayNoMistakes;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayQuestions;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTeamDrivers;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTrueFalse;
import com.soldemex.logo.trivia.guess.formula.quiz.RemoveAds;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.soldemex.logo.trivia.guess.formula.quiz.Unlimited;
import com.safedk.android.utils.Logger;

/**
 * Countdown shared by the quiz screens: when it elapses the screen selected by {@code type}
 * resets its answer buttons and either shows the next question or ends the round.
 */
public final class QuizFinishTimer
        extends CountDownTimer {
    /**
     * Selects the branch of onFinish. 0, 2 and 4 to 17 are quiz screens, 1 and 18 are price
     * checks, and 3 writes the ad preference. Any other value, negative ones included, falls to
     * the default branch and is handled as the Unlimited screen.
     */
    public final int type;
    /**
     * The object the chosen branch casts and works on: a quiz screen, a price-loading task or a
     * Delegate. Its runtime class must match what the branch for type expects, or onFinish throws
     * ClassCastException when the timer fires.
     */
    public final Object target;

    /**
     * One-second countdown whose tick interval equals its length, so onFinish runs about one
     * second after start() and onTick adds nothing in between. The activity is kept as target, and
     * each quiz branch casts it back to its own screen class.
     */
    public QuizFinishTimer(AppCompatActivity activity, int type) {
        super(1000L, 1000L);
        this.type = type;
        this.target = activity;
    }

    /**
     * Three-second countdown holding a Runnable as target. The price-check branches cast it to
     * ProductLoader (type 1) or RemoveAdsRunnable (type 18), so those tasks come in through this
     * constructor, which waits three seconds before the fallback check runs.
     */
    public QuizFinishTimer(Runnable runnable, int type) {
        super(3000L, 3000L);
        this.type = type;
        this.target = runnable;
    }

    /**
     * Type 11. Clears the answer colouring on the four buttons, then advances to the next year or
     * closes the round. Hints are one per 16 correct answers, and the record, total play time and
     * best time are saved under the f2Champions keys.
     */
    private void onFinishFormula2Champions() {
        PlayFormula2Champions activity = (PlayFormula2Champions) this.target;
        // All four buttons get the same drawable, so whatever colour marked the last answer is
        // gone before the next question is drawn. This happens on the last question too, before
        // the round ends.
        activity.optionButtonA.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
        activity.optionButtonB.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
        activity.optionButtonC.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
        activity.optionButtonD.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
        // The index is incremented before the compare, so the value tested is the next question.
        // With 20 years and currentIndex at 18, it becomes 19, 19 < 20 holds, and question 20 is
        // shown. At 19 it becomes 20 and the round ends.
        if (++activity.currentIndex < activity.years.size()) {
            activity.showNextQuestion();
            StringBuilder builder = new StringBuilder();
            // The progress label is built in two helper calls on one StringBuilder. The first gets
            // the new index, 1 and the " / " separator. The second gets the list and the counter
            // view that shows the finished text.
            androidx.activity.result.TextHelpers.appendSumAndSeparator(activity.currentIndex, 1, " / ", builder);
            androidx.activity.result.TextHelpers.appendSizeAndShow(activity.years, builder, activity.counterView);
        } else {
            // Integer division, so partial groups are dropped: 35 correct gives 35 / 16 = 2 hints,
            // and 15 correct gives none. The same quotient goes into the Result intent as the
            // hints earned.
            activity.hints += activity.score / 16;
            // Each value gets its own editor and apply(), so the writes are asynchronous.
            // hintsUsed is written as the screen holds it, and this method does not change it.
            activity.prefs.edit().putInt("hints", activity.hints).apply();
            activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
            // The player is released before the screen is left, and the field is set to null so
            // later code that checks for null skips a second release.
            if (activity.soundPlayer != null) {
                activity.soundPlayer.release();
                activity.soundPlayer = null;
            }
            // The stored record defaults to 0 when missing, so any positive score on a first play
            // is saved. A tie does not overwrite the record.
            if (activity.prefs.getInt("f2ChampionsRecordAnswer", 0) < activity.score) {
                activity.prefs.edit().putInt("f2ChampionsRecordAnswer", activity.score).apply();
            }
            // Running play total: the screen's earlier total plus this round's milliseconds. Each
            // System.currentTimeMillis() call here and below reads the clock again, so the saved
            // total, best time and time extra can differ by a few milliseconds.
            activity.prefs.edit().putLong("playF2ChampionsTime", activity.playTime + (System.currentTimeMillis() - activity.startTime)).apply();
            // Saves a new best time only when this round was strictly faster than the screen's
            // bestTime field. The stored preference is not read again here, so the compare depends
            // on the value the screen already holds.
            if (activity.bestTime > System.currentTimeMillis() - activity.startTime) {
                activity.prefs.edit().putLong("f2ChampionsBestTime", System.currentTimeMillis() - activity.startTime).apply();
            }
            // The Result intent is kept in the screen's intent field rather than a local variable.
            // Its extras are the score, the number of questions, the league, the round time in
            // milliseconds and the hints earned this round.
            activity.intent = new Intent(activity, Result.class);
            activity.intent.putExtra("corect answers", activity.score);
            activity.intent.putExtra("total answers", activity.years.size());
            activity.intent.putExtra("league", activity.league);
            activity.intent.putExtra("time", System.currentTimeMillis() - activity.startTime);
            activity.intent.putExtra("hints", activity.score / 16);
            // Three paths: a ready ad is shown, and on that path this method neither starts Result
            // nor finishes the screen. An ad that exists but is not ready, or a null ad, leads to
            // Result being started and the screen finished.
            if (activity.interstitialAd != null) {
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd(activity);
                } else {
                    startActivitySafely(activity, activity.intent);
                    activity.finish();
                }
            } else {
                startActivitySafely(activity, activity.intent);
                activity.finish();
            }
        }
        // Set on every path, after a question change and after the round end alike. This screen
        // uses this flag to allow answers again.
        activity.answered = Boolean.TRUE;
    }

    /**
     * Type 12. Same flow as the F2 champions handler with its own field names. Here hints are one
     * per 4 correct answers, and the progress label goes to scoreView.
     */
    private void onFinishFormula2TeamDrivers() {
        PlayFormula2TeamDrivers activity = (PlayFormula2TeamDrivers) this.target;
        activity.option1Button.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
        activity.option2Button.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
        activity.option3Button.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
        activity.option4Button.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
        // The round length is teamNames.size(). The increment-then-compare ends the round once the
        // last team has been answered.
        if (++activity.currentIndex < activity.teamNames.size()) {
            activity.nextQuestion();
            StringBuilder builder = new StringBuilder();
            androidx.activity.result.TextHelpers.appendSumAndSeparator(activity.currentIndex, 1, " / ", builder);
            androidx.activity.result.TextHelpers.appendSizeAndShow(activity.teamNames, builder, activity.scoreView);
        } else {
            // One hint per 4 correct answers: 10 correct gives 10 / 4 = 2, and 3 correct gives 0.
            // The same value is sent to Result.
            activity.hints += activity.score / 4;
            activity.prefs.edit().putInt("hints", activity.hints).apply();
            activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
            if (activity.soundPlayer != null) {
                activity.soundPlayer.release();
                activity.soundPlayer = null;
            }
            // This mode stores only the accumulated play time under playF2TeamDriversTime. No
            // record answer and no best time are checked or written.
            activity.prefs.edit().putLong("playF2TeamDriversTime", activity.startTime + (System.currentTimeMillis() - activity.lastCheckTime)).apply();
            activity.intent = new Intent(activity, Result.class);
            activity.intent.putExtra("corect answers", activity.score);
            activity.intent.putExtra("total answers", activity.teamNames.size());
            activity.intent.putExtra("league", activity.levelName);
            // Round time is measured from lastCheckTime, the same base used in the play-time sum
            // above.
            activity.intent.putExtra("time", System.currentTimeMillis() - activity.lastCheckTime);
            activity.intent.putExtra("hints", activity.score / 4);
            if (activity.interstitialAd != null) {
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd(activity);
                } else {
                    startActivitySafely(activity, activity.intent);
                    activity.finish();
                }
            } else {
                startActivitySafely(activity, activity.intent);
                activity.finish();
            }
        }
        // The screen's canAnswer flag is set again whether the round moved on or ended.
        activity.canAnswer = Boolean.TRUE;
    }

    /**
     * Type 13. Resets the four option buttons and advances through names. At the end it awards one
     * hint per 4 correct answers and saves playLevelsTime, without record or best-time keys.
     * Result is opened through launchIntent.
     */
    private void onFinishLevels() {
        PlayLevels activity = (PlayLevels) this.target;
        activity.optionOneButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
        activity.optionTwoButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
        activity.optionThreeButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
        activity.optionFourButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
        // The question list is names. The progress label for this screen is written into
        // answerListView.
        if (++activity.currentIndex < activity.names.size()) {
            activity.loadQuestion();
            StringBuilder builder = new StringBuilder();
            androidx.activity.result.TextHelpers.appendSumAndSeparator(activity.currentIndex, 1, " / ", builder);
            androidx.activity.result.TextHelpers.appendSizeAndShow(activity.names, builder, activity.answerListView);
        } else {
            // correctAnswers / 4 with integer division: 13 correct gives 3 hints, and the same 3
            // is sent as the hints extra.
            activity.hints += activity.correctAnswers / 4;
            activity.prefs.edit().putInt("hints", activity.hints).apply();
            activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
            if (activity.mediaPlayer != null) {
                activity.mediaPlayer.release();
                activity.mediaPlayer = null;
            }
            // Adds this round's milliseconds since startTime to playLevelsTime, then writes the
            // sum back under the same key name.
            activity.prefs.edit().putLong("playLevelsTime", activity.playLevelsTime + (System.currentTimeMillis() - activity.startTime)).apply();
            activity.launchIntent = new Intent(activity, Result.class);
            activity.launchIntent.putExtra("corect answers", activity.correctAnswers);
            activity.launchIntent.putExtra("total answers", activity.names.size());
            activity.launchIntent.putExtra("league", activity.levelName);
            activity.launchIntent.putExtra("time", System.currentTimeMillis() - activity.startTime);
            activity.launchIntent.putExtra("hints", activity.correctAnswers / 4);
            // As in the other modes, a ready interstitial is shown in place of starting Result
            // here. A missing or not-ready ad starts Result and finishes the screen.
            if (activity.interstitialAd != null) {
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd(activity);
                } else {
                    startActivitySafely(activity, activity.launchIntent);
                    activity.finish();
                }
            } else {
                startActivitySafely(activity, activity.launchIntent);
                activity.finish();
            }
        }
        // answerPending is set to TRUE after either outcome.
        activity.answerPending = Boolean.TRUE;
    }

    /**
     * Type 14. Unlike the other modes, the outcome of the last answer decides the path. If correct
     * is false, the round ends at once with the buttons left as they are. If it is true, the
     * buttons reset and the quiz moves on, ending normally after the last driver.
     */
    private void onFinishNoMistakes() {
        PlayNoMistakes activity = (PlayNoMistakes) this.target;
        // Wrong-answer path. It saves hints, the record and the play time and opens Result, but
        // skips the best-time check, which only the completed-round path below runs.
        if (!activity.correct) {
            // One hint per 16 points: 40 points gives 40 / 16 = 2 hints added to hintsLeft before
            // it is stored as hints.
            activity.hintsLeft += activity.scoreToBeViewed / 16;
            activity.sharedPreferences.edit().putInt("hints", activity.hintsLeft).apply();
            activity.sharedPreferences.edit().putInt("hintsUsed", activity.hintsUsed).apply();
            if (activity.mediaPlayer != null) {
                activity.mediaPlayer.release();
                activity.mediaPlayer = null;
            }
            // The record under noMistakesRecordAnswer only rises: it is written when the score
            // strictly beats the stored value, which defaults to 0.
            if (activity.sharedPreferences.getInt("noMistakesRecordAnswer", 0) < activity.scoreToBeViewed) {
                activity.sharedPreferences.edit().putInt("noMistakesRecordAnswer", activity.scoreToBeViewed).apply();
            }
            // Adds the round's elapsed milliseconds to noMistakesCounter and stores the sum under
            // playNoMistakes.
            activity.sharedPreferences.edit().putLong("playNoMistakes", activity.noMistakesCounter + (System.currentTimeMillis() - activity.startTime)).apply();
            activity.activityIntent = new Intent(activity, Result.class);
            activity.activityIntent.putExtra("corect answers", activity.scoreToBeViewed);
            // The total answers extra is the full driver list size even when the round ended
            // early, so Result receives the score against the whole list.
            activity.activityIntent.putExtra("total answers", activity.driversName.size());
            activity.activityIntent.putExtra("league", activity.league);
            activity.activityIntent.putExtra("time", System.currentTimeMillis() - activity.startTime);
            activity.activityIntent.putExtra("hints", activity.scoreToBeViewed / 16);
            if (activity.interstitialAd != null) {
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd(activity);
                } else {
                    startActivitySafely(activity, activity.activityIntent);
                    activity.finish();
                }
            } else {
                startActivitySafely(activity, activity.activityIntent);
                activity.finish();
            }
        } else {
            // Correct-answer path. The button colours are cleared only here, because only this
            // path may show another question.
            activity.option1.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
            activity.option2.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
            activity.option3.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
            activity.option4.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
            // currentDriver is incremented first. With 30 drivers, a correct answer at index 29
            // makes it 30 and reaches the completion branch below.
            if (++activity.currentDriver < activity.driversName.size()) {
                activity.showNextQuestion();
                StringBuilder builder = new StringBuilder();
                androidx.activity.result.TextHelpers.appendSumAndSeparator(activity.currentDriver, 1, " / ", builder);
                androidx.activity.result.TextHelpers.appendSizeAndShow(activity.driversName, builder, activity.quizProgressTextView);
            } else {
                // Completion after answering every driver correctly. It repeats the save steps of
                // the wrong-answer path and adds the best-time check.
                activity.hintsLeft += activity.scoreToBeViewed / 16;
                activity.sharedPreferences.edit().putInt("hints", activity.hintsLeft).apply();
                activity.sharedPreferences.edit().putInt("hintsUsed", activity.hintsUsed).apply();
                if (activity.mediaPlayer != null) {
                    activity.mediaPlayer.release();
                    activity.mediaPlayer = null;
                }
                if (activity.sharedPreferences.getInt("noMistakesRecordAnswer", 0) < activity.scoreToBeViewed) {
                    activity.sharedPreferences.edit().putInt("noMistakesRecordAnswer", activity.scoreToBeViewed).apply();
                }
                activity.sharedPreferences.edit().putLong("playNoMistakes", activity.noMistakesCounter + (System.currentTimeMillis() - activity.startTime)).apply();
                // Only a round with no mistakes can set noMistakesBestTime, and only when it beats
                // the screen's naistmesBestTime field.
                if (activity.naistmesBestTime > System.currentTimeMillis() - activity.startTime) {
                    activity.sharedPreferences.edit().putLong("noMistakesBestTime", System.currentTimeMillis() - activity.startTime).apply();
                }
                activity.activityIntent = new Intent(activity, Result.class);
                activity.activityIntent.putExtra("corect answers", activity.scoreToBeViewed);
                activity.activityIntent.putExtra("total answers", activity.driversName.size());
                activity.activityIntent.putExtra("league", activity.league);
                activity.activityIntent.putExtra("time", System.currentTimeMillis() - activity.startTime);
                activity.activityIntent.putExtra("hints", activity.scoreToBeViewed / 16);
                if (activity.interstitialAd != null) {
                    if (activity.interstitialAd.isReady()) {
                        activity.interstitialAd.showAd(activity);
                    } else {
                        startActivitySafely(activity, activity.activityIntent);
                        activity.finish();
                    }
                } else {
                    startActivitySafely(activity, activity.activityIntent);
                    activity.finish();
                }
            }
        }
        // currentlyAnswering is set on all three paths: early end, next question and completion.
        activity.currentlyAnswering = Boolean.TRUE;
    }

    /**
     * Type 15. Resets answerButton1 to 4, shows the next question from the questions list, and at
     * the end saves the f1Questions record and best time plus playF1QuestionTime.
     */
    private void onFinishQuestions() {
        PlayQuestions activity = (PlayQuestions) this.target;
        activity.answerButton1.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
        activity.answerButton2.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
        activity.answerButton3.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
        activity.answerButton4.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
        // questionIndex is compared with questions.size() after the increment, so a list of 10
        // ends the round when the index moves from 9 to 10.
        if (++activity.questionIndex < activity.questions.size()) {
            activity.showQuestion();
            StringBuilder builder = new StringBuilder();
            androidx.activity.result.TextHelpers.appendSumAndSeparator(activity.questionIndex, 1, " / ", builder);
            androidx.activity.result.TextHelpers.appendSizeAndShow(activity.questions, builder, activity.progressText);
        } else {
            // correctCount / 16, rounded down: 16 correct earns 1 hint and 31 correct still earns
            // 1.
            activity.hints += activity.correctCount / 16;
            activity.prefs.edit().putInt("hints", activity.hints).apply();
            activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
            if (activity.soundPlayer != null) {
                activity.soundPlayer.release();
                activity.soundPlayer = null;
            }
            // Writes f1QuestionsRecordAnswer only on a strictly higher correctCount. Missing means
            // 0.
            if (activity.prefs.getInt("f1QuestionsRecordAnswer", 0) < activity.correctCount) {
                activity.prefs.edit().putInt("f1QuestionsRecordAnswer", activity.correctCount).apply();
            }
            activity.prefs.edit().putLong("playF1QuestionTime", activity.playTime + (System.currentTimeMillis() - activity.startTime)).apply();
            // The best time is replaced when the screen's bestTime exceeds this round's elapsed
            // milliseconds.
            if (activity.bestTime > System.currentTimeMillis() - activity.startTime) {
                activity.prefs.edit().putLong("f1QuestionBestTime", System.currentTimeMillis() - activity.startTime).apply();
            }
            // The Result intent is stored in the pendingIntent field of this screen. It is a plain
            // Intent despite the field name.
            activity.pendingIntent = new Intent(activity, Result.class);
            activity.pendingIntent.putExtra("corect answers", activity.correctCount);
            activity.pendingIntent.putExtra("total answers", activity.questions.size());
            activity.pendingIntent.putExtra("league", activity.league);
            activity.pendingIntent.putExtra("time", System.currentTimeMillis() - activity.startTime);
            activity.pendingIntent.putExtra("hints", activity.correctCount / 16);
            if (activity.interstitialAd != null) {
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd(activity);
                } else {
                    startActivitySafely(activity, activity.pendingIntent);
                    activity.finish();
                }
            } else {
                startActivitySafely(activity, activity.pendingIntent);
                activity.finish();
            }
        }
        // answered is set to TRUE after either branch.
        activity.answered = Boolean.TRUE;
    }

    /**
     * Type 16. Resets the four option views, moves through teamNames, and at the end gives one
     * hint per 4 correct answers. Only playF1TeamDriversTime is saved, with no record or best
     * time.
     */
    private void onFinishTeamDrivers() {
        PlayTeamDrivers activity = (PlayTeamDrivers) this.target;
        activity.firstOption.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
        activity.secondOption.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
        activity.thirdOption.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
        activity.fourthOption.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
        if (++activity.questionIndex < activity.teamNames.size()) {
            activity.showNextQuestion();
            StringBuilder builder = new StringBuilder();
            androidx.activity.result.TextHelpers.appendSumAndSeparator(activity.questionIndex, 1, " / ", builder);
            androidx.activity.result.TextHelpers.appendSizeAndShow(activity.teamNames, builder, activity.progressText);
        } else {
            // 9 correct gives 9 / 4 = 2 hints added to hintsLeft and then stored under the shared
            // hints key.
            activity.hintsLeft += activity.correctCount / 4;
            activity.preferences.edit().putInt("hints", activity.hintsLeft).apply();
            activity.preferences.edit().putInt("hintsUsed", activity.hintsUsed).apply();
            if (activity.soundPlayer != null) {
                activity.soundPlayer.release();
                activity.soundPlayer = null;
            }
            // Running total: playTimeMillis plus the milliseconds since startTimeMillis, which is
            // also the base for the time extra.
            activity.preferences.edit().putLong("playF1TeamDriversTime", activity.playTimeMillis + (System.currentTimeMillis() - activity.startTimeMillis)).apply();
            // Despite its name, connectivityIntent here is the Result intent. It carries the same
            // five extras as in the other modes, with levelName as the league.
            activity.connectivityIntent = new Intent(activity, Result.class);
            activity.connectivityIntent.putExtra("corect answers", activity.correctCount);
            activity.connectivityIntent.putExtra("total answers", activity.teamNames.size());
            activity.connectivityIntent.putExtra("league", activity.levelName);
            activity.connectivityIntent.putExtra("time", System.currentTimeMillis() - activity.startTimeMillis);
            activity.connectivityIntent.putExtra("hints", activity.correctCount / 4);
            if (activity.interstitialAd != null) {
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd(activity);
                } else {
                    startActivitySafely(activity, activity.connectivityIntent);
                    activity.finish();
                }
            } else {
                startActivitySafely(activity, activity.connectivityIntent);
                activity.finish();
            }
        }
        // answered is set to TRUE whichever branch ran.
        activity.answered = Boolean.TRUE;
    }

    /**
     * Type 17, the two-button mode. Only optionLeft and optionRight are reset. At the end it saves
     * the trueFalse record, best time and playTimeFalse total, with one hint per 16 points.
     */
    private void onFinishTrueFalse() {
        PlayTrueFalse activity = (PlayTrueFalse) this.target;
        activity.optionLeft.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
        activity.optionRight.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
        // The round length is driverNames.size(). After the increment, an index equal to that size
        // ends the round.
        if (++activity.currentIndex < activity.driverNames.size()) {
            activity.loadQuestion();
            StringBuilder builder = new StringBuilder();
            androidx.activity.result.TextHelpers.appendSumAndSeparator(activity.currentIndex, 1, " / ", builder);
            androidx.activity.result.TextHelpers.appendSizeAndShow(activity.driverNames, builder, activity.progressView);
        } else {
            // score / 16 with integer division: 20 points gives 1 hint.
            activity.hintCount += activity.score / 16;
            activity.prefs.edit().putInt("hints", activity.hintCount).apply();
            activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
            if (activity.soundPlayer != null) {
                activity.soundPlayer.release();
                activity.soundPlayer = null;
            }
            // trueFalseRecordAnswer is raised only when score strictly exceeds the stored value,
            // which defaults to 0.
            if (activity.prefs.getInt("trueFalseRecordAnswer", 0) < activity.score) {
                activity.prefs.edit().putInt("trueFalseRecordAnswer", activity.score).apply();
            }
            // Adds this round's elapsed milliseconds to playTime and stores the sum as
            // playTrueFalseTime.
            activity.prefs.edit().putLong("playTrueFalseTime", activity.playTime + (System.currentTimeMillis() - activity.startTime)).apply();
            if (activity.bestTime > System.currentTimeMillis() - activity.startTime) {
                activity.prefs.edit().putLong("trueFalseBestTime", System.currentTimeMillis() - activity.startTime).apply();
            }
            activity.intent = new Intent(activity, Result.class);
            activity.intent.putExtra("corect answers", activity.score);
            activity.intent.putExtra("total answers", activity.driverNames.size());
            activity.intent.putExtra("league", activity.league);
            activity.intent.putExtra("time", System.currentTimeMillis() - activity.startTime);
            activity.intent.putExtra("hints", activity.score / 16);
            if (activity.interstitialAd != null) {
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd(activity);
                } else {
                    startActivitySafely(activity, activity.intent);
                    activity.finish();
                }
            } else {
                startActivitySafely(activity, activity.intent);
                activity.finish();
            }
        }
        // answerLocked is set to TRUE on both branches.
        activity.answerLocked = Boolean.TRUE;
    }

    /**
     * Starts the activity for intent from context. Every quiz branch uses it to open Result. It
     * logs a fixed message before anything else, so the log line appears even when nothing is
     * started.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns without starting anything. A non-null intent is passed straight to
        // Context.startActivity.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Runs once when the countdown elapses and dispatches on type. Cases 0 to 10 are written
     * inline, 11 to 17 call the private handlers above, and every case returns before the next
     * one. An unknown type runs the Unlimited branch.
     */
    @Override
    public final void onFinish() {
        switch (this.type) {
            case 0: {
                // Type 0, FreePlay. Resets optionButton1 to 4 and moves through names. At the end
                // it saves freePlayRecordAnswer, playFreePlay and freePlayBestTime, with one hint
                // per 16 correct answers.
                FreePlay activity = (FreePlay) this.target;
                activity.optionButton1.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.optionButton2.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.optionButton3.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.optionButton4.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                // The increment-then-compare means the last item in names is shown before the
                // round can end. With 25 names, index 24 becomes 25 and ends the round.
                if (++activity.currentIndex < activity.names.size()) {
                    activity.nextQuestion();
                    StringBuilder builder = new StringBuilder();
                    androidx.activity.result.TextHelpers.appendSumAndSeparator(activity.currentIndex, 1, " / ", builder);
                    androidx.activity.result.TextHelpers.appendSizeAndShow(activity.names, builder, activity.scoreView);
                } else {
                    // 48 correct gives 48 / 16 = 3 hints, added to the screen's hints and sent to
                    // Result.
                    activity.hints += activity.correctCount / 16;
                    activity.prefs.edit().putInt("hints", activity.hints).apply();
                    activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
                    if (activity.player != null) {
                        activity.player.release();
                        activity.player = null;
                    }
                    // The free-play record is only ever raised, since it is written when
                    // correctCount strictly beats the stored value.
                    if (activity.prefs.getInt("freePlayRecordAnswer", 0) < activity.correctCount) {
                        activity.prefs.edit().putInt("freePlayRecordAnswer", activity.correctCount).apply();
                    }
                    // Total free-play time is the screen's playTime plus this round's milliseconds
                    // since startTime.
                    activity.prefs.edit().putLong("playFreePlay", activity.playTime + (System.currentTimeMillis() - activity.startTime)).apply();
                    if (activity.bestTime > System.currentTimeMillis() - activity.startTime) {
                        activity.prefs.edit().putLong("freePlayBestTime", System.currentTimeMillis() - activity.startTime).apply();
                    }
                    // The Result intent is kept on the screen's intent field. Its time extra is
                    // read from the clock again, so it can differ slightly from the values saved
                    // above.
                    activity.intent = new Intent(activity, Result.class);
                    activity.intent.putExtra("corect answers", activity.correctCount);
                    activity.intent.putExtra("total answers", activity.names.size());
                    activity.intent.putExtra("league", activity.league);
                    activity.intent.putExtra("time", System.currentTimeMillis() - activity.startTime);
                    activity.intent.putExtra("hints", activity.correctCount / 16);
                    // A ready ad is shown and this branch stops there. Otherwise Result is started
                    // and FreePlay is finished.
                    if (activity.interstitialAd != null) {
                        if (activity.interstitialAd.isReady()) {
                            activity.interstitialAd.showAd(activity);
                        } else {
                            startActivitySafely(activity, activity.intent);
                            activity.finish();
                        }
                    } else {
                        startActivitySafely(activity, activity.intent);
                        activity.finish();
                    }
                }
                // The answered flag is set before the return in both branches.
                activity.answered = Boolean.TRUE;
                return;
            }
            // Price check for the hints screen, three seconds after the timer starts. The target
            // must be a ProductLoader whose listener points to the screen.
            case 1: {
                Log.e("test", "onFinish");
                // Reaches the screen through task.listener.activity and checks four price strings
                // in turn, one per hint pack.
                ProductLoader task = (ProductLoader) this.target;
                // A price counts as unset when it is empty or equals, ignoring case, the resource
                // string 2131820590. The same string is then written into the matching price view
                // and the first flag is cleared.
                if (task.listener.activity.firstText.equals("") || task.listener.activity.firstText.equalsIgnoreCase(task.listener.activity.getResources().getString(2131820590))) {
                    Log.e("test", "onFinish if 50");
                    UiHelpers.setTextFromResource(task.listener.activity, 2131820590, task.listener.activity.tenHintsPriceView);
                    // firstFlag goes false only when the fallback text was applied. A price that
                    // was already set leaves the flag as it was.
                    task.listener.activity.firstFlag = false;
                }
                // The four checks are independent, so any mix of loaded and unloaded prices is
                // handled. Each unset one gets the fallback text in its own view.
                if (task.listener.activity.secondText.equals("") || task.listener.activity.secondText.equalsIgnoreCase(task.listener.activity.getResources().getString(2131820590))) {
                    Log.e("test", "onFinish if 120");
                    UiHelpers.setTextFromResource(task.listener.activity, 2131820590, task.listener.activity.twentyHintsPriceView);
                    task.listener.activity.secondFlag = false;
                }
                if (task.listener.activity.thirdText.equals("") || task.listener.activity.thirdText.equalsIgnoreCase(task.listener.activity.getResources().getString(2131820590))) {
                    Log.e("test", "onFinish if 300");
                    UiHelpers.setTextFromResource(task.listener.activity, 2131820590, task.listener.activity.fiftyHintsPriceView);
                    task.listener.activity.thirdFlag = false;
                }
                // The last of the four checks, using fourthText, hundredHintsPriceView and
                // fourthFlag.
                if (task.listener.activity.fourthText.equals("") || task.listener.activity.fourthText.equalsIgnoreCase(task.listener.activity.getResources().getString(2131820590))) {
                    Log.e("test", "onFinish if 800");
                    UiHelpers.setTextFromResource(task.listener.activity, 2131820590, task.listener.activity.hundredHintsPriceView);
                    task.listener.activity.fourthFlag = false;
                }
                // Nothing else runs for type 1: no buttons, preferences or navigation.
                return;
            }
            case 2: {
                // Type 2, GuessTheDriverCountry. Same end-of-round flow, with one hint per 4
                // correct answers and the countryBrand keys. The category is sent as the league
                // extra.
                GuessTheDriverCountry activity = (GuessTheDriverCountry) this.target;
                activity.btnOptionA.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.btnOptionB.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.btnOptionC.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.btnOptionD.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                // countries sets the round length, and the progress label goes to textTested.
                if (++activity.currentQuestion < activity.countries.size()) {
                    activity.nextQuestion();
                    StringBuilder builder = new StringBuilder();
                    androidx.activity.result.TextHelpers.appendSumAndSeparator(activity.currentQuestion, 1, " / ", builder);
                    androidx.activity.result.TextHelpers.appendSizeAndShow(activity.countries, builder, activity.textTested);
                } else {
                    // correctQ / 4: 7 correct gives 1 hint and 8 gives 2.
                    activity.hints += activity.correctQ / 4;
                    activity.prefs.edit().putInt("hints", activity.hints).apply();
                    activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
                    if (activity.player != null) {
                        activity.player.release();
                        activity.player = null;
                    }
                    // countryBrandRecordAnswer is raised only on a strictly higher correctQ.
                    if (activity.prefs.getInt("countryBrandRecordAnswer", 0) < activity.correctQ) {
                        activity.prefs.edit().putInt("countryBrandRecordAnswer", activity.correctQ).apply();
                    }
                    activity.prefs.edit().putLong("playCountryBrandTime", activity.playTime + (System.currentTimeMillis() - activity.startTime)).apply();
                    // countryBrandBestTime is written when this round beats the screen's bestTime
                    // field.
                    if (activity.bestTime > System.currentTimeMillis() - activity.startTime) {
                        activity.prefs.edit().putLong("countryBrandBestTime", System.currentTimeMillis() - activity.startTime).apply();
                    }
                    activity.intent = new Intent(activity, Result.class);
                    activity.intent.putExtra("corect answers", activity.correctQ);
                    activity.intent.putExtra("total answers", activity.countries.size());
                    activity.intent.putExtra("league", activity.category);
                    activity.intent.putExtra("time", System.currentTimeMillis() - activity.startTime);
                    activity.intent.putExtra("hints", activity.correctQ / 4);
                    if (activity.interstitialAd != null) {
                        if (activity.interstitialAd.isReady()) {
                            activity.interstitialAd.showAd(activity);
                        } else {
                            startActivitySafely(activity, activity.intent);
                            activity.finish();
                        }
                    } else {
                        startActivitySafely(activity, activity.intent);
                        activity.finish();
                    }
                }
                // The bl flag is set to TRUE on both branches before returning.
                activity.bl = Boolean.TRUE;
                return;
            }
            case 3: {
                // Type 3. The target is a Delegate whose own target is another Delegate. That
                // Delegate's target is an ActivityHolder whose activity must be a MainActivity,
                // and every cast in this chain must hold.
                Delegate delegate = (Delegate) this.target;
                // Stores showAds as the opposite of the static MainActivity.exitConfirmed: true
                // stores false and false stores true. The write goes to MainActivity's prefs.
                if (MainActivity.exitConfirmed) {
                    ((MainActivity) ((ActivityHolder) ((Delegate) delegate.target).target).activity).prefs.edit().putBoolean("showAds", false).apply();
                } else {
                    ((MainActivity) ((ActivityHolder) ((Delegate) delegate.target).target).activity).prefs.edit().putBoolean("showAds", true).apply();
                }
                // No UI change or navigation happens for type 3.
                return;
            }
            case 4: {
                // Type 4, PLayCircuits. Resets firstButton to fourthButton, moves through gpNames,
                // and at the end saves the f1Circuit record and best time and the
                // playF1CircuitsTime total.
                PLayCircuits activity = (PLayCircuits) this.target;
                activity.firstButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.secondButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.thirdButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.fourthButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                // A list of 22 gpNames ends the round when currentIndex moves from 21 to 22.
                if (++activity.currentIndex < activity.gpNames.size()) {
                    activity.nextQuestion();
                    StringBuilder builder = new StringBuilder();
                    androidx.activity.result.TextHelpers.appendSumAndSeparator(activity.currentIndex, 1, " / ", builder);
                    androidx.activity.result.TextHelpers.appendSizeAndShow(activity.gpNames, builder, activity.progressView);
                } else {
                    // score / 16: 22 points gives 1 hint.
                    activity.hints += activity.score / 16;
                    activity.prefs.edit().putInt("hints", activity.hints).apply();
                    activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
                    if (activity.mediaPlayer != null) {
                        activity.mediaPlayer.release();
                        activity.mediaPlayer = null;
                    }
                    // f1CircuitRecordAnswer only rises, since a tie or a lower score leaves it
                    // unchanged.
                    if (activity.prefs.getInt("f1CircuitRecordAnswer", 0) < activity.score) {
                        activity.prefs.edit().putInt("f1CircuitRecordAnswer", activity.score).apply();
                    }
                    // Adds this round's elapsed milliseconds to playTime before storing
                    // playF1CircuitsTime.
                    activity.prefs.edit().putLong("playF1CircuitsTime", activity.playTime + (System.currentTimeMillis() - activity.startTime)).apply();
                    if (activity.bestTime > System.currentTimeMillis() - activity.startTime) {
                        activity.prefs.edit().putLong("f1CircuitBestTime", System.currentTimeMillis() - activity.startTime).apply();
                    }
                    activity.intent = new Intent(activity, Result.class);
                    activity.intent.putExtra("corect answers", activity.score);
                    activity.intent.putExtra("total answers", activity.gpNames.size());
                    activity.intent.putExtra("league", activity.league);
                    activity.intent.putExtra("time", System.currentTimeMillis() - activity.startTime);
                    activity.intent.putExtra("hints", activity.score / 16);
                    if (activity.interstitialAd != null) {
                        if (activity.interstitialAd.isReady()) {
                            activity.interstitialAd.showAd(activity);
                        } else {
                            startActivitySafely(activity, activity.intent);
                            activity.finish();
                        }
                    } else {
                        startActivitySafely(activity, activity.intent);
                        activity.finish();
                    }
                }
                // answered is set to TRUE on both branches before returning.
                activity.answered = Boolean.TRUE;
                return;
            }
            case 5: {
                // Type 5, Play24HoursChampionsNumbers. The round time here is measured from
                // lastTapTime. It shares the leMansRecordAnswer, play24HoursTime and
                // leMansBestTime keys with types 6, 7 and 8.
                Play24HoursChampionsNumbers activity = (Play24HoursChampionsNumbers) this.target;
                activity.firstButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.secondButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.thirdButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.fourthButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                // numbers sets the round length, and the progress label goes to scoreView.
                if (++activity.currentIndex < activity.numbers.size()) {
                    activity.showNextQuestion();
                    StringBuilder builder = new StringBuilder();
                    androidx.activity.result.TextHelpers.appendSumAndSeparator(activity.currentIndex, 1, " / ", builder);
                    androidx.activity.result.TextHelpers.appendSizeAndShow(activity.numbers, builder, activity.scoreView);
                } else {
                    // correctCount / 16 rounded down is added to hintCount, so 17 correct gives 1.
                    activity.hintCount += activity.correctCount / 16;
                    activity.prefs.edit().putInt("hints", activity.hintCount).apply();
                    activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
                    if (activity.player != null) {
                        activity.player.release();
                        activity.player = null;
                    }
                    // Because the four 24-hours modes share this key, the saved record is the best
                    // score reached in any of them.
                    if (activity.prefs.getInt("leMansRecordAnswer", 0) < activity.correctCount) {
                        activity.prefs.edit().putInt("leMansRecordAnswer", activity.correctCount).apply();
                    }
                    // Writes play24HoursTime as play24HoursTime plus the milliseconds since
                    // lastTapTime. The other three modes store into the same key from their own
                    // fields.
                    activity.prefs.edit().putLong("play24HoursTime", activity.play24HoursTime + (System.currentTimeMillis() - activity.lastTapTime)).apply();
                    // Updates the shared leMansBestTime when this round beat the screen's
                    // leMansBestTime field.
                    if (activity.leMansBestTime > System.currentTimeMillis() - activity.lastTapTime) {
                        activity.prefs.edit().putLong("leMansBestTime", System.currentTimeMillis() - activity.lastTapTime).apply();
                    }
                    activity.intent = new Intent(activity, Result.class);
                    activity.intent.putExtra("corect answers", activity.correctCount);
                    activity.intent.putExtra("total answers", activity.numbers.size());
                    activity.intent.putExtra("league", activity.leagueName);
                    activity.intent.putExtra("time", System.currentTimeMillis() - activity.lastTapTime);
                    activity.intent.putExtra("hints", activity.correctCount / 16);
                    if (activity.interstitialAd != null) {
                        if (activity.interstitialAd.isReady()) {
                            activity.interstitialAd.showAd(activity);
                        } else {
                            startActivitySafely(activity, activity.intent);
                            activity.finish();
                        }
                    } else {
                        startActivitySafely(activity, activity.intent);
                        activity.finish();
                    }
                }
                // answerLocked is set to TRUE before returning.
                activity.answerLocked = Boolean.TRUE;
                return;
            }
            case 6: {
                // Type 6, Play24HoursChampionsYears. It uses the preferences field and times the
                // round from startTimeMillis, with the same shared 24-hours keys and one hint per
                // 16 points.
                Play24HoursChampionsYears activity = (Play24HoursChampionsYears) this.target;
                activity.firstButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.secondButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.thirdButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.fourthButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                // years sets the round length, and the label goes to progressView.
                if (++activity.currentIndex < activity.years.size()) {
                    activity.nextQuestion();
                    StringBuilder builder = new StringBuilder();
                    androidx.activity.result.TextHelpers.appendSumAndSeparator(activity.currentIndex, 1, " / ", builder);
                    androidx.activity.result.TextHelpers.appendSizeAndShow(activity.years, builder, activity.progressView);
                } else {
                    activity.hints += activity.score / 16;
                    activity.preferences.edit().putInt("hints", activity.hints).apply();
                    activity.preferences.edit().putInt("hintsUsed", activity.hintsUsed).apply();
                    if (activity.mediaPlayer != null) {
                        activity.mediaPlayer.release();
                        activity.mediaPlayer = null;
                    }
                    // The shared leMansRecordAnswer is raised when score strictly beats it.
                    if (activity.preferences.getInt("leMansRecordAnswer", 0) < activity.score) {
                        activity.preferences.edit().putInt("leMansRecordAnswer", activity.score).apply();
                    }
                    // The sum of play24HoursTime and this round's milliseconds since
                    // startTimeMillis goes into the shared play24HoursTime key.
                    activity.preferences.edit().putLong("play24HoursTime", activity.play24HoursTime + (System.currentTimeMillis() - activity.startTimeMillis)).apply();
                    if (activity.leMansBestTime > System.currentTimeMillis() - activity.startTimeMillis) {
                        activity.preferences.edit().putLong("leMansBestTime", System.currentTimeMillis() - activity.startTimeMillis).apply();
                    }
                    activity.intent = new Intent(activity, Result.class);
                    activity.intent.putExtra("corect answers", activity.score);
                    activity.intent.putExtra("total answers", activity.years.size());
                    activity.intent.putExtra("league", activity.league);
                    activity.intent.putExtra("time", System.currentTimeMillis() - activity.startTimeMillis);
                    activity.intent.putExtra("hints", activity.score / 16);
                    if (activity.interstitialAd != null) {
                        if (activity.interstitialAd.isReady()) {
                            activity.interstitialAd.showAd(activity);
                        } else {
                            startActivitySafely(activity, activity.intent);
                            activity.finish();
                        }
                    } else {
                        startActivitySafely(activity, activity.intent);
                        activity.finish();
                    }
                }
                // canAnswer is set to TRUE on both branches.
                activity.canAnswer = Boolean.TRUE;
                return;
            }
            case 7: {
                // Type 7, Play24HoursManufacturer. It moves through manufacturers with
                // questionIndex and ends with the shared 24-hours keys and one hint per 16 correct
                // answers.
                Play24HoursManufacturer activity = (Play24HoursManufacturer) this.target;
                activity.firstButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.secondButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.thirdButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.fourthButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                // questionIndex is compared with manufacturers.size() after the increment.
                if (++activity.questionIndex < activity.manufacturers.size()) {
                    activity.nextQuestion();
                    StringBuilder builder = new StringBuilder();
                    androidx.activity.result.TextHelpers.appendSumAndSeparator(activity.questionIndex, 1, " / ", builder);
                    androidx.activity.result.TextHelpers.appendSizeAndShow(activity.manufacturers, builder, activity.scoreView);
                } else {
                    activity.hints += activity.correctCount / 16;
                    activity.prefs.edit().putInt("hints", activity.hints).apply();
                    activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
                    if (activity.player != null) {
                        activity.player.release();
                        activity.player = null;
                    }
                    // The shared record is replaced only by a strictly higher correctCount.
                    if (activity.prefs.getInt("leMansRecordAnswer", 0) < activity.correctCount) {
                        activity.prefs.edit().putInt("leMansRecordAnswer", activity.correctCount).apply();
                    }
                    // The value stored in play24HoursTime is this screen's play24HoursBestTime
                    // plus the round's milliseconds since startTime.
                    activity.prefs.edit().putLong("play24HoursTime", activity.play24HoursBestTime + (System.currentTimeMillis() - activity.startTime)).apply();
                    if (activity.leMansBestTime > System.currentTimeMillis() - activity.startTime) {
                        activity.prefs.edit().putLong("leMansBestTime", System.currentTimeMillis() - activity.startTime).apply();
                    }
                    activity.intent = new Intent(activity, Result.class);
                    activity.intent.putExtra("corect answers", activity.correctCount);
                    activity.intent.putExtra("total answers", activity.manufacturers.size());
                    activity.intent.putExtra("league", activity.league);
                    activity.intent.putExtra("time", System.currentTimeMillis() - activity.startTime);
                    activity.intent.putExtra("hints", activity.correctCount / 16);
                    if (activity.interstitialAd != null) {
                        if (activity.interstitialAd.isReady()) {
                            activity.interstitialAd.showAd(activity);
                        } else {
                            startActivitySafely(activity, activity.intent);
                            activity.finish();
                        }
                    } else {
                        startActivitySafely(activity, activity.intent);
                        activity.finish();
                    }
                }
                // answered is set to TRUE before returning.
                activity.answered = Boolean.TRUE;
                return;
            }
            case 8: {
                // Type 8, Play24HoursNationality. The question source is the scores list, and the
                // next question comes from loadQuestion. It also writes the shared 24-hours keys.
                Play24HoursNationality activity = (Play24HoursNationality) this.target;
                activity.firstOption.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.secondOption.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.thirdOption.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.fourthOption.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                // scores.size() sets the round length, and the progress label goes to scoreView.
                if (++activity.questionIndex < activity.scores.size()) {
                    activity.loadQuestion();
                    StringBuilder builder = new StringBuilder();
                    androidx.activity.result.TextHelpers.appendSumAndSeparator(activity.questionIndex, 1, " / ", builder);
                    androidx.activity.result.TextHelpers.appendSizeAndShow(activity.scores, builder, activity.scoreView);
                } else {
                    activity.hints += activity.correctCount / 16;
                    activity.prefs.edit().putInt("hints", activity.hints).apply();
                    activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
                    if (activity.mediaPlayer != null) {
                        activity.mediaPlayer.release();
                        activity.mediaPlayer = null;
                    }
                    // Shared record check, the same as in types 5 to 7.
                    if (activity.prefs.getInt("leMansRecordAnswer", 0) < activity.correctCount) {
                        activity.prefs.edit().putInt("leMansRecordAnswer", activity.correctCount).apply();
                    }
                    // The stored total is timeSeconds plus the round's milliseconds since
                    // startTime, written to play24HoursTime.
                    activity.prefs.edit().putLong("play24HoursTime", activity.timeSeconds + (System.currentTimeMillis() - activity.startTime)).apply();
                    // The compare uses the screen's bestTime field, but the write goes to the
                    // shared leMansBestTime key.
                    if (activity.bestTime > System.currentTimeMillis() - activity.startTime) {
                        activity.prefs.edit().putLong("leMansBestTime", System.currentTimeMillis() - activity.startTime).apply();
                    }
                    activity.intent = new Intent(activity, Result.class);
                    activity.intent.putExtra("corect answers", activity.correctCount);
                    activity.intent.putExtra("total answers", activity.scores.size());
                    activity.intent.putExtra("league", activity.league);
                    activity.intent.putExtra("time", System.currentTimeMillis() - activity.startTime);
                    activity.intent.putExtra("hints", activity.correctCount / 16);
                    if (activity.interstitialAd != null) {
                        if (activity.interstitialAd.isReady()) {
                            activity.interstitialAd.showAd(activity);
                        } else {
                            startActivitySafely(activity, activity.intent);
                            activity.finish();
                        }
                    } else {
                        startActivitySafely(activity, activity.intent);
                        activity.finish();
                    }
                }
                // answered is set to TRUE on both branches.
                activity.answered = Boolean.TRUE;
                return;
            }
            case 9: {
                // Type 9, PlayChampionsNumbers. Moves through titleCounts and at the end saves the
                // f1ChampionsNumbers record and best time plus playF1ChampionsNumbersTime, with
                // one hint per 16 correct answers.
                PlayChampionsNumbers activity = (PlayChampionsNumbers) this.target;
                activity.optionButton1.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.optionButton2.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.optionButton3.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.optionButton4.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                // titleCounts gives the round length, and the progress label goes to progressText.
                if (++activity.questionIndex < activity.titleCounts.size()) {
                    activity.showNextQuestion();
                    StringBuilder builder = new StringBuilder();
                    androidx.activity.result.TextHelpers.appendSumAndSeparator(activity.questionIndex, 1, " / ", builder);
                    androidx.activity.result.TextHelpers.appendSizeAndShow(activity.titleCounts, builder, activity.progressText);
                } else {
                    // correctCount / 16 is added to hintsLeft and stored as hints: 32 correct
                    // gives 2.
                    activity.hintsLeft += activity.correctCount / 16;
                    activity.preferences.edit().putInt("hints", activity.hintsLeft).apply();
                    activity.preferences.edit().putInt("hintsUsed", activity.hintsUsed).apply();
                    if (activity.soundPlayer != null) {
                        activity.soundPlayer.release();
                        activity.soundPlayer = null;
                    }
                    // f1ChampionsNumbersRecordAnswer is raised only on a strictly higher
                    // correctCount.
                    if (activity.preferences.getInt("f1ChampionsNumbersRecordAnswer", 0) < activity.correctCount) {
                        activity.preferences.edit().putInt("f1ChampionsNumbersRecordAnswer", activity.correctCount).apply();
                    }
                    activity.preferences.edit().putLong("playF1ChampionsNumbersTime", activity.playTime + (System.currentTimeMillis() - activity.startTime)).apply();
                    if (activity.bestTime > System.currentTimeMillis() - activity.startTime) {
                        activity.preferences.edit().putLong("f1ChampionsNumbersBestTime", System.currentTimeMillis() - activity.startTime).apply();
                    }
                    activity.intent = new Intent(activity, Result.class);
                    activity.intent.putExtra("corect answers", activity.correctCount);
                    activity.intent.putExtra("total answers", activity.titleCounts.size());
                    activity.intent.putExtra("league", activity.leagueName);
                    activity.intent.putExtra("time", System.currentTimeMillis() - activity.startTime);
                    activity.intent.putExtra("hints", activity.correctCount / 16);
                    if (activity.interstitialAd != null) {
                        if (activity.interstitialAd.isReady()) {
                            activity.interstitialAd.showAd(activity);
                        } else {
                            startActivitySafely(activity, activity.intent);
                            activity.finish();
                        }
                    } else {
                        startActivitySafely(activity, activity.intent);
                        activity.finish();
                    }
                }
                // answerEnabled is set to TRUE on both branches before returning.
                activity.answerEnabled = Boolean.TRUE;
                return;
            }
            case 10: {
                // Type 10, PlayChampionsYears. Resets choiceButtonA to D, moves through years, and
                // at the end saves the f1ChampionsYears record, best time and play time.
                PlayChampionsYears activity = (PlayChampionsYears) this.target;
                activity.choiceButtonA.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.choiceButtonB.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.choiceButtonC.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.choiceButtonD.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                // years gives the round length, and the label is written to statsView.
                if (++activity.currentIndex < activity.years.size()) {
                    activity.loadQuestion();
                    StringBuilder builder = new StringBuilder();
                    androidx.activity.result.TextHelpers.appendSumAndSeparator(activity.currentIndex, 1, " / ", builder);
                    androidx.activity.result.TextHelpers.appendSizeAndShow(activity.years, builder, activity.statsView);
                } else {
                    activity.hints += activity.score / 16;
                    activity.prefs.edit().putInt("hints", activity.hints).apply();
                    activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
                    if (activity.soundPlayer != null) {
                        activity.soundPlayer.release();
                        activity.soundPlayer = null;
                    }
                    // f1ChampionsYearsRecordAnswer only rises. A missing value counts as 0.
                    if (activity.prefs.getInt("f1ChampionsYearsRecordAnswer", 0) < activity.score) {
                        activity.prefs.edit().putInt("f1ChampionsYearsRecordAnswer", activity.score).apply();
                    }
                    activity.prefs.edit().putLong("playF1ChampionsYearsTime", activity.playTime + (System.currentTimeMillis() - activity.startTime)).apply();
                    // f1ChampionsYearsBestTime is written when the round beat the screen's
                    // bestTime.
                    if (activity.bestTime > System.currentTimeMillis() - activity.startTime) {
                        activity.prefs.edit().putLong("f1ChampionsYearsBestTime", System.currentTimeMillis() - activity.startTime).apply();
                    }
                    activity.intent = new Intent(activity, Result.class);
                    activity.intent.putExtra("corect answers", activity.score);
                    activity.intent.putExtra("total answers", activity.years.size());
                    activity.intent.putExtra("league", activity.league);
                    activity.intent.putExtra("time", System.currentTimeMillis() - activity.startTime);
                    activity.intent.putExtra("hints", activity.score / 16);
                    if (activity.interstitialAd != null) {
                        if (activity.interstitialAd.isReady()) {
                            activity.interstitialAd.showAd(activity);
                        } else {
                            startActivitySafely(activity, activity.intent);
                            activity.finish();
                        }
                    } else {
                        startActivitySafely(activity, activity.intent);
                        activity.finish();
                    }
                }
                // canAnswer is set to TRUE on both branches.
                activity.canAnswer = Boolean.TRUE;
                return;
            }
            // Types 11 to 17 run the same kind of quiz handling through the private methods above,
            // each casting target to its own screen class.
            case 11:
                onFinishFormula2Champions();
                return;
            case 12:
                onFinishFormula2TeamDrivers();
                return;
            case 13:
                onFinishLevels();
                return;
            case 14:
                onFinishNoMistakes();
                return;
            case 15:
                onFinishQuestions();
                return;
            case 16:
                onFinishTeamDrivers();
                return;
            case 17:
                onFinishTrueFalse();
                return;
            case 18: {
                // Type 18. Logs first, then checks the one price shown on the remove-ads screen.
                Log.e("test", "onFinish");
                // Price check for the remove-ads screen. The target must be a RemoveAdsRunnable
                // whose listener points to that screen.
                RemoveAdsRunnable task = (RemoveAdsRunnable) this.target;
                // The price counts as unset when it is empty or equals, ignoring case, the
                // resource string 2131820590. A loaded price leaves the screen untouched.
                if (task.listener.activity.price.equals("") || task.listener.activity.price.equalsIgnoreCase(task.listener.activity.getResources().getString(2131820590))) {
                    Log.e("test", "onFinish if");
                    RemoveAds activity = task.listener.activity;
                    // The subtitle is set to that same resource string.
                    activity.subtitleText.setText(activity.getResources().getString(2131820590));
                    // adsRemoved is set to false only on this fallback path.
                    task.listener.activity.adsRemoved = false;
                }
                return;
            }
            // Every type not listed above, negative values included, lands here and is handled as
            // the Unlimited screen, so target must then be an Unlimited.
            default: {
                Unlimited activity = (Unlimited) this.target;
                activity.firstOption.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.secondOption.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.thirdOption.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                activity.fourthOption.setBackground(ResourcesCompat.getDrawable(activity.getResources(), 2131165502, null));
                // This mode has no end-of-round branch: it always moves to the next question, with
                // no index check, preferences, hints or Result screen here.
                activity.nextQuestion();
                // canAnswer is set to TRUE right after the next question is loaded.
                activity.canAnswer = Boolean.TRUE;
            }
        }
    }

    /**
     * Left empty, so the intermediate ticks of the countdown have no effect and all work happens
     * in onFinish.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
