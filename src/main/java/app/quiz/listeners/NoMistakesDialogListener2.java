/*
 * Handles a button press in a PlayNoMistakes dialog, with the branch fixed by the action code
 * given at construction; the pressed button index is ignored. Code 0 tries a rewarded ad, falling
 * back to a loading toast, and code 1 reopens the exit dialog. Any other code ends the session: it
 * credits earned hints and saves hint counts, total play time and best score to sharedPreferences.
 * It then releases the media player and builds the Result intent, which it either leaves pending
 * behind an interstitial or starts at once.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayNoMistakes;
import com.soldemex.logo.trivia.guess.formula.quiz.R;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;

public final class NoMistakesDialogListener2 implements DialogInterface.OnClickListener {

    /**
     * The order differs from FreePlayDialogListener: here 0 is the ad, 1 the exit dialog, and any
     * other value the save-and-exit path.
     */
    public final int action;
    public final PlayNoMistakes mistakes;

    public NoMistakesDialogListener2(PlayNoMistakes mistakes, int action) {
        this.action = action;
        this.mistakes = mistakes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            // A missing ad and an ad that is not ready both show the same loading toast.
            case 0:
                // Show rewarded ad
                if (mistakes.rewardedAd != null) {
                    if (mistakes.rewardedAd.isReady()) {
                        mistakes.rewardedAd.showAd();
                    } else {
                        Toast.makeText(mistakes, mistakes.getResources().getString(R.string.ad_loading),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mistakes, mistakes.getResources().getString(R.string.ad_loading),
                            Toast.LENGTH_SHORT).show();
                }
                break;

            case 1:
                // Show exit dialog
                PlayNoMistakes.showExitDialog(mistakes);
                break;

            default:
                // Exit game and save results
                int earnedHints = mistakes.scoreToBeViewed / 4;
                // earnedHints uses integer division, one hint per four points, so a score of 9
                // adds 2 and a score of 3 adds none.
                mistakes.hintsLeft += earnedHints;
                mistakes.sharedPreferences.edit().putInt("hints", mistakes.hintsLeft).apply();
                mistakes.sharedPreferences.edit().putInt("hintsUsed", mistakes.hintsUsed).apply();

                // noMistakesCounter holds earlier play time, so the saved total keeps growing:
                // 60000 ms stored plus a 30000 ms session saves 90000.
                long totalTime = mistakes.noMistakesCounter
                        + (System.currentTimeMillis() - mistakes.startTime);
                // Stored as a long, so the growing millisecond total is not cut to int range.
                mistakes.sharedPreferences.edit().putLong("playNoMistakes", totalTime).apply();

                // Released and nulled so the activity holds no player after leaving; the null
                // check keeps a second exit from failing.
                if (mistakes.mediaPlayer != null) {
                    mistakes.mediaPlayer.release();
                    mistakes.mediaPlayer = null;
                }

                // Only a strictly higher score replaces the stored record; an equal score leaves
                // it unchanged.
                if (mistakes.sharedPreferences.getInt("noMistakesRecordAnswer", 0) < mistakes.scoreToBeViewed) {
                    mistakes.sharedPreferences.edit().putInt("noMistakesRecordAnswer", mistakes.scoreToBeViewed).apply();
                }

                mistakes.activityIntent = new Intent(mistakes, Result.class);
                mistakes.activityIntent.putExtra("corect answers", mistakes.scoreToBeViewed);
                // The total passed is the size of driversName.
                mistakes.activityIntent.putExtra("total answers", mistakes.driversName.size());
                mistakes.activityIntent.putExtra("league", mistakes.league);
                // This extra carries the current session's time only, while the saved value above
                // is the running total.
                mistakes.activityIntent.putExtra("time", System.currentTimeMillis() - mistakes.startTime);
                // Result gets one hint per 16 points, so a score of 35 passes 2, while the credit
                // saved above uses 4.
                mistakes.activityIntent.putExtra("hints", mistakes.scoreToBeViewed / 16);

                if (mistakes.interstitialAd != null) {
                    if (mistakes.interstitialAd.isReady()) {
                        mistakes.interstitialAd.showAd(mistakes);
                        // While the interstitial shows, Result is not started and the activity is
                        // not finished; activityIntent stays prepared on the activity.
                        return;
                    }
                }
                // Reached when no interstitial exists or it is not ready; finishing here removes
                // the game from the back stack.
                mistakes.startActivity(mistakes.activityIntent);
                mistakes.finish();
                break;
        }
    }
}
