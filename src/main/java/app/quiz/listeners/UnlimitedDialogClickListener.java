package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.soldemex.logo.trivia.guess.formula.quiz.Unlimited;
import com.safedk.android.utils.Logger;

/**
 * Buttons of Unlimited's dialogs: 0 (back key) saves and leaves for Result, 1 plays a rewarded ad,
 * and any other value reopens the video offer (showResetDialog).
 */
public final class UnlimitedDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Unlimited activity;

    public UnlimitedDialogClickListener(Unlimited activity, int action) {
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
        Unlimited unlimited = this.activity;
        switch (action) {
            case 0:
                // One hint per four correct answers, rounded down.
                unlimited.hints += unlimited.score / 4;
                unlimited.prefs.edit().putInt("hints", unlimited.hints).apply();
                unlimited.prefs.edit().putInt("hintsUsed", unlimited.hintsUsed).apply();
                // The stored total play time grows by this session's milliseconds.
                unlimited.prefs.edit().putLong("playUnlimited", unlimited.playUnlimited + (System.currentTimeMillis() - unlimited.startTime)).apply();
                if (unlimited.player != null) {
                    unlimited.player.release();
                    unlimited.player = null;
                }
                // The record is replaced only by a strictly higher score.
                if (unlimited.prefs.getInt("unlimitedRecordAnswer", 0) < unlimited.score) {
                    unlimited.prefs.edit().putInt("unlimitedRecordAnswer", unlimited.score).apply();
                }
                unlimited.intent = new Intent(unlimited, Result.class);
                unlimited.intent.putExtra("corect answers", unlimited.score);
                unlimited.intent.putExtra("total answers", unlimited.driverNames.size());
                unlimited.intent.putExtra("league", unlimited.league);
                unlimited.intent.putExtra("time", System.currentTimeMillis() - unlimited.startTime);
                unlimited.intent.putExtra("hints", unlimited.score / 16);
                // With a ready interstitial only the ad is shown; its listener starts Result.
                if (unlimited.interstitialAd != null && unlimited.interstitialAd.isReady()) {
                    unlimited.interstitialAd.showAd(unlimited);
                    return;
                }
                startActivitySafely(unlimited, unlimited.intent);
                unlimited.finish();
                return;
            case 1:
                if (unlimited.rewardedAd != null && unlimited.rewardedAd.isReady()) {
                    unlimited.rewardedAd.showAd();
                } else {
                    Toast.makeText(unlimited, unlimited.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                Unlimited.showResetDialog(unlimited);
                return;
        }
    }
}
