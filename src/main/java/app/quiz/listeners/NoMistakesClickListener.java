/*
 * Turns a click on a PlayNoMistakes screen button into one game action, picked by the code fixed
 * at construction. Codes 0 to 3 pass that same option index to checkAnswer. Codes 4 and 5 both
 * open the exit dialog, and 6 opens the device's music app. Any other code opens GetHints.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayNoMistakes;

public final class NoMistakesClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor; it alone picks the branch onClick takes.
     */
    public final int action;
    public final PlayNoMistakes game;

    public NoMistakesClickListener(PlayNoMistakes game, int action) {
        this.action = action;
        this.game = game;
    }

    @Override
    public final void onClick(View v) {
        PlayNoMistakes game = this.game;
        switch (action) {
            case 0:
                game.checkAnswer(0);
                break;
            case 1:
                game.checkAnswer(1);
                break;
            case 2:
                game.checkAnswer(2);
                break;
            case 3:
                game.checkAnswer(3);
                break;
            case 4:
                PlayNoMistakes.showExitDialog(game);
                break;
            case 5:
                PlayNoMistakes.showExitDialog(game);
                break;
            case 6:
                // startActivity throws when no app handles the music category, so the failure is
                // only printed and the game keeps running.
                try {
                    Intent musicIntent = Intent.makeMainSelectorActivity(
                            Intent.ACTION_MAIN,
                            Intent.CATEGORY_APP_MUSIC);
                    // NEW_TASK starts the music app in its own task instead of stacking it on the
                    // game.
                    musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    game.startActivity(musicIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Reached by any code outside 0 to 6, including negative values.
            default:
                game.startActivity(new Intent(game, GetHints.class));
                break;
        }
    }
}
