package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayChampionsNumbers;

/**
 * The 5-hint reveal row of the PlayChampionsNumbers menu. Confirmation needs at least 5 hints;
 * otherwise the no-hints dialog shows.
 */
public final class ChampionsNumbersRevealClick implements View.OnClickListener {
    public final ChampionsNumbersMenuOpener menu;

    public ChampionsNumbersRevealClick(ChampionsNumbersMenuOpener menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        PlayChampionsNumbers activity = this.menu.champions;
        if (activity.hintsLeft >= 5) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setIcon(2131624125);
            builder.setTitle(2131820626);
            builder.setMessage(activity.getString(2131820746));
            builder.setNegativeButton(2131820574, null);
            builder.setPositiveButton(2131820668, new HintDialogClickListener6(16, this));
            builder.show();
        } else {
            PlayChampionsNumbers.showInfoDialog(activity);
        }
        // The menu closes on both paths.
        activity.alertDialog.dismiss();
    }
}
