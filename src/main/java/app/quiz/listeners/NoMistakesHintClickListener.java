/*
 * Reacts to the hint button of the no-mistakes game. With two or more hints left it builds a
 * dialog whose continue button is wired to a further listener made with code 25 and this object;
 * otherwise it shows the restart dialog.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayNoMistakes;
import com.soldemex.logo.trivia.guess.formula.quiz.R;

public final class NoMistakesHintClickListener implements View.OnClickListener {
    public final PlayNoMistakesState state;

    public NoMistakesHintClickListener(PlayNoMistakesState playNoMistakesState) {
        this.state = playNoMistakesState;
    }

    @Override
    public final void onClick(View view) {
        PlayNoMistakes playNoMistakes = this.state.game;
        // With exactly 2 hints the dialog branch runs; with 1 or 0 the restart dialog is shown
        // instead.
        if (playNoMistakes.hintsLeft >= 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(playNoMistakes);
            builder.setIcon(R.drawable.no_hints_leman);
            builder.setTitle(2131820626);
            builder.setMessage(playNoMistakes.getString(R.string.no_more_hints));
            builder.setNegativeButton(R.string.quit1, null);
            builder.setPositiveButton(R.string.continu, new HintDialogClickListener6(25, this));
            builder.show();
        } else {
            PlayNoMistakes.showRestartDialog(playNoMistakes);
        }
        // Runs on both paths, so the current dialog closes whichever dialog was opened above.
        playNoMistakes.alertDialog.dismiss();
    }
}
