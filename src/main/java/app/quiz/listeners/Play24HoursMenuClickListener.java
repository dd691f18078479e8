/*
 * Builds and shows the 24-hour mode menu dialog from an inflated layout on each tap. It hands
 * itself to every row listener, which reaches the screen through the public screen field. It
 * stores the created dialog on the screen so that those listeners can dismiss it.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursNationality;

/** Builds the 24-hour play-mode dialog and wires its option rows. */
public final class Play24HoursMenuClickListener implements View.OnClickListener {

    public final Play24HoursNationality screen;

    public Play24HoursMenuClickListener(Play24HoursNationality screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        Play24HoursNationality ctx = this.screen;
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        View dialogView = ctx
            .getLayoutInflater()
            .inflate(2131427432, null);
        builder.setView(dialogView);

        RelativeLayout hintPurchase = dialogView.findViewById(2131230812);
        RelativeLayout hintBulk = dialogView.findViewById(2131230815);
        RelativeLayout hintInfo = dialogView.findViewById(2131230795);
        LinearLayout exitRow = dialogView.findViewById(2131230824);
        Button closeButton = dialogView.findViewById(2131230723);

        // The info row, the exit row and the close button share HintsDialogClickListener and
        // differ only by code. Code 0 opens the hint store, 1 shows the quit dialog, and 2 only
        // dismisses.
        hintInfo.setOnClickListener(new HintsDialogClickListener(this, 0));
        hintPurchase.setOnClickListener(new HintPurchaseClickListener(this));
        hintBulk.setOnClickListener(new BulkHintPurchaseClickListener(this));
        exitRow.setOnClickListener(new HintsDialogClickListener(this, 1));
        closeButton.setOnClickListener(new HintsDialogClickListener(this, 2));

        // The dialog is stored before show, so a tap on any row finds this dialog in ctx.dialog.
        ctx.dialog = builder.create();
        androidx.activity.result.TextHelpers.setWindowBackgroundColor(ctx.dialog.getWindow(), 0);
        ctx.dialog.show();
    }
}
