/*
 * Builds and shows the options dialog of GuessTheDriverCountry from a custom layout, and wires six
 * of its views to listeners that each receive this object. The created dialog is stored in the
 * activity's dialog field. Child listeners such as CountryHintClickListener use that field to
 * close it.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.GuessTheDriverCountry;

public final class CountryHelpDialog implements View.OnClickListener {
    public final GuessTheDriverCountry activity;

    public CountryHelpDialog(GuessTheDriverCountry guessTheDriverCountry) {
        this.activity = guessTheDriverCountry;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        View inflate = this.activity.getLayoutInflater().inflate(2131427429, null);
        builder.setView(inflate);
        RelativeLayout relativeLayout = inflate.findViewById(2131230812);
        RelativeLayout relativeLayout2 = inflate.findViewById(2131230815);
        LinearLayout linearLayout = inflate.findViewById(2131230824);
        RelativeLayout relativeLayout3 = inflate.findViewById(2131230795);
        RelativeLayout relativeLayout4 = inflate.findViewById(2131230822);
        Button button = inflate.findViewById(2131230723);
        // The four CountryDialogOptionClick views differ only by their action numbers 0 to 3. The
        // hint view gets CountryHintClickListener and the confirm view gets CountryConfirmClick.
        relativeLayout3.setOnClickListener(new CountryDialogOptionClick(this, 0));
        relativeLayout.setOnClickListener(new CountryConfirmClick(this));
        relativeLayout2.setOnClickListener(new CountryHintClickListener(this));
        relativeLayout4.setOnClickListener(new CountryDialogOptionClick(this, 1));
        linearLayout.setOnClickListener(new CountryDialogOptionClick(this, 2));
        button.setOnClickListener(new CountryDialogOptionClick(this, 3));
        GuessTheDriverCountry guessTheDriverCountry = this.activity;
        // Each tap builds a new dialog and replaces the stored one. It is assigned before show so
        // that listeners reading activity.dialog reach this instance.
        guessTheDriverCountry.dialog = builder.create();
        androidx.activity.result.TextHelpers.setWindowBackgroundColor(guessTheDriverCountry.dialog.getWindow(), 0);
        this.activity.dialog.show();
    }
}
