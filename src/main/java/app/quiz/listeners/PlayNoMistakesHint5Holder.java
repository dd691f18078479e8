package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayNoMistakes;

/**
 * The 5-hint reveal row of the PlayNoMistakes hint menu. With fewer than 5 hints the restart
 * dialog opens instead of the confirmation.
 */
public final class PlayNoMistakesHint5Holder implements View.OnClickListener {
    public final PlayNoMistakesState state;

    public PlayNoMistakesHint5Holder(PlayNoMistakesState state) {
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        PlayNoMistakes game = state.game;
        if (game.hintsLeft >= 5) {
            AlertDialog.Builder builder = new AlertDialog.Builder(game);
            builder.setIcon(2131624125);
            builder.setTitle(2131820626);
            builder.setMessage(game.getString(2131820746));
            builder.setNegativeButton(2131820574, null);
            // Code 26 is the PlayNoMistakes reveal in HintDialogClickListener6.
            builder.setPositiveButton(2131820668, new HintDialogClickListener6(26, this));
            builder.show();
        } else {
            PlayNoMistakes.showRestartDialog(game);
        }
        // The hint menu is dismissed in both branches.
        game.alertDialog.dismiss();
    }
}
