/*
 * Opens the options dialog for a PlayFormula2Champions screen. It inflates the options layout,
 * attaches a listener to each of its six views, and stores the built dialog in formula.dialog.
 * Those listeners later read formula.dialog to dismiss it.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayFormula2Champions;

public final class PlayFormulaOptionsClickListener implements View.OnClickListener {
    public final PlayFormula2Champions formula;

    public PlayFormulaOptionsClickListener(PlayFormula2Champions formula) {
        this.formula = formula;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder b = new AlertDialog.Builder(formula);
        View myView = formula.getLayoutInflater().inflate(2131427429, null);
        b.setView(myView);
        RelativeLayout hint = myView.findViewById(2131230812);
        RelativeLayout fifty = myView.findViewById(2131230815);

        LinearLayout stat = myView.findViewById(2131230824);
        RelativeLayout end = myView.findViewById(2131230795);
        RelativeLayout skip = myView.findViewById(2131230822);
        Button dismiss = myView.findViewById(2131230723);
        // HintDialogClickListener2 gets code 0 for end, 2 for stat, 1 for skip and 3 for the
        // dismiss button; hint and fifty get their own classes.
        end.setOnClickListener(new HintDialogClickListener2(this, 0));
        hint.setOnClickListener(new FormulaHintClickListener(this));
        fifty.setOnClickListener(new FormulaSkipClickListener(this));
        stat.setOnClickListener(new HintDialogClickListener2(this, 2));
        skip.setOnClickListener(new HintDialogClickListener2(this, 1));
        dismiss.setOnClickListener(new HintDialogClickListener2(this, 3));
        // Must be assigned before show(), since the views' listeners read formula.dialog when
        // clicked.
        formula.dialog = b.create();
        androidx.activity.result.TextHelpers.setWindowBackgroundColor(formula.dialog.getWindow(), 0);
        formula.dialog.show();
    }
}
