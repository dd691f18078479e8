/*
 * Turns a click on a FreePlay screen button into one game action, picked by the code fixed at
 * construction. Codes 0 to 3 pass that same option index to checkAnswer. Codes 4 and 5 both open
 * the exit dialog, and 6 opens the device's music app. Any other code opens GetHints.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.FreePlay;
import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;

public final class FreePlayClickListener2 implements View.OnClickListener {

    /**
     * Set once in the constructor; it alone picks the branch onClick takes.
     */
    public final int action;
    public final FreePlay play;

    public FreePlayClickListener2(FreePlay play, int action) {
        this.action = action;
        this.play = play;
    }

    @Override
    public final void onClick(View v) {
        FreePlay play = this.play;
        switch (action) {
            case 0:
                play.checkAnswer(0);
                break;
            case 1:
                play.checkAnswer(1);
                break;
            case 2:
                play.checkAnswer(2);
                break;
            case 3:
                play.checkAnswer(3);
                break;
            case 4:
                FreePlay.showExitDialog(play);
                break;
            case 5:
                FreePlay.showExitDialog(play);
                break;
            case 6:
                // startActivity throws when no app handles the music category, so the failure is
                // only printed and the quiz stays on screen.
                try {
                    Intent musicIntent = Intent.makeMainSelectorActivity(
                            Intent.ACTION_MAIN,
                            Intent.CATEGORY_APP_MUSIC);
                    // NEW_TASK starts the music app in its own task instead of stacking it on the
                    // quiz.
                    musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    play.startActivity(musicIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Reached by any code outside 0 to 6, including negative values.
            default:
                play.startActivity(new Intent(play, GetHints.class));
                break;
        }
    }
}
