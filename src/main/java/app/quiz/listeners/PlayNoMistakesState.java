package app.quiz.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayNoMistakes;

/**
 * Builds and shows the PlayNoMistakes hint menu. Its rows reach the game through this object's
 * game field.
 */
public final class PlayNoMistakesState implements View.OnClickListener {

    public final PlayNoMistakes game;

    public PlayNoMistakesState(PlayNoMistakes game) {
        this.game = game;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(game);
        View dialogView = game.getLayoutInflater().inflate(2131427429, null);
        builder.setView(dialogView);
        RelativeLayout twoHintsLayout = dialogView.findViewById(2131230812);
        RelativeLayout fiveHintsLayout = dialogView.findViewById(2131230815);
        LinearLayout videoLayout = dialogView.findViewById(2131230824);
        RelativeLayout getHintsLayout = dialogView.findViewById(2131230795);
        RelativeLayout wikipediaLayout = dialogView.findViewById(2131230822);
        Button closeButton = dialogView.findViewById(2131230723);
        // Codes 0-3 pick the QuizHintClickListener action: get hints, Wikipedia, video offer, close.
        getHintsLayout.setOnClickListener(new QuizHintClickListener(this, 0));
        twoHintsLayout.setOnClickListener(new NoMistakesHintClickListener(this));
        fiveHintsLayout.setOnClickListener(new PlayNoMistakesHint5Holder(this));
        wikipediaLayout.setOnClickListener(new QuizHintClickListener(this, 1));
        videoLayout.setOnClickListener(new QuizHintClickListener(this, 2));
        closeButton.setOnClickListener(new QuizHintClickListener(this, 3));
        // Stored on the activity before show, because the rows dismiss the menu through it.
        game.alertDialog = builder.create();
        androidx.activity.result.TextHelpers.setWindowBackgroundColor(game.alertDialog.getWindow(), 0);
        game.alertDialog.show();
    }
}
