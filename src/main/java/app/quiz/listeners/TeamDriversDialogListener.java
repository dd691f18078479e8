/*
 * Handles the buttons of PlayTeamDrivers dialogs, chosen by the int given at construction. Action
 * 0 ends the game much as the champions mode does, banking hints, adding play time, releasing
 * sound and opening Result unless an interstitial is shown, but it keeps no best score. Action 1
 * offers a rewarded ad, and any other value opens the quit dialog.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayTeamDrivers;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.safedk.android.utils.Logger;

public final class TeamDriversDialogListener implements DialogInterface.OnClickListener {
        public final int action;
        public final PlayTeamDrivers activity;

        public TeamDriversDialogListener(PlayTeamDrivers activity, int i) {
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
                        PlayTeamDrivers playTeamDrivers = this.activity;
                        // Four correct answers earn one hint, rounded down: 9 correct adds 2.
                        int earnedHints = playTeamDrivers.correctCount / 4;
                        playTeamDrivers.hintsLeft += earnedHints;
                        this.activity.preferences.edit().putInt("hints", this.activity.hintsLeft).apply();
                        this.activity.preferences.edit().putInt("hintsUsed", this.activity.hintsUsed).apply();
                    }
                    // The stored total is the earlier playTimeMillis plus this session: 45000 ms
                    // elapsed over 15000 stored makes 60000.
                    this.activity.preferences.edit().putLong("playF1TeamDriversTime", (System.currentTimeMillis() - this.activity.startTimeMillis) + this.activity.playTimeMillis).apply();

                    // Released and set to null so that later null checks see the player as gone.
                    if (this.activity.soundPlayer != null) {
                        this.activity.soundPlayer.release();
                        this.activity.soundPlayer = null;
                    }
                    // Kept in connectivityIntent on the activity, so the Result intent stays
                    // reachable after this handler returns, including when an ad is shown in its
                    // place.
                    this.activity.connectivityIntent = new Intent(this.activity, Result.class);
                    this.activity.connectivityIntent.putExtra("corect answers", this.activity.correctCount);
                    // Total answers is the size of teamNames, and the hints extra is correctCount
                    // / 16: 9 correct sends 0, while 32 sends 2.
                    this.activity.connectivityIntent.putExtra("total answers", this.activity.teamNames.size());
                    this.activity.connectivityIntent.putExtra("league", this.activity.levelName);
                    this.activity.connectivityIntent.putExtra("time", System.currentTimeMillis() - this.activity.startTimeMillis);
                    this.activity.connectivityIntent.putExtra("hints", this.activity.correctCount / 16);
                    // A ready interstitial is shown, and this handler then neither starts Result
                    // nor finishes; otherwise Result starts now and the activity finishes.
                    if (this.activity.interstitialAd != null) {
                        if (this.activity.interstitialAd.isReady())
                            this.activity.interstitialAd.showAd(this.activity);
                        else {
                            safedkStartActivity(this.activity, this.activity.connectivityIntent);
                            this.activity.finish();
                        }
                    } else {
                        safedkStartActivity(this.activity, this.activity.connectivityIntent);
                        this.activity.finish();
                    }
                    break;
                case 1:
                    // With no rewarded ad, or one that is not ready, a short toast is shown in its
                    // place.
                    if (this.activity.rewardedAd != null) {
                        if (this.activity.rewardedAd.isReady())
                            this.activity.rewardedAd.showAd();
                        else
                            Toast.makeText(this.activity, this.activity.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(this.activity, this.activity.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
                    break;
                default:
                    PlayTeamDrivers.showQuitDialog(this.activity);
                    break;
            }
        }
    }
