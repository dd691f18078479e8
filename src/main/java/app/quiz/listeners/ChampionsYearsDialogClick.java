package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayChampionsYears;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.safedk.android.utils.Logger;

/**
 * Handles dialog clicks for PlayChampionsYears. Action 0 ends the game and opens Result, 1 offers
 * a rewarded ad, and any other value opens the rewarded-ad offer dialog.
 */
public final class ChampionsYearsDialogClick implements DialogInterface.OnClickListener {
    public final int action;
    public final PlayChampionsYears activity;

    public ChampionsYearsDialogClick(PlayChampionsYears activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PlayChampionsYears years = this.activity;
        switch (action) {
            case 0:
                // One bonus hint for every four correct answers.
                years.hints += years.score / 4;
                years.prefs.edit().putInt("hints", years.hints).apply();
                years.prefs.edit().putInt("hintsUsed", years.hintsUsed).apply();
                // Play time accumulates: the stored total plus the time since startTime.
                years.prefs.edit().putLong("playF1ChampionsYearsTime", (System.currentTimeMillis() - years.startTime) + years.playTime).apply();
                if (years.soundPlayer != null) {
                    years.soundPlayer.release();
                    years.soundPlayer = null;
                }
                // The record is only ever raised.
                if (years.prefs.getInt("f1ChampionsYearsRecordAnswer", 0) < years.score) {
                    years.prefs.edit().putInt("f1ChampionsYearsRecordAnswer", years.score).apply();
                }
                years.intent = new Intent(years, Result.class);
                years.intent.putExtra("corect answers", years.score);
                years.intent.putExtra("total answers", years.years.size());
                years.intent.putExtra("league", years.league);
                years.intent.putExtra("time", System.currentTimeMillis() - years.startTime);
                years.intent.putExtra("hints", years.score / 16);
                // With a ready interstitial only the ad is shown; Result opens when it closes.
                if (years.interstitialAd != null && years.interstitialAd.isReady()) {
                    years.interstitialAd.showAd(years);
                } else {
                    startActivitySafely(years, years.intent);
                    years.finish();
                }
                break;
            case 1:
                if (years.rewardedAd != null && years.rewardedAd.isReady()) {
                    years.rewardedAd.showAd();
                } else {
                    Toast.makeText(years, years.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                PlayChampionsYears.showEndDialog(years);
                break;
        }
    }
}
