package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayFormula2TeamDrivers;

/**
 * 2-hint row of the PlayFormula2TeamDrivers menu. A confirmation needs at least 2 hints; with fewer,
 * the skip dialog appears.
 */
public final class Formula2TeamHintListener implements View.OnClickListener {
    public final FormulaTeamDriversDialogListener owner;

    public Formula2TeamHintListener(FormulaTeamDriversDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        PlayFormula2TeamDrivers drivers = owner.activity;
        if (drivers.hints >= 2) {
            AlertDialog.Builder b = new AlertDialog.Builder(drivers);
            b.setIcon(2131624125);
            b.setTitle(2131820626);
            b.setMessage(drivers.getString(2131820746));
            b.setNegativeButton(2131820574, null);
            // Code 21 tells the shared confirm listener which option was confirmed.
            b.setPositiveButton(2131820668, new HintDialogClickListener6(21, this));
            b.show();
        } else {
            PlayFormula2TeamDrivers.showSkipDialog(drivers);
        }
        // Closed in both branches.
        drivers.alertDialog.dismiss();
    }
}
