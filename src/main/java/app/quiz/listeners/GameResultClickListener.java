/*
 * Dialog button listener for the end of a GuessTheDriverCountryWrite round, with its mode chosen
 * at construction. Mode 0 awards hints, saves progress and the record to the game's preferences,
 * frees the media player and moves on to the Result screen, either through a ready interstitial ad
 * or directly. Mode 1 offers a rewarded ad, and any other mode reopens the quit dialog.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.GuessTheDriverCountryWrite;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;
import com.safedk.android.utils.Logger;

public final class GameResultClickListener implements DialogInterface.OnClickListener {
    public final GuessTheDriverCountryWrite game;
    public final int mode;

    public GameResultClickListener(GuessTheDriverCountryWrite game, int mode) {
        this.mode = mode;
        this.game = game;
    }

    // Logs the call, then starts the activity if an intent is given.
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                // Integer division awards one hint per four correct answers, so 11 correct adds 2.
                game.hints += game.correctAnswers / 4;
                game.prefs.edit().putInt("hints", game.hints).apply();
                game.prefs.edit().putInt("hintsUsed", game.hintsUsed).apply();
                // The saved time is this session's elapsed milliseconds plus the stored
                // savedPlayTime.
                game.prefs.edit().putLong("playCountryBrandTimeWrite", System.currentTimeMillis() - game.startTime + game.savedPlayTime).apply();

                // Released and then set to null, so a later pass finds null and skips the release.
                MediaPlayer mp = game.mediaPlayer;
                if (mp != null) {
                    mp.release();
                    game.mediaPlayer = null;
                }

                int rekordId = game.prefs.getInt("countryBrandRecordAnswerWrite", 0);
                // The record only rises when it is beaten; a tie leaves the stored value.
                if (rekordId < game.correctAnswers) {
                    game.prefs.edit().putInt("countryBrandRecordAnswerWrite", game.correctAnswers).apply();
                }

                game.intent = new Intent(game, Result.class);
                game.intent.putExtra("corect answers", game.correctAnswers);
                game.intent.putExtra("total answers", game.questions.size());
                game.intent.putExtra("league", game.league);
                game.intent.putExtra("time",  (System.currentTimeMillis() - game.startTime));
                // Divides by 16, so 11 correct sends 0.
                game.intent.putExtra("hints",  (game.correctAnswers / 16));


                // If the ad is ready it is shown and the Result intent is only stored in
                // game.intent. Otherwise Result starts at once and the game activity finishes.
                if(game.interstitialAd != null) {
                    if (game.interstitialAd.isReady()) {
                        game.interstitialAd.showAd(game);
                    } else {
                        startActivityLogged(game, game.intent);
                        game.finish();
                    }
                } else {
                    startActivityLogged(game, game.intent);
                    game.finish();
                }
                break;
            case 1:
                if(game.rewardedAd != null) {
                    if (game.rewardedAd.isReady()) {
                        game.rewardedAd.showAd();
                    } else {
                        // A missing ad and an unready ad give the same short toast.
                        Toast.makeText(game, game.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(game, game.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                GuessTheDriverCountryWrite.showQuitDialog(game);
                break;
        }
    }
}
