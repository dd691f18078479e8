/*
 * Builds and shows the PlayTrueFalse menu dialog on each tap. It inflates the menu layout and
 * gives four controls a TrueFalseClickListener each, with codes 0 to 3 in the order hints screen,
 * page, quit and close. The dialog is then stored in the activity's dialog field, which those
 * listeners dismiss.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PlayTrueFalse;

public final class TrueFalseDialogListener implements View.OnClickListener {
    public final PlayTrueFalse activity;

    public TrueFalseDialogListener(PlayTrueFalse activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayTrueFalse activity = this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(2131427430, null);
        builder.setView(dialogView);
        LinearLayout quitView = dialogView.findViewById(2131230824);
        RelativeLayout getHintsView = dialogView.findViewById(2131230795);
        RelativeLayout wikipediaView = dialogView.findViewById(2131230822);
        Button closeButton = dialogView.findViewById(2131230723);
        getHintsView.setOnClickListener(new TrueFalseClickListener(this, 0));
        wikipediaView.setOnClickListener(new TrueFalseClickListener(this, 1));
        quitView.setOnClickListener(new TrueFalseClickListener(this, 2));
        closeButton.setOnClickListener(new TrueFalseClickListener(this, 3));
        AlertDialog dialog = builder.create();
        // Assigned before show() so the field points at the dialog on screen; a second tap
        // overwrites it with a new one.
        activity.dialog = dialog;
        androidx.activity.result.TextHelpers.setWindowBackgroundColor(dialog.getWindow(), 0);
        activity.dialog.show();
    }
}
