/*
 * Handles the buttons of a PlayLevels dialog, picked by the action code. Code 0 closes out the
 * run: it adds earned hints, saves hint and play-time totals to the activity's preferences and
 * frees the media player. It then prepares the Result intent, which starts right away unless an
 * interstitial ad is ready to show first. Code 1 shows a rewarded ad if one is loaded and a short
 * toast otherwise, and any other code calls showQuitDialog.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayLevels;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.safedk.android.utils.Logger;

public final class LevelResultDialogListener implements DialogInterface.OnClickListener {
    public final PlayLevels levels;
    public final int action;

    public LevelResultDialogListener(PlayLevels levels, int action) {
        this.action = action;
        this.levels = levels;
    }

    // Logs the call and starts the activity unless no intent is given.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0: {
                PlayLevels activity = this.levels;
                int currentHints = activity.hints;
                int correct = activity.correctAnswers;
                // One hint per 4 correct answers, rounded down: 10 correct on 3 hints gives 3 + 2
                // = 5.
                activity.hints = currentHints + (correct / 4);
                activity.prefs.edit().putInt("hints", activity.hints).apply();
                activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
                // Total play time accumulates: the stored playLevelsTime plus the milliseconds
                // since startTime for this run.
                activity.prefs.edit().putLong("playLevelsTime", activity.playLevelsTime + (System.currentTimeMillis() - activity.startTime)).apply();
                MediaPlayer mediaPlayer = activity.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    // The field is nulled after release so a later null check sees the player as
                    // gone.
                    activity.mediaPlayer = null;
                }
                PlayLevels playLevels = this.levels;
                // Kept on the activity because in the ad branch below the intent is built but
                // neither started nor followed by finish() here.
                playLevels.launchIntent = new Intent(playLevels, Result.class);
                playLevels.launchIntent.putExtra("corect answers", playLevels.correctAnswers);
                playLevels.launchIntent.putExtra("total answers", playLevels.names.size());
                playLevels.launchIntent.putExtra("league", playLevels.levelName);
                playLevels.launchIntent.putExtra("time", System.currentTimeMillis() - playLevels.startTime);
                // This extra uses correct answers / 16, not the / 4 award above: 10 correct gives
                // 0 here.
                playLevels.launchIntent.putExtra("hints", playLevels.correctAnswers / 16);
                MaxInterstitialAd interstitialAd = playLevels.interstitialAd;
                // With no ad object, or one not yet loaded, Result starts at once and PlayLevels
                // finishes; only a ready ad delays both.
                if (interstitialAd == null) {
                    startActivitySafely(playLevels, playLevels.launchIntent);
                    playLevels.finish();
                } else if (interstitialAd.isReady()) {
                    playLevels.interstitialAd.showAd(levels);
                } else {
                    startActivitySafely(playLevels, playLevels.launchIntent);
                    playLevels.finish();
                }
                break;
            }
            case 1: {
                PlayLevels activity = this.levels;
                MaxRewardedAd maxRewardedAd = activity.rewardedAd;
                if (maxRewardedAd == null) {
                    // The same toast serves a missing and an unloaded rewarded ad.
                    Toast.makeText(activity, activity.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
                } else if (maxRewardedAd.isReady()) {
                    activity.rewardedAd.showAd();
                } else {
                    Toast.makeText(activity, activity.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                PlayLevels activity = this.levels;
                PlayLevels.showQuitDialog(activity);
                break;
            }
        }
    }
}
