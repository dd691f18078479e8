/*
 * Follows the extra-hint prompt's flow with a lower bar: at 2 or more hints it shows the
 * confirmation alert and hands its positive button to HintDialogClickListener6 with code 5.
 * Otherwise it calls showConfirmDialog, and either way it then dismisses the activity's menu
 * dialog.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.logo.trivia.guess.formula.quiz.PLayCircuits;

public final class CircuitsHintPromptListener implements View.OnClickListener {
    public final MenuDialogClickListener holder;

    public CircuitsHintPromptListener(MenuDialogClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        PLayCircuits activity = holder.activity;
        // With 1 hint the alert is skipped.
        if (activity.hints >= 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setIcon(2131624125);
            builder.setTitle(2131820626);
            builder.setMessage(activity.getString(2131820746));
            builder.setNegativeButton(2131820574, null);
            builder.setPositiveButton(2131820668, new HintDialogClickListener6(5, this));
            builder.show();
        } else {
            PLayCircuits.showConfirmDialog(activity);
        }
        activity.dialog.dismiss();
    }
}
