/*
 * Handles a tap on the bulk-hint row of the 24-hour menu dialog and reaches the screen through the
 * Play24HoursMenuClickListener that created it. With five or more hints it asks for confirmation
 * and passes code 14 and itself to HintDialogClickListener6. With fewer it shows the screen's
 * reset dialog.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.Play24HoursNationality;

/** Shows a confirmation dialog when at least five hints are available. */
public final class BulkHintPurchaseClickListener implements View.OnClickListener {

    public final Play24HoursMenuClickListener dialogHolder;

    public BulkHintPurchaseClickListener(Play24HoursMenuClickListener dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(View v) {
        Play24HoursNationality ctx = this.dialogHolder.screen;
        if (ctx.hints >= 5) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setIcon(2131624125);
            builder.setTitle(2131820626);
            builder.setMessage(ctx.getString(2131820746));
            builder.setNegativeButton(2131820574, null);
            builder.setPositiveButton(2131820668,
                new HintDialogClickListener6(14, this));
            builder.show();
        } else {
            Play24HoursNationality.showResetDialog(ctx);
        }
        // Both branches reach this line, so the menu dialog closes whether the confirmation or the
        // reset dialog opened.
        ctx.dialog.dismiss();
    }
}
