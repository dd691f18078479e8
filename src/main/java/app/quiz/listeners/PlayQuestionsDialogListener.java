/*
 * Does for the question mode what the free-play dialog handler does, working on a PlayQuestions
 * screen. Ending a round awards hints and saves counters, the running play time and the best score
 * under this mode's preference keys. It then frees the sound player and builds a Result intent.
 * That intent is started at once unless a ready interstitial is shown first.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayQuestions;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.safedk.android.utils.Logger;

/**
 * Handles the round's dialog buttons. Action 0 ends the round and opens the results. Action 1
 * offers a rewarded ad. Any other value reopens the video offer (showAddHintDialog).
 */
public final class PlayQuestionsDialogListener implements DialogInterface.OnClickListener {

    /**
     * Read on each click. The dialog's which argument is ignored, so a listener always runs the
     * same branch.
     */
    public final int action;

    public final PlayQuestions quiz;

    public PlayQuestionsDialogListener(PlayQuestions quiz, int action) {
        this.action = action;
        this.quiz = quiz;
    }

    /** Starts the activity after logging the call; a null intent is ignored. */
    public static void startActivityLogged(Context context, Intent intent) {
        // The log call comes before the null check, so it runs even when no activity starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PlayQuestions quiz = this.quiz;
        switch (this.action) {
            case 0:
                // Integer division gives one hint per four correct answers: 7 correct adds 1 and
                // 12 adds 3.
                int uses = quiz.correctCount / 4;
                quiz.hints = uses + quiz.hints;
                // Each key gets its own editor and apply call, so the three values are queued as
                // separate asynchronous writes.
                quiz.prefs.edit().putInt("hints", quiz.hints).apply();
                android.content.SharedPreferences.Editor editor = quiz.prefs.edit();
                editor
                    .putInt("hintsUsed", quiz.hintsUsed)
                    .apply();
                android.content.SharedPreferences.Editor prefEditor =
                    quiz.prefs.edit();
                // Adds this session's elapsed milliseconds to the stored playTime. For example,
                // 60000 plus a 15000 ms session saves 75000.
                prefEditor
                    .putLong(
                        "playF1QuestionTime",
                        quiz.playTime +
                        (System.currentTimeMillis() - quiz.startTime)
                    )
                    .apply();
                MediaPlayer mediaPlayer = quiz.soundPlayer;
                if (mediaPlayer != null) {
                    // The field is cleared after release, so a second pass sees null and skips the
                    // release.
                    mediaPlayer.release();
                    quiz.soundPlayer = null;
                }
                // The comparison is strict, so a tie keeps the stored record, and an absent key
                // counts as 0.
                if (
                    quiz
                        .prefs
                        .getInt(
                            "f1QuestionsRecordAnswer",
                            0
                        ) <
                        quiz.correctCount
                ) {
                    quiz
                        .prefs
                        .edit()
                        .putInt(
                            "f1QuestionsRecordAnswer",
                            quiz.correctCount
                        )
                        .apply();
                }
                // The intent is held in a screen field rather than a local, so code outside this
                // method can still reach it.
                quiz.pendingIntent = new Intent(
                    quiz,
                    Result.class
                );
                // Extra keys, including the spelling of corect answers, must match the keys the
                // receiving screen reads.
                quiz
                    .pendingIntent
                    .putExtra(
                        "corect answers",
                        quiz.correctCount
                    );
                quiz
                    .pendingIntent
                    .putExtra(
                        "total answers",
                        quiz.questions.size()
                    );
                quiz.pendingIntent.putExtra("league", quiz.league);
                // This is the current session's time only, unlike the stored total above, which
                // includes playTime.
                quiz
                    .pendingIntent
                    .putExtra(
                        "time",
                        System.currentTimeMillis() -
                        quiz.startTime
                    );
                // Integer division gives one per sixteen correct, so 40 gives 2 and 15 gives 0.
                // This is separate from the hints already added above.
                quiz
                    .pendingIntent
                    .putExtra("hints", quiz.correctCount / 16);
                com.applovin.mediation.ads.MaxInterstitialAd maxAd = quiz.interstitialAd;
                if (maxAd != null) {
                    // A ready interstitial is shown and the method returns without starting Result
                    // or finishing. Otherwise Result starts now and the screen finishes.
                    if (maxAd.isReady()) {
                        quiz.interstitialAd.showAd(quiz);
                        return;
                    } else {
                        startActivityLogged(quiz, quiz.pendingIntent);
                        quiz.finish();
                        return;
                    }
                } else {
                    startActivityLogged(quiz, quiz.pendingIntent);
                    quiz.finish();
                    return;
                }
            case 1:
                com.applovin.mediation.ads.MaxRewardedAd ad = quiz.rewardedAd;
                // A missing rewarded ad and one that is not ready both end in the same short
                // toast.
                if (ad != null) {
                    if (ad.isReady()) {
                        quiz.rewardedAd.showAd();
                        return;
                    } else {
                        Toast
                            .makeText(
                                quiz,
                                quiz
                                    .getResources()
                                    .getString(
                                        2131820653
                                    ),
                                Toast.LENGTH_SHORT
                            )
                            .show();
                        return;
                    }
                } else {
                    Toast
                        .makeText(
                            quiz,
                            quiz
                                .getResources()
                                .getString(
                                    2131820653
                                ),
                            Toast.LENGTH_SHORT
                        )
                        .show();
                    return;
                }
            default:
                // Any other action reopens the video offer.
                PlayQuestions.showAddHintDialog(quiz);
                return;
        }
    }
}
