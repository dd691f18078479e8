/*
 * Carries out the dialog choices of the driver-country game, reading and writing
 * GuessTheDriverCountry fields directly. Ending the round saves hints, hintsUsed, total play time
 * and the record to prefs. It then releases the player and builds the Result intent on the
 * activity, where the interstitial path can launch it later. The other two actions only show the
 * rewarded video or the dialog that offers it.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.logo.trivia.guess.formula.quiz.GuessTheDriverCountry;
import com.soldemex.logo.trivia.guess.formula.quiz.Result;

/**
 * Dialog buttons of GuessTheDriverCountry: 0 (back dialog) saves the round and opens Result, 1 shows
 * the rewarded video, any other value (info dialog) opens the video offer.
 */
public final class CountryGuessDialogClick implements DialogInterface.OnClickListener {

    public final int action;
    public final GuessTheDriverCountry activity;

    public CountryGuessDialogClick(GuessTheDriverCountry activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GuessTheDriverCountry game = activity;
        switch (action) {
            case 0:
                // Quitting credits one hint per four correct answers; no best time is written.
                game.hints += game.correctQ / 4;
                // For example, 11 correct answers add 2 hints, because the division is integer,
                // before the total is saved.
                game.prefs.edit().putInt("hints", game.hints).apply();
                game.prefs.edit().putInt("hintsUsed", game.hintsUsed).apply();
                // The stored total plus this session's elapsed milliseconds.
                game.prefs.edit().putLong("playCountryBrandTime",
                        game.playTime + (System.currentTimeMillis() - game.startTime)).apply();
                // Nulled after release, so the player is not used again after this point.
                if (game.player != null) {
                    game.player.release();
                    game.player = null;
                }
                // Written only when this round beats the stored record; a missing record counts as
                // 0.
                if (game.prefs.getInt("countryBrandRecordAnswer", 0) < game.correctQ) {
                    game.prefs.edit().putInt("countryBrandRecordAnswer", game.correctQ).apply();
                }
                // Kept in game.intent rather than a local variable, so it is still there when the
                // ad closes.
                game.intent = new Intent(game, Result.class);
                game.intent.putExtra("corect answers", game.correctQ);
                game.intent.putExtra("total answers", game.countries.size());
                game.intent.putExtra("league", game.category);
                game.intent.putExtra("time", System.currentTimeMillis() - game.startTime);
                // A separate figure of one per 16 correct answers, for example 35 gives 2, unlike
                // the per-four credit above.
                game.intent.putExtra("hints", game.correctQ / 16);
                // A ready interstitial opens Result when it closes (InterstitialAdListener).
                if (game.interstitialAd != null && game.interstitialAd.isReady()) {
                    game.interstitialAd.showAd(game);
                    return;
                }
                game.startActivity(game.intent);
                game.finish();
                break;
            case 1:
                if (game.rewardedAd != null && game.rewardedAd.isReady()) {
                    game.rewardedAd.showAd();
                } else {
                    // With no loaded video, only a short toast appears.
                    Toast.makeText(game, game.getResources().getString(2131820653), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                GuessTheDriverCountry.showExitDialog(game);
                break;
        }
    }
}
