/*
 * onClick reads the game through helper.activity and acts on its fields directly. Each row has its
 * own instance, and the action chooses the branch. Of all the rows, only row 1 changes state: it
 * changes the hint counters and the stored "hints" value.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.GuessTheDriverCountry;
import com.soldemex.logo.trivia.guess.formula.quiz.OpenWikipedia;

/**
 * Rows of the GuessTheDriverCountry help menu: 0 opens GetHints, 1 spends 4 hints on the driver's
 * Wikipedia page, 2 opens the rewarded-video offer, any other value closes the menu.
 */
public final class CountryDialogOptionClick implements View.OnClickListener {

    public final int action;
    public final CountryHelpDialog helper;

    public CountryDialogOptionClick(CountryHelpDialog helper, int action) {
        this.action = action;
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        GuessTheDriverCountry game = helper.activity;
        switch (action) {
            case 0:
                // GetHints opens on top, and on this path the menu is not dismissed.
                game.startActivity(new Intent(game, GetHints.class));
                break;
            case 1:
                // With fewer than 4 hints the info dialog opens and nothing is spent.
                if (game.hints >= 4) {
                    // For example, 6 hints become 2 and hintsUsed rises by 4. Only the hint count
                    // is saved here.
                    game.hints -= 4;
                    game.hintsUsed += 4;
                    game.textViewHint.setText(game.hints + "");
                    game.prefs.edit().putInt("hints", game.hints).apply();
                    // Reads back the value just written; defaultHint would apply only if the key
                    // were missing.
                    game.hints = game.prefs.getInt("hints", game.defaultHint);
                    game.dialog.dismiss();
                    Intent intent = new Intent(game, OpenWikipedia.class);
                    // Link and title come from two lists indexed by currentQuestion, so both need
                    // an entry for the current question.
                    intent.putExtra("link", (String) game.wikiLinks.get(game.currentQuestion));
                    intent.putExtra("title", (String) game.driverNames.get(game.currentQuestion));
                    game.startActivity(intent);
                } else {
                    GuessTheDriverCountry.showInfoDialog(game);
                }
                break;
            case 2:
                // The video offer opens first, then the menu closes.
                GuessTheDriverCountry.showExitDialog(game);
                game.dialog.dismiss();
                break;
            default:
                game.dialog.dismiss();
                break;
        }
    }
}
