/*
 * Handles the buttons inside the drivers quiz dialog, reaching PlayFormula2TeamDrivers through the
 * holder's activity field. Code 0 opens GetHints without dismissing the dialog, code 1 shows the
 * info dialog and then dismisses alertDialog, and any other value only dismisses it.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldemex.logo.trivia.guess.formula.quiz.GetHints;
import com.soldemex.logo.trivia.guess.formula.quiz.PlayFormula2TeamDrivers;
import com.safedk.android.utils.Logger;

public final class DriversDialogClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Read at click time rather than copied, so onClick always uses the holder's current activity.
     */
    public final FormulaTeamDriversDialogListener holder;

    public DriversDialogClickListener(FormulaTeamDriversDialogListener dialogListener, int i) {
        this.action = i;
        this.holder = dialogListener;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                FormulaTeamDriversDialogListener dialogListener = this.holder;
                safeStartActivity(dialogListener.activity, new Intent(dialogListener.activity, GetHints.class));
                return;
            case 1:
                PlayFormula2TeamDrivers.showInfoDialog(this.holder.activity);
                // alertDialog is read when the tap happens, so this closes whichever dialog the
                // activity holds at that moment.
                this.holder.activity.alertDialog.dismiss();
                return;
            default:
                this.holder.activity.alertDialog.dismiss();
                return;
        }
    }

    // Starts the activity after logging the call; a null intent is ignored.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // No exception is caught here, so a failed launch propagates out of onClick.
        context.startActivity(intent);
    }
}
