/*
 * Builds and shows the in-game menu for the Formula 2 team drivers quiz each time its view is
 * tapped. It inflates the menu layout and attaches one listener to each of five controls. Three of
 * those are DriversDialogClickListener instances told apart by codes 0, 1 and 2, plus separate
 * hint and unlock listeners. The created dialog is then stored in the activity's alertDialog field
 * and shown from there.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayFormula2TeamDrivers;

public final class FormulaTeamDriversDialogListener implements View.OnClickListener {
    public final PlayFormula2TeamDrivers activity;

    public FormulaTeamDriversDialogListener(PlayFormula2TeamDrivers activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayFormula2TeamDrivers activity = this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(2131427432, null);
        builder.setView(dialogView);
        RelativeLayout hintView = dialogView.findViewById(2131230812);
        RelativeLayout unlockView = dialogView.findViewById(2131230815);
        LinearLayout quitView = dialogView.findViewById(2131230824);
        RelativeLayout getHintsView = dialogView.findViewById(2131230795);
        Button closeButton = dialogView.findViewById(2131230723);
        // Child listeners get this listener, not the activity, as their reference.
        getHintsView.setOnClickListener(new DriversDialogClickListener(this, 0));
        hintView.setOnClickListener(new Formula2TeamHintListener(this));
        unlockView.setOnClickListener(new Formula2TeamUnlockListener(this));
        quitView.setOnClickListener(new DriversDialogClickListener(this, 1));
        closeButton.setOnClickListener(new DriversDialogClickListener(this, 2));
        // create() is used instead of show() on the builder so the dialog can be stored before it
        // appears.
        AlertDialog dialog = builder.create();
        // Each tap replaces the dialog held in alertDialog with the new one.
        activity.alertDialog = dialog;
        androidx.activity.result.TextHelpers.setWindowBackgroundColor(dialog.getWindow(), 0);
        activity.alertDialog.show();
    }
}
