/*
 * Handles a tap on the hint row of the 24-hour menu dialog and reaches the screen through the
 * Play24HoursMenuClickListener that created it. With two or more hints it asks for confirmation
 * and passes code 13 and itself to HintDialogClickListener6. With fewer it shows the reset dialog,
 * and the menu dialog is dismissed in both cases.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursNationality;

/** Shows a confirmation dialog when at least two hints are available. */
public final class HintPurchaseClickListener implements View.OnClickListener {

    public final Play24HoursMenuClickListener dialogHolder;

    public HintPurchaseClickListener(Play24HoursMenuClickListener dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(View v) {
        Play24HoursNationality ctx = this.dialogHolder.screen;
        if (ctx.hints >= 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setIcon(2131624125);
            builder.setTitle(2131820626);
            builder.setMessage(ctx.getString(2131820746));
            builder.setNegativeButton(2131820574, null);
            builder.setPositiveButton(2131820668,
                new HintDialogClickListener6(13, this));
            builder.show();
        } else {
            Play24HoursNationality.showResetDialog(ctx);
        }
        ctx.dialog.dismiss();
    }
}
