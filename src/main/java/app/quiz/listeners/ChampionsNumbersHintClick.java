package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayChampionsNumbers;

/**
 * The 2-hint step row of the PlayChampionsNumbers menu. Confirmation needs at least 2 hints;
 * otherwise the no-hints dialog shows.
 */
public final class ChampionsNumbersHintClick implements View.OnClickListener {
    public final ChampionsNumbersMenuOpener menu;

    public ChampionsNumbersHintClick(ChampionsNumbersMenuOpener menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        PlayChampionsNumbers activity = this.menu.champions;
        if (activity.hintsLeft >= 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setIcon(2131624125);
            builder.setTitle(2131820626);
            builder.setMessage(activity.getString(2131820746));
            builder.setNegativeButton(2131820574, null);
            builder.setPositiveButton(2131820668, new HintDialogClickListener6(15, this));
            builder.show();
        } else {
            PlayChampionsNumbers.showInfoDialog(activity);
        }
        // The menu closes on both paths.
        activity.alertDialog.dismiss();
    }
}
