/*
 * Handles a button press in a FreePlay dialog, with the branch fixed by the action code given at
 * construction; the pressed button index is ignored. Code 0 ends the session: it credits earned
 * hints, saves hint counts, total play time and best score to preferences, and releases the
 * player. It then shows an interstitial if one is ready, or else starts Result and finishes. Code
 * 1 tries a rewarded ad, and any other code reopens the exit dialog.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.FreePlay;
import com.soldemex.logo.trivia.guess.formula.quiz.R;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;

public final class FreePlayDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final FreePlay play;

    public FreePlayDialogListener(FreePlay play, int action) {
        this.action = action;
        this.play = play;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // Exit and save results
                int earnedHints = play.correctCount / 4;
                play.hints += earnedHints;
                play.prefs.edit().putInt("hints", play.hints).apply();
                play.prefs.edit().putInt("hintsUsed", play.hintsUsed).apply();

                // playTime holds earlier stored time, so the saved total grows each session:
                // 120000 ms stored plus a 45000 ms session saves 165000.
                long totalTime = play.playTime
                        + (System.currentTimeMillis() - play.startTime);
                play.prefs.edit().putLong("playFreePlay", totalTime).apply();

                // Released and nulled so the activity holds no player after leaving; the null
                // check keeps a second exit from failing.
                if (play.player != null) {
                    play.player.release();
                    play.player = null;
                }

                // Only a strictly higher count replaces the stored record; a tie leaves it as it
                // is.
                if (play.prefs.getInt("freePlayRecordAnswer", 0) < play.correctCount) {
                    play.prefs.edit().putInt("freePlayRecordAnswer", play.correctCount).apply();
                }

                play.intent = new Intent(play, Result.class);
                play.intent.putExtra("corect answers", play.correctCount);
                play.intent.putExtra("total answers", play.names.size());
                play.intent.putExtra("league", play.league);
                // This extra carries the current session's time only, not the saved total.
                play.intent.putExtra("time", System.currentTimeMillis() - play.startTime);
                // Result gets one hint per 16 correct answers, so 35 correct passes 2, while the
                // credit saved above uses 4.
                play.intent.putExtra("hints", play.correctCount / 16);

                if (play.interstitialAd != null) {
                    if (play.interstitialAd.isReady()) {
                        play.interstitialAd.showAd(play);
                        // On this path Result is not started and the activity is not finished; the
                        // prepared intent stays on play.intent.
                        return;
                    }
                }
                play.startActivity(play.intent);
                play.finish();
                break;

            // A missing ad and an ad that is not ready both show the same loading toast.
            case 1:
                // Show rewarded ad
                if (play.rewardedAd != null) {
                    if (play.rewardedAd.isReady()) {
                        play.rewardedAd.showAd();
                    } else {
                        Toast.makeText(play, play.getResources().getString(R.string.ad_loading),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(play, play.getResources().getString(R.string.ad_loading),
                            Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                // Default: show exit dialog
                FreePlay.showExitDialog(play);
                break;
        }
    }
}
