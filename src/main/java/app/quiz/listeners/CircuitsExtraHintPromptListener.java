/*
 * Handles a tap in the circuits menu dialog. With at least 5 hints it shows a confirmation alert
 * whose positive button goes to HintDialogClickListener6 with code 6. Otherwise it calls
 * PLayCircuits.showConfirmDialog, and in both cases the activity's menu dialog is then dismissed.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PLayCircuits;

public final class CircuitsExtraHintPromptListener implements View.OnClickListener {
    public final MenuDialogClickListener holder;

    public CircuitsExtraHintPromptListener(MenuDialogClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        PLayCircuits activity = holder.activity;
        // The bar is 5: with exactly 5 hints the alert opens, and with 4 only showConfirmDialog
        // runs.
        if (activity.hints >= 5) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setIcon(2131624125);
            builder.setTitle(2131820626);
            builder.setMessage(activity.getString(2131820746));
            builder.setNegativeButton(2131820574, null);
            builder.setPositiveButton(2131820668, new HintDialogClickListener6(6, this));
            builder.show();
        } else {
            PLayCircuits.showConfirmDialog(activity);
        }
        activity.dialog.dismiss();
    }
}
