/*
 * Reacts to a button of a free-play dialog and picks its work by the action code fixed at
 * construction. Action 0 ends the round: it awards hints, saves counters, play time and the best
 * score to the screen's preferences, releases the sound, and opens the Result screen directly or
 * after an interstitial ad. Action 1 shows a rewarded ad when one is ready and a short toast
 * otherwise. Any other code shows the screen's quit dialog.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.FreePlayWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.safedk.android.utils.Logger;

public final class FreePlayWriteDialogListener implements DialogInterface.OnClickListener {

    /**
     * Only this value chooses the branch in onClick. The dialog's which argument is never read.
     */
    public final int action;

    public final FreePlayWrite quiz;

    public FreePlayWriteDialogListener(FreePlayWrite quiz, int action) {
        this.action = action;
        this.quiz = quiz;
    }

    /** Starts the activity after logging the call; a null intent is ignored. */
    public static void startActivityLogged(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FreePlayWrite quiz = this.quiz;
        switch (this.action) {
            case 0:
                // Integer division gives one hint per four correct answers. For example, 10
                // correct adds 2 hints and 3 correct adds none.
                int uses = quiz.correctAnswers / 4;
                quiz.hints = uses + quiz.hints;
                // Each key is written through its own editor and apply call, so the writes are
                // queued separately rather than as one batch.
                quiz.prefs.edit().putInt("hints", quiz.hints).apply();
                android.content.SharedPreferences.Editor editor = quiz.prefs.edit();
                editor
                    .putInt("hintsUsed", quiz.hintsUsed)
                    .apply();
                android.content.SharedPreferences.Editor prefEditor =
                    quiz.prefs.edit();
                // The stored total is the earlier time in previousTime plus this session's
                // milliseconds since startTime.
                prefEditor
                    .putLong(
                        "playFreePlayWrite",
                        quiz.previousTime +
                        (System.currentTimeMillis() - quiz.startTime)
                    )
                    .apply();
                MediaPlayer mediaPlayer = quiz.mediaPlayer;
                if (mediaPlayer != null) {
                    // The field is nulled after release, so a second pass through this branch
                    // skips the release.
                    mediaPlayer.release();
                    quiz.mediaPlayer = null;
                }
                // The record rises only when it is strictly beaten. An absent key reads as 0, so
                // any positive score sets the first record.
                if (
                    quiz
                        .prefs
                        .getInt(
                            "freePlayRecordAnswerWrite",
                            0
                        ) <
                        quiz.correctAnswers
                ) {
                    quiz
                        .prefs
                        .edit()
                        .putInt(
                            "freePlayRecordAnswerWrite",
                            quiz.correctAnswers
                        )
                        .apply();
                }
                // The intent is kept in a screen field rather than a local, so code outside this
                // method can still reach it.
                quiz.intent = new Intent(
                    quiz,
                    Result.class
                );
                quiz
                    .intent
                    .putExtra(
                        "corect answers",
                        quiz.correctAnswers
                    );
                quiz
                    .intent
                    .putExtra(
                        "total answers",
                        quiz.questions.size()
                    );
                quiz.intent.putExtra("league", quiz.league);
                quiz
                    .intent
                    .putExtra(
                        "time",
                        System.currentTimeMillis() -
                        quiz.startTime
                    );
                // This bonus is separate from the hints added above: one per sixteen correct by
                // integer division, so 40 correct gives 2 and 15 gives 0.
                quiz
                    .intent
                    .putExtra("hints", quiz.correctAnswers / 16);
                com.applovin.mediation.ads.MaxInterstitialAd maxAd = quiz.interstitialAd;
                if (maxAd != null) {
                    // A ready interstitial is shown and the method returns without starting Result
                    // or finishing the screen. Otherwise Result starts at once and the screen
                    // finishes.
                    if (maxAd.isReady()) {
                        quiz.interstitialAd.showAd(quiz);
                        return;
                    } else {
                        startActivityLogged(quiz, quiz.intent);
                        quiz.finish();
                        return;
                    }
                } else {
                    startActivityLogged(quiz, quiz.intent);
                    quiz.finish();
                    return;
                }
            case 1:
                com.applovin.mediation.ads.MaxRewardedAd ad = quiz.rewardedAd;
                if (ad != null) {
                    // A missing rewarded ad and one that is not ready both end in the same short
                    // toast.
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
                FreePlayWrite.showQuitDialog(quiz);
                return;
        }
    }
}
