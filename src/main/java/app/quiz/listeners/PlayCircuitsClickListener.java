package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.PLayCircuits;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.safedk.android.utils.Logger;

/**
 * Handles dialog clicks for PLayCircuits. Action 0 ends the game and opens Result, 1 offers a
 * rewarded ad, and any other value opens the rewarded-ad offer dialog.
 */
public final class PlayCircuitsClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PLayCircuits activity;

    public PlayCircuitsClickListener(PLayCircuits activity, int action) {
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
        PLayCircuits circuits = this.activity;
        switch (action) {
            case 0:
                // One bonus hint for every four correct answers.
                circuits.hints += circuits.score / 4;
                circuits.prefs.edit().putInt("hints", circuits.hints).apply();
                circuits.prefs.edit().putInt("hintsUsed", circuits.hintsUsed).apply();
                // Play time accumulates: the stored total plus the time since startTime.
                circuits.prefs.edit().putLong("playF1CircuitsTime", (System.currentTimeMillis() - circuits.startTime) + circuits.playTime).apply();
                if (circuits.mediaPlayer != null) {
                    circuits.mediaPlayer.release();
                    circuits.mediaPlayer = null;
                }
                // The record is only ever raised.
                if (circuits.prefs.getInt("f1CircuitRecordAnswer", 0) < circuits.score) {
                    circuits.prefs.edit().putInt("f1CircuitRecordAnswer", circuits.score).apply();
                }
                circuits.intent = new Intent(circuits, Result.class);
                circuits.intent.putExtra("corect answers", circuits.score);
                circuits.intent.putExtra("total answers", circuits.gpNames.size());
                circuits.intent.putExtra("league", circuits.league);
                circuits.intent.putExtra("time", System.currentTimeMillis() - circuits.startTime);
                circuits.intent.putExtra("hints", circuits.score / 16);
                // With a ready interstitial only the ad is shown; Result opens when it closes.
                if (circuits.interstitialAd != null && circuits.interstitialAd.isReady()) {
                    circuits.interstitialAd.showAd(circuits);
                } else {
                    startActivitySafely(circuits, circuits.intent);
                    circuits.finish();
                }
                break;
            case 1:
                if (circuits.rewardedAd != null && circuits.rewardedAd.isReady()) {
                    circuits.rewardedAd.showAd();
                } else {
                    Toast.makeText(circuits, circuits.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                PLayCircuits.showInfoDialog(circuits);
                break;
        }
    }
}
