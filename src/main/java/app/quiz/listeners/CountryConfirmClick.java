package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.GuessTheDriverCountry;

/**
 * The 2-hint row of the GuessTheDriverCountry help menu: with at least 2 hints it asks to confirm
 * (HintDialogClickListener6 code 3 hides a wrong country), otherwise it shows the info dialog.
 */
public final class CountryConfirmClick implements View.OnClickListener {

    public final CountryHelpDialog dialog;

    public CountryConfirmClick(CountryHelpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        GuessTheDriverCountry game = dialog.activity;
        if (game.hints >= 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(game);
            builder.setIcon(2131624125);
            builder.setTitle(2131820626);
            builder.setMessage(game.getString(2131820746));
            builder.setNegativeButton(2131820574, null);
            builder.setPositiveButton(2131820668, new HintDialogClickListener6(3, this));
            builder.show();
        } else {
            GuessTheDriverCountry.showInfoDialog(game);
        }
        // The menu closes in both branches.
        game.dialog.dismiss();
    }
}
