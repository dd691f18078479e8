package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayTrueFalse;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.safedk.android.utils.Logger;

/**
 * Buttons of PlayTrueFalse's dialogs: 0 (back key) saves and leaves for Result, 1 plays a rewarded
 * ad, and any other value reopens the video offer (showQuitDialog).
 */
public final class PlayTrueFalseClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PlayTrueFalse activity;

    public PlayTrueFalseClickListener(PlayTrueFalse activity, int action) {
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
        PlayTrueFalse game = this.activity;
        switch (action) {
            case 0:
                // One hint per four correct answers, rounded down.
                game.hintCount += game.score / 4;
                game.prefs.edit().putInt("hints", game.hintCount).apply();
                game.prefs.edit().putInt("hintsUsed", game.hintsUsed).apply();
                game.prefs.edit().putLong("playTrueFalseTime", game.playTime + (System.currentTimeMillis() - game.startTime)).apply();
                if (game.soundPlayer != null) {
                    game.soundPlayer.release();
                    game.soundPlayer = null;
                }
                // The record is replaced only by a strictly higher score.
                if (game.prefs.getInt("trueFalseRecordAnswer", 0) < game.score) {
                    game.prefs.edit().putInt("trueFalseRecordAnswer", game.score).apply();
                }
                game.intent = new Intent(game, Result.class);
                game.intent.putExtra("corect answers", game.score);
                game.intent.putExtra("total answers", game.driverNames.size());
                game.intent.putExtra("league", game.league);
                game.intent.putExtra("time", System.currentTimeMillis() - game.startTime);
                game.intent.putExtra("hints", game.score / 16);
                // With a ready interstitial only the ad is shown; its listener starts Result.
                if (game.interstitialAd != null && game.interstitialAd.isReady()) {
                    game.interstitialAd.showAd(game);
                    return;
                }
                startActivitySafely(game, game.intent);
                game.finish();
                return;
            case 1:
                if (game.rewardedAd != null && game.rewardedAd.isReady()) {
                    game.rewardedAd.showAd();
                } else {
                    Toast.makeText(game, game.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                PlayTrueFalse.showQuitDialog(game);
                return;
        }
    }
}
