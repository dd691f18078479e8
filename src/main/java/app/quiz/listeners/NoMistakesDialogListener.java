/*
 * Handles three dialog actions for PlayNoMistakesWrite. Branch 0 ends the run and moves to the
 * Result screen, branch 1 offers a rewarded ad, and any other index reopens the quit dialog. The
 * branch comes from the index given at construction; the dialog's own which argument is ignored.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayNoMistakesWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.safedk.android.utils.Logger;

public final class NoMistakesDialogListener implements DialogInterface.OnClickListener {
    public final int index;
    public final PlayNoMistakesWrite activity;

    public NoMistakesDialogListener(PlayNoMistakesWrite screen, int i) {
        this.index = i;
        this.activity = screen;
    }

    @Override
    public final void onClick(DialogInterface dlg, int which) {
        switch (index) {
            case 0:
                PlayNoMistakesWrite screen = activity;
                // Awards one hint per four correct answers, rounded down by integer division: 10
                // correct adds 2 hints, 3 correct adds none. The totals are then saved, each
                // through its own editor and apply().
                int hintBonus = screen.correctCount / 4;
                screen.hints += hintBonus;
                screen.prefs.edit().putInt("hints", screen.hints).apply();
                screen.prefs.edit().putInt("hintsUsed", screen.hintsUsed).apply();
                // Adds this run's milliseconds since startTime to the stored total. For example,
                // 60000 stored plus a 30000 ms run saves 90000.
                long elapsed = screen.playNoMistakesWriteTime + (System.currentTimeMillis() - screen.startTime);
                screen.prefs.edit().putLong("playNoMistakesWrite", elapsed).apply();
                MediaPlayer mp = screen.mediaPlayer;
                // The player is released before the screen leaves, and the null reference then
                // marks it as released.
                if (mp != null) {
                    mp.release();
                    screen.mediaPlayer = null;
                }
                // The record only moves up. It is rewritten only when this run's correct count is
                // strictly higher, so a tie keeps the stored value.
                if (screen.prefs.getInt("noMistakesRecordAnswerWrite", 0) < screen.correctCount) {
                    screen.prefs.edit().putInt("noMistakesRecordAnswerWrite", screen.correctCount).apply();
                }
                // Result receives the correct and total answers, the league, this run's duration
                // in ms, and a hints figure of correct/16 (33 correct gives 2), which is separate
                // from the /4 bonus saved above.
                screen.intent = new Intent(screen, Result.class);
                screen.intent.putExtra("corect answers", screen.correctCount);
                int totalAnswers = screen.scores.size();
                screen.intent.putExtra("total answers", totalAnswers);
                screen.intent.putExtra("league", screen.league);
                long duration = System.currentTimeMillis() - screen.startTime;
                screen.intent.putExtra("time", duration);
                int hintsEarned = screen.correctCount / 16;
                screen.intent.putExtra("hints", hintsEarned);
                MaxInterstitialAd intersAd = screen.interstitialAd;
                // When a ready interstitial exists, the ad is shown, and Result is neither started
                // nor this screen finished here; the prepared intent stays in screen.intent.
                // Without an ad, or with one that is not ready, Result starts at once and this
                // screen finishes.
                if (intersAd != null) {
                    if (intersAd.isReady()) {
                        screen.interstitialAd.showAd(screen);
                    } else {
                        startActivitySafely(screen, screen.intent);
                        screen.finish();
                    }
                } else {
                    startActivitySafely(screen, screen.intent);
                    screen.finish();
                }
                return;
            case 1:
                PlayNoMistakesWrite screen2 = activity;
                MaxRewardedAd rewarded = screen2.rewardedAd;
                // A rewarded ad is shown only when it exists and is ready. Otherwise a short toast
                // shows a string resource and nothing else changes.
                if (rewarded != null) {
                    if (rewarded.isReady()) {
                        screen2.rewardedAd.showAd();
                    } else {
                        String red = screen2.getResources().getString(2131820653);
                        Toast.makeText(screen2, red, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String red = screen2.getResources().getString(2131820653);
                    Toast.makeText(screen2, red, Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                PlayNoMistakesWrite.showQuitDialog(activity);
        }
    }

    /**
     * A null intent is dropped after the log line. Any other intent goes straight to
     * startActivity.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if(intent == null){return;}
        context.startActivity(intent);
    }
}
