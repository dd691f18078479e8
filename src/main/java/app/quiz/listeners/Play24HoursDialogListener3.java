/*
 * Handles the buttons of dialogs on the 24-hours screen, with the button fixed by the action given
 * at construction. Action 0 ends the run: it adds earned hints and saves counters and time to
 * preferences. It then frees the sound player, records a new best score, and builds the result
 * intent. Finally it either shows an interstitial ad or starts the result screen and finishes.
 * Action 1 plays a rewarded ad when one is ready, and any other action reopens the help dialog.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursManufacturer;
import com.soldemex.logo.trivia.guess.formula.quiz.R;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.safedk.android.utils.Logger;

public final class Play24HoursDialogListener3 implements DialogInterface.OnClickListener {
    // Selects which dialog button this listener handles.
    public final int action;
    public final Play24HoursManufacturer activity;

    public Play24HoursDialogListener3(Play24HoursManufacturer play24HoursManufacturer, int i) {
        this.action = i;
        this.activity = play24HoursManufacturer;
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void startActivitySafely(Context context, Intent intent) {
        // Logged before the null check, so the line appears even when no activity is started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                Play24HoursManufacturer play24HoursManufacturer = this.activity;
                // One hint for every four correct answers, rounded down by integer division: 10
                // correct gives 2, and 3 correct gives 0.
                int i2 = play24HoursManufacturer.correctCount / 4;
                play24HoursManufacturer.hints += i2;
                play24HoursManufacturer.prefs.edit().putInt("hints", play24HoursManufacturer.hints).apply();
                play24HoursManufacturer.prefs.edit().putInt("hintsUsed", play24HoursManufacturer.hintsUsed).apply();
                // Stores the elapsed time of this run plus the earlier play24HoursBestTime, so the
                // saved value adds up across runs.
                play24HoursManufacturer.prefs.edit().putLong("play24HoursTime", (System.currentTimeMillis() - play24HoursManufacturer.startTime) + play24HoursManufacturer.play24HoursBestTime).apply();
                MediaPlayer mediaPlayer = play24HoursManufacturer.player;
                // The player is released and then cleared, so a later null check finds no player
                // to reuse.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    play24HoursManufacturer.player = null;
                }
                // Writes correctCount only when it beats the stored record, which reads as 0 when
                // the key is absent.
                if (play24HoursManufacturer.prefs.getInt("leMansRecordAnswer", 0) < play24HoursManufacturer.correctCount) {
                    play24HoursManufacturer.prefs.edit().putInt("leMansRecordAnswer", play24HoursManufacturer.correctCount).apply();
                }
                // The intent is stored on the activity's field rather than in a local, so it
                // outlives this call when only the ad is shown.
                play24HoursManufacturer.intent = new Intent(play24HoursManufacturer, Result.class);
                play24HoursManufacturer.intent.putExtra("corect answers", play24HoursManufacturer.correctCount);
                play24HoursManufacturer.intent.putExtra("total answers", play24HoursManufacturer.wins.size());
                play24HoursManufacturer.intent.putExtra("league", play24HoursManufacturer.league);
                play24HoursManufacturer.intent.putExtra("time", System.currentTimeMillis() - play24HoursManufacturer.startTime);
                // Integer division again: 20 correct answers pass 1 and 15 pass 0.
                play24HoursManufacturer.intent.putExtra("hints", play24HoursManufacturer.correctCount / 16);
                MaxInterstitialAd maxInterstitialAd = play24HoursManufacturer.interstitialAd;
                if (maxInterstitialAd != null) {
                    if (maxInterstitialAd.isReady()) {
                        // Returns without starting the result screen or finishing, so the activity
                        // stays open while the ad is on screen.
                        play24HoursManufacturer.interstitialAd.showAd(play24HoursManufacturer);
                        return;
                    } else {
                        Play24HoursManufacturer play24HoursManufacturer2 = this.activity;
                        startActivitySafely(play24HoursManufacturer2, play24HoursManufacturer2.intent);
                    }
                } else {
                    Play24HoursManufacturer play24HoursManufacturer3 = this.activity;
                    startActivitySafely(play24HoursManufacturer3, play24HoursManufacturer3.intent);
                }
                // Reached only when no ad was shown, after the result screen has already been
                // started.
                this.activity.finish();
                return;
            case 1:
                Play24HoursManufacturer play24HoursManufacturer4 = this.activity;
                MaxRewardedAd maxRewardedAd = play24HoursManufacturer4.rewardedAd;
                if (maxRewardedAd != null) {
                    if (maxRewardedAd.isReady()) {
                        play24HoursManufacturer4.rewardedAd.showAd();
                    } else {
                        // The same warning toast appears whether the ad object is missing or not
                        // yet ready.
                        Toast.makeText(play24HoursManufacturer4, play24HoursManufacturer4.getResources().getString(R.string.mrec_no_ads_warning), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(play24HoursManufacturer4, play24HoursManufacturer4.getResources().getString(R.string.mrec_no_ads_warning), Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                Play24HoursManufacturer.showHelpDialog(this.activity);
                return;
        }
    }
}
