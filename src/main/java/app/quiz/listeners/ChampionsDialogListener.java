/*
 * Handles the buttons of PlayChampionsNumbers dialogs, picked by the int given at construction.
 * Action 0 ends the game: it banks earned hints, adds up play time, releases the sound player,
 * keeps the best score and opens Result, or shows an interstitial ad in its place. Action 1 offers
 * a rewarded ad, and any other value opens the help dialog.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayChampionsNumbers;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.safedk.android.utils.Logger;

public final class ChampionsDialogListener implements DialogInterface.OnClickListener {
        public final int action;
        public final PlayChampionsNumbers activity;

        public ChampionsDialogListener(PlayChampionsNumbers activity, int i) {
            this.action = i;
            this.activity = activity;
        }

        public static void safedkStartActivity(Context context, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) {
                return;
            }
            context.startActivity(intent);
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            switch (action) {
                case 0:
                    {
                        // One hint per four correct answers, rounded down: 13 correct adds 3 to
                        // hintsLeft. hintsUsed is saved unchanged.
                        int earnedHints = activity.correctCount / 4;
                        activity.hintsLeft += earnedHints;
                        activity.preferences.edit().putInt("hints", activity.hintsLeft).apply();
                        activity.preferences.edit().putInt("hintsUsed", activity.hintsUsed).apply();
                    }
                    {
                        SharedPreferences sharedPreferences = activity.preferences;
                        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                        long nPlayTime = activity.playTime;
                        // The stored time is this session's elapsed milliseconds plus the earlier
                        // total in playTime: 30000 ms now over 60000 stored gives 90000.
                        editorEdit.putLong("playF1ChampionsNumbersTime", (System.currentTimeMillis() - activity.startTime) + nPlayTime).apply();
                    }
                    // Released and set to null so that later null checks see the player as gone.
                    if (activity.soundPlayer != null) {
                        activity.soundPlayer.release();
                        activity.soundPlayer = null;
                    }
                    // The record only moves up: it is written when correctCount is strictly above
                    // the stored value, which reads as 0 when absent.
                    if (activity.preferences.getInt("f1ChampionsNumbersRecordAnswer", 0) < activity.correctCount) {
                        activity.preferences.edit().putInt("f1ChampionsNumbersRecordAnswer", activity.correctCount).apply();
                    }
                    // The intent is kept in activity.intent, so it stays reachable from the
                    // activity after this handler returns, including on the ad branch where it is
                    // not started here.
                    activity.intent = new Intent(activity, Result.class);
                    activity.intent.putExtra("corect answers", activity.correctCount);
                    activity.intent.putExtra("total answers", activity.titleCounts.size());
                    activity.intent.putExtra("league", activity.leagueName);
                    activity.intent.putExtra("time", System.currentTimeMillis() - activity.startTime);
                    // The hints extra uses a divisor of 16, not the 4 used for the grant above: 13
                    // correct sends 0 here while 3 hints were added.
                    activity.intent.putExtra("hints", activity.correctCount / 16);
                    // When the interstitial is ready it is shown, and neither Result nor finish()
                    // is called here; when it is missing or not ready, Result starts at once and
                    // this activity finishes.
                    if (activity.interstitialAd != null) {
                        if (activity.interstitialAd.isReady())
                            activity.interstitialAd.showAd(activity);
                        else {
                            safedkStartActivity(activity, activity.intent);
                            activity.finish();
                        }
                    } else {
                        safedkStartActivity(activity, activity.intent);
                        activity.finish();
                    }
                    break;
                case 1:
                    // Without a ready rewarded ad, a short toast with a fixed string is shown
                    // instead.
                    if (activity.rewardedAd != null) {
                        if (activity.rewardedAd.isReady())
                            activity.rewardedAd.showAd();
                        else
                            Toast.makeText(activity, activity.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(activity, activity.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
                    break;
                default:
                    PlayChampionsNumbers.showHelpDialog(activity);
                    break;
            }
        }
    }
