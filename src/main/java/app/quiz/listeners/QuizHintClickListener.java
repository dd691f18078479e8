/*
 * Handles the buttons of the hint menu in the no-mistakes game, with the button fixed by the
 * action given at construction. Each case works on the game activity held by the shared state
 * object and changes its hint count, preferences and dialog in place. Action 0 opens the hint
 * screen, and 1 spends four hints to open the current driver's article. Action 2 asks to exit, and
 * any other action only closes the menu.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.OpenWikipedia;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayNoMistakes;
import com.safedk.android.utils.Logger;

public final class QuizHintClickListener implements View.OnClickListener {
    // Selects which button of the hint menu this listener handles.
    public final int action;
    public final PlayNoMistakesState state;

    public QuizHintClickListener(PlayNoMistakesState playNoMistakesState, int i) {
        this.action = i;
        this.state = playNoMistakesState;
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
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PlayNoMistakesState playNoMistakesState = this.state;
                startActivitySafely(playNoMistakesState.game, new Intent(playNoMistakesState.game, GetHints.class));
                return;
            case 1:
                PlayNoMistakes playNoMistakes = this.state.game;
                // Needs at least four hints: 6 leaves 2 after the spend, while 3 shows the restart
                // dialog and spends none.
                if (playNoMistakes.hintsLeft >= 4) {
                    playNoMistakes.hintsLeft -= 4;
                    playNoMistakes.hintsUsed += 4;
                    // The label is updated before the new count is saved, so screen and
                    // preferences agree once apply() runs.
                    playNoMistakes.hintsNumberTextView.setText(playNoMistakes.hintsLeft + "");
                    playNoMistakes.sharedPreferences.edit().putInt("hints", playNoMistakes.hintsLeft).apply();
                    // Reads back the count that was just applied; apply() updates the in-memory
                    // preferences at once, so this yields the same number.
                    playNoMistakes.hintsLeft = playNoMistakes.sharedPreferences.getInt("hints", playNoMistakes.defaultHintsCount);
                    // The menu dialog is closed before the article screen is started.
                    playNoMistakes.alertDialog.dismiss();
                    Intent intent = new Intent(playNoMistakes, OpenWikipedia.class);
                    // driversWiki and driversName are read at the same currentDriver, so both lists
                    // need an entry there.
                    intent.putExtra("link", playNoMistakes.driversWiki.get(playNoMistakes.currentDriver));
                    intent.putExtra("title", playNoMistakes.driversName.get(playNoMistakes.currentDriver));
                    startActivitySafely(playNoMistakes, intent);
                    return;
                }
                PlayNoMistakes.showRestartDialog(playNoMistakes);
                return;
            case 2:
                PlayNoMistakesState playNoMistakesState2 = this.state;
                PlayNoMistakes.showExitDialog(playNoMistakesState2.game);
                // The exit dialog is shown first, and only then is the menu dialog closed.
                playNoMistakesState2.game.alertDialog.dismiss();
                return;
            default:
                this.state.game.alertDialog.dismiss();
                return;
        }
    }
}
