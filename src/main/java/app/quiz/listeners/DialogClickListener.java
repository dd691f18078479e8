package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayFormula2Champions;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.safedk.android.utils.Logger;

/**
 * Handles dialog clicks for PlayFormula2Champions. Action 0 ends the game and opens Result, 1
 * offers a rewarded ad, and any other value opens the leave dialog.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PlayFormula2Champions activity;

    public DialogClickListener(PlayFormula2Champions activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // Logs the call, then starts the activity unless the intent is null.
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
                // One hint per 4 correct answers, as on the other quit paths.
                activity.hints += activity.score / 4;
                activity.prefs.edit().putInt("hints", activity.hints).apply();
                activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
                activity.prefs.edit().putLong("playF2ChampionsTime", activity.playTime + (System.currentTimeMillis() - activity.startTime)).apply();
                if (activity.soundPlayer != null) {
                    activity.soundPlayer.release();
                    activity.soundPlayer = null;
                }
                // The record is only ever raised.
                if (activity.prefs.getInt("f2ChampionsRecordAnswer", 0) < activity.score) {
                    activity.prefs.edit().putInt("f2ChampionsRecordAnswer", activity.score).apply();
                }
                activity.intent = new Intent(activity, Result.class);
                activity.intent.putExtra("corect answers", activity.score);
                activity.intent.putExtra("total answers", activity.years.size());
                activity.intent.putExtra("league", activity.league);
                activity.intent.putExtra("time", System.currentTimeMillis() - activity.startTime);
                activity.intent.putExtra("hints", activity.score / 16);
                // A ready interstitial is shown and its listener starts Result when it closes.
                if (activity.interstitialAd != null && activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd(activity);
                } else {
                    safedkStartActivity(activity, activity.intent);
                    activity.finish();
                }
                break;
            case 1:
                if (activity.rewardedAd != null && activity.rewardedAd.isReady()) {
                    activity.rewardedAd.showAd();
                } else {
                    Toast.makeText(activity, activity.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                PlayFormula2Champions.showLeaveDialog(activity);
                break;
        }
    }
}
