/*
 * Handles dialog buttons on the PlayTime screen by a mode fixed at construction, ignoring the
 * button index the dialog passes in. Mode 0 ends the game at once: it stops both timers, awards
 * hints, saves counters and total time, releases the player, and leads to an interstitial ad or
 * the Result screen. Mode 1 shows a rewarded ad if one is loaded and otherwise a short toast. Any
 * other mode reopens the quit dialog.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayTime;
import com.soldemex.logo.trivia.guess.formula.quiz.R;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.safedk.android.utils.Logger;

public final class PlayTimeDialogClickListener implements DialogInterface.OnClickListener {
    public final PlayTime game;
    public final int mode;

    public PlayTimeDialogClickListener(PlayTime playTime, int i) {
        this.mode = i;
        this.game = playTime;
    }

    // Starts the activity unless the intent is null.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                PlayTime playTime = this.game;
                try {
                    // Each timer is cancelled in its own try, so a failure on the feedback timer
                    // still lets the game timer be stopped.
                    playTime.feedbackTimer.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    playTime.gameTimer.cancel();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // Here it is one hint per 4 correct answers: a score of 10 adds 2 hints.
                playTime.hints += playTime.score / 4;
                playTime.prefs.edit().putInt("hints", playTime.hints).apply();
                playTime.prefs.edit().putInt("hintsUsed", playTime.hintsUsed).apply();
                SharedPreferences.Editor edit = playTime.prefs.edit();
                // Total play time grows by this session's elapsed milliseconds.
                edit.putLong("playTime", (System.currentTimeMillis() - playTime.startTime) + playTime.playTime).apply();
                // Only a strictly higher score replaces the record, as at the countdown's end of
                // game.
                if (playTime.prefs.getInt("playTimeRecordAnswer", 0) < playTime.score) {
                    playTime.prefs.edit().putInt("playTimeRecordAnswer", playTime.score).apply();
                }
                MediaPlayer mediaPlayer = playTime.player;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    playTime.player = null;
                }
                playTime.launchIntent = new Intent(playTime, Result.class);
                // The Result extras report the score, the number of names as the total, the
                // session's elapsed milliseconds, and score / 16 as hints.
                playTime.launchIntent.putExtra("corect answers", playTime.score);
                playTime.launchIntent.putExtra("total answers", playTime.names.size());
                playTime.launchIntent.putExtra("league", playTime.league);
                playTime.launchIntent.putExtra("time", System.currentTimeMillis() - playTime.startTime);
                playTime.launchIntent.putExtra("hints", playTime.score / 16);
                // A ready interstitial is shown instead of starting Result here; otherwise Result
                // starts and the activity finishes.
                if (playTime.interstitialAd != null) {
                    if (playTime.interstitialAd.isReady()) {
                        playTime.interstitialAd.showAd(playTime);
                        return;
                    }
                    startActivitySafely(playTime, playTime.launchIntent);
                    playTime.finish();
                    return;
                }
                startActivitySafely(playTime, playTime.launchIntent);
                playTime.finish();
                return;
            case 1:
                PlayTime playTime2 = this.game;
                MaxRewardedAd maxRewardedAd = playTime2.rewardedAd;
                // A null rewarded ad and one not yet loaded both lead to the same hint_not_loaded
                // toast.
                if (maxRewardedAd != null) {
                    if (maxRewardedAd.isReady()) {
                        playTime2.rewardedAd.showAd();
                        return;
                    } else {
                        Toast.makeText(playTime2, playTime2.getResources().getString(R.string.hint_not_loaded), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(playTime2, playTime2.getResources().getString(R.string.hint_not_loaded), Toast.LENGTH_SHORT).show();
                return;
            default:
                // Reached by any mode other than 0 and 1.
                PlayTime.showQuitDialog(this.game);
                return;
        }
    }
}
