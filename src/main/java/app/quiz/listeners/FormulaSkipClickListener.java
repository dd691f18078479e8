/*
 * Handles the "fifty" entry of the options dialog that PlayFormulaOptionsClickListener builds. It
 * needs at least 5 hints, so 4 leads to showEndDialog. Otherwise it shows a confirmation dialog
 * whose positive button passes code 20 to HintDialogClickListener6.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayFormula2Champions;

public final class FormulaSkipClickListener implements View.OnClickListener {
    public final PlayFormulaOptionsClickListener owner;

    public FormulaSkipClickListener(PlayFormulaOptionsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        PlayFormula2Champions formula = owner.formula;
        if(formula.hints >= 5) {
            AlertDialog.Builder b = new AlertDialog.Builder(formula);
            b.setIcon(2131624125);
            b.setTitle(2131820626);
            b.setMessage(formula.getString(2131820746));
            b.setNegativeButton(2131820574, null);
            b.setPositiveButton(2131820668, new HintDialogClickListener6(20, this));
            b.show();
        } else {
            PlayFormula2Champions.showEndDialog(formula);
        }
        // Runs in both branches and closes the options dialog stored in formula.dialog.
        formula.dialog.dismiss();
    }
}
