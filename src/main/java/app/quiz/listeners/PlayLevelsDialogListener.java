/*
 * Handles a dialog button for the PlayLevelsWrite screen, with the action fixed by a mode given at
 * construction. Mode 0 ends the session: it adds bonus hints, saves hint counts and accumulated
 * play time to preferences, releases the music and hands the score to the Result screen, possibly
 * after an interstitial ad. Mode 1 shows a rewarded ad when one is ready, and other modes reopen
 * the quit dialog. The button index the dialog passes in is not read.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayLevelsWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.safedk.android.utils.Logger;

public final class PlayLevelsDialogListener implements DialogInterface.OnClickListener {
    public final int mode;

    public final PlayLevelsWrite activity;

    public PlayLevelsDialogListener(PlayLevelsWrite playLevelsWrite, int i) {
        this.mode = i;
        this.activity = playLevelsWrite;
    }

    // Logs the call for SafeDK, then starts the activity unless the intent is null.
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {
                PlayLevelsWrite playLevelsWrite = this.activity;
                // Awards one bonus hint per four correct answers, rounded down: a score of 7 gives
                // 1.
                int i2 = playLevelsWrite.score / 4;
                playLevelsWrite.hints += i2;
                playLevelsWrite.prefs.edit().putInt("hints", this.activity.hints).apply();
                this.activity.prefs.edit().putInt("hintsUsed", this.activity.hintsUsed).apply();
                // Stores savedTime plus the time since startTimeMillis under playLevelsTimeWrite,
                // so play time adds up across sessions. For example, 120000 ms saved and 30000 ms
                // elapsed store 150000.
                this.activity.prefs.edit().putLong("playLevelsTimeWrite", this.activity.savedTime + (System.currentTimeMillis() - this.activity.startTimeMillis)).apply();
                MediaPlayer mediaPlayer = this.activity.mediaPlayer;
                // The field is cleared after release so it no longer points at a released player.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    this.activity.mediaPlayer = null;
                }
                // No best-score record is updated in this flow. The intent is kept on the activity
                // so it stays reachable after this method returns. Total answers is the size of
                // the levels list, and hints is score / 16, so 20 correct answers give 1.
                PlayLevelsWrite playLevelsWrite2 = this.activity;
                playLevelsWrite2.intent = new Intent(playLevelsWrite2, Result.class);
                this.activity.intent.putExtra("corect answers", this.activity.score);
                this.activity.intent.putExtra("total answers", this.activity.levels.size());
                this.activity.intent.putExtra("league", this.activity.league);
                this.activity.intent.putExtra("time", System.currentTimeMillis() - this.activity.startTimeMillis);
                this.activity.intent.putExtra("hints", this.activity.score / 16);
                // A ready interstitial is shown and the method returns, leaving Result unstarted
                // and the activity open. A missing or unready ad leads straight to Result and
                // finishes this activity.
                if (this.activity.interstitialAd != null) {
                    if (this.activity.interstitialAd.isReady()) {
                        this.activity.interstitialAd.showAd(this.activity);
                        return;
                    }
                    safedkStartActivity(this.activity, this.activity.intent);
                    this.activity.finish();
                    return;
                }
                safedkStartActivity(this.activity, this.activity.intent);
                this.activity.finish();
                return;
            }
            case 1: {
                // The toast appears both when no rewarded ad object exists and when one exists but
                // is not ready yet.
                if (this.activity.rewardedAd != null) {
                    if (this.activity.rewardedAd.isReady()) {
                        this.activity.rewardedAd.showAd();
                        return;
                    }
                    PlayLevelsWrite playLevelsWrite5 = this.activity;
                    PlayLevelsWrite playLevelsWrite6 = this.activity;
                    Toast.makeText(playLevelsWrite5, playLevelsWrite6.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
                    return;
                }
                PlayLevelsWrite playLevelsWrite7 = this.activity;
                PlayLevelsWrite playLevelsWrite8 = this.activity;
                Toast.makeText(playLevelsWrite7, playLevelsWrite8.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
                return;
            }
            // Modes other than 0 and 1 reopen the quit dialog.
            default: {
                PlayLevelsWrite.showQuitDialog(this.activity);
                return;
            }
        }
    }
}
