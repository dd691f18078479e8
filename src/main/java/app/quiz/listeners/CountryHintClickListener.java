/*
 * Asks for confirmation before a hint in GuessTheDriverCountry that needs at least 5 hints, and
 * hands the positive button to HintDialogClickListener6 with action 4. Below 5 hints it shows the
 * activity's info dialog instead.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.GuessTheDriverCountry;

public final class CountryHintClickListener implements View.OnClickListener {
    public final CountryHelpDialog helper;

    public CountryHintClickListener(CountryHelpDialog countryHelpDialog) {
        this.helper = countryHelpDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GuessTheDriverCountry guessTheDriverCountry = this.helper.activity;
        if (guessTheDriverCountry.hints >= 5) {
            AlertDialog.Builder builder = new AlertDialog.Builder(guessTheDriverCountry);
            builder.setIcon(2131624125);
            builder.setTitle(2131820626);
            builder.setMessage(guessTheDriverCountry.getString(2131820746));
            // A null listener on the negative button only closes the confirm dialog.
            builder.setNegativeButton(2131820574, null);
            builder.setPositiveButton(2131820668, new HintDialogClickListener6(4, this));
            builder.show();
        } else {
            GuessTheDriverCountry.showInfoDialog(guessTheDriverCountry);
        }
        // The options dialog closes on either branch.
        guessTheDriverCountry.dialog.dismiss();
    }
}
