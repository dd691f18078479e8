/*
 * Handles a button in a dialog shown by the 24-hours quiz, with the behaviour fixed by a mode
 * chosen when the listener is built. Mode 0 ends the run: it converts the score into bonus hints,
 * saves hints, hints used, total play time and a best score to the activity's preferences,
 * releases the music, and moves to the Result screen, possibly behind an interstitial ad. Mode 1
 * offers a rewarded ad, and any other mode reopens the quit dialog. The button index the dialog
 * passes in is never read.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursChampionsYears;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.safedk.android.utils.Logger;

public final class Play24HoursDialogListener2 implements DialogInterface.OnClickListener {
    public final int mode;

    public final Play24HoursChampionsYears activity;

    public Play24HoursDialogListener2(Play24HoursChampionsYears play24HoursChampionsYears, int i) {
        this.mode = i;
        this.activity = play24HoursChampionsYears;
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
                Play24HoursChampionsYears play24HoursChampionsYears = this.activity;
                // Integer division awards one hint per four correct answers, rounding down: a
                // score of 10 gives 2, and a score of 3 gives 0.
                int i2 = play24HoursChampionsYears.score / 4;
                play24HoursChampionsYears.hints += i2;
                // Each value is written with its own edit and apply. Apply updates the in-memory
                // preferences at once and saves to disk in the background, so readers in this
                // process see the new values immediately.
                play24HoursChampionsYears.preferences.edit().putInt("hints", this.activity.hints).apply();
                this.activity.preferences.edit().putInt("hintsUsed", this.activity.hintsUsed).apply();
                // Total time accumulates as the stored base plus the time since startTimeMillis.
                // With a base of 60000 ms and 15000 ms elapsed, 75000 is saved.
                this.activity.preferences.edit().putLong("play24HoursTime", this.activity.play24HoursTime + (System.currentTimeMillis() - this.activity.startTimeMillis)).apply();
                MediaPlayer mediaPlayer = this.activity.mediaPlayer;
                // The player is released and then the field is cleared, so later null checks do
                // not reach a released player.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    this.activity.mediaPlayer = null;
                }
                // Only a strictly higher score replaces the record, so a tie leaves the stored
                // value. A missing record reads as 0, so any positive score becomes the first
                // record.
                if (this.activity.preferences.getInt("leMansRecordAnswer", 0) < this.activity.score) {
                    this.activity.preferences.edit().putInt("leMansRecordAnswer", this.activity.score).apply();
                }
                Play24HoursChampionsYears play24HoursChampionsYears2 = this.activity;
                // The intent is kept on the activity rather than in a local, so it stays reachable
                // after this method returns, for example while an interstitial is on screen. The
                // extra keys, spelling included, must match what Result reads.
                play24HoursChampionsYears2.intent = new Intent(play24HoursChampionsYears2, Result.class);
                this.activity.intent.putExtra("corect answers", this.activity.score);
                this.activity.intent.putExtra("total answers", this.activity.years.size());
                this.activity.intent.putExtra("league", this.activity.league);
                // Elapsed time is computed again here, so it can differ by a few milliseconds from
                // the amount just added to the stored total.
                this.activity.intent.putExtra("time", System.currentTimeMillis() - this.activity.startTimeMillis);
                // The hints extra is score / 16 rounded down, so 35 gives 2. It is separate from
                // the score / 4 already added to hints above.
                this.activity.intent.putExtra("hints", this.activity.score / 16);
                // When an interstitial is ready, the ad is shown and the method returns without
                // starting Result or finishing the activity. When the ad is missing or not ready,
                // Result starts and the quiz activity finishes.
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
                // A rewarded ad is shown only when it exists and is ready. In both other cases the
                // same short toast from a string resource appears and nothing else changes.
                if (this.activity.rewardedAd != null) {
                    if (this.activity.rewardedAd.isReady()) {
                        this.activity.rewardedAd.showAd();
                        return;
                    }
                    Play24HoursChampionsYears play24HoursChampionsYears5 = this.activity;
                    Play24HoursChampionsYears play24HoursChampionsYears6 = this.activity;
                    Toast.makeText(play24HoursChampionsYears5, play24HoursChampionsYears6.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
                    return;
                }
                Play24HoursChampionsYears play24HoursChampionsYears7 = this.activity;
                Play24HoursChampionsYears play24HoursChampionsYears8 = this.activity;
                Toast.makeText(play24HoursChampionsYears7, play24HoursChampionsYears8.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
                return;
            }
            // Any mode other than 0 or 1 reopens the quit dialog, so a button built with such a
            // mode brings the user back to the same choice.
            default: {
                Play24HoursChampionsYears.showQuitDialog(this.activity);
                return;
            }
        }
    }
}
